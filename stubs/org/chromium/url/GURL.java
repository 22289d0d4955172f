package org.chromium.url;

/** Stands in for the browser's GURL: holds its spec, equal by spec. */
public final class GURL {
    public final String spec;

    public GURL(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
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
