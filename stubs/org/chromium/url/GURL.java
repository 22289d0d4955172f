// Stand-in for org.chromium.url.GURL, the browser's parsed URL: it keeps the spec it was given and
// is equal to a GURL with the same spec.
package org.chromium.url;

public class GURL {
    private final String spec;

    public GURL(String spec) {
        this.spec = spec;
    }

    /** The spec. */
    public String j() {
        return spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GURL && ((GURL) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
