/*
 * Stores route parts and the key combined from them.
 */
package unnamed;

public final class RouteKey {
    public final String scope;
    public String target;
    public final String routeKey;
    public final String section;

    public RouteKey(String scope, String target, String section) {
        this.scope = scope;
        this.target = target;
        this.section = section;
        // Built only here, so later changes to target leave it as it was; e.g. ("a", "b", "c")
        // gives route:c/a/b.
        this.routeKey = "route:" + section + "/" + scope + "/" + target;
    }
}
