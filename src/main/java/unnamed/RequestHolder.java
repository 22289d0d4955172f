/*
 * Bundles a session, an entry list, a name and a callback in public fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestHolder {
    public Session session;
    public ArrayList entries;
    public String name;
    public RequestCallback callback;
}
