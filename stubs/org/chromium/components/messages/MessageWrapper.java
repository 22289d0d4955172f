// Stand-in for the browser's message wrapper (org.chromium.components.messages): r is its native pointer.
package org.chromium.components.messages;

public class MessageWrapper {
    public long r;
}
