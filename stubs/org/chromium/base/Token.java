// Stand-in for org.chromium.base.Token, the browser's 128-bit id (tab groups use it): equal when
// both halves are.
package org.chromium.base;

public final class Token {
    private final long high;
    private final long low;

    public Token(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Token && ((Token) other).high == high && ((Token) other).low == low;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(high) * 31 + Long.hashCode(low);
    }
}
