/*
 * Looks up a profile's ShoppingService by passing the constant 12 and the profile to N.OO and
 * casting the returned object.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.commerce.core.ShoppingService;

public abstract class ShoppingServiceProvider {
    public static ShoppingService getShoppingService(Profile profile) {
        return (ShoppingService) N.OO(12, profile);
    }
}
