/*
 * Credential exception whose type is fixed to the androidx.credentials syntax-error string, passed
 * to bd4.
 */
package unnamed;

public final class SyntaxErrorCredentialException extends bd4 {
    public SyntaxErrorCredentialException() {
        super("androidx.credentials.TYPE_SYNTAX_ERROR");
    }
}
