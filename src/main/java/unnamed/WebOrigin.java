package unnamed;

/** The origin of a trusted web app, such as https://example.com. */
public final class WebOrigin {
    public final String origin;

    public WebOrigin(String origin) {
        this.origin = origin;
    }
}
