/*
 * Abstract holder of two static fields, a token string and a Boolean flag, both null until
 * assigned.
 */
package unnamed;

public abstract class SessionFlags {
    public static String sSessionToken;
    public static Boolean sCacheEnabled;
}
