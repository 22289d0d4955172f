// Stand-in for org.chromium.components.commerce.core.ShoppingService, a profile's shopping service.
package org.chromium.components.commerce.core;

public class ShoppingService {
}
