package unnamed;

/** The avatar image as the server sent it: base64, or a data URI that holds base64. */
public final class AvatarImageData {
    public final String encoded;

    public AvatarImageData(String encoded) {
        this.encoded = encoded;
    }
}
