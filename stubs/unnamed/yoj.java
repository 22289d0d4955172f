// Stand-in for Play services' request timeout (obfuscated): fails request s of connection r if still pending.
package unnamed;

public final class yoj implements Runnable {
    public qfj r;
    public dwh s;

    @Override
    public void run() {
        synchronized (r) {
            if (r.v.get(s.a) == s) {
                r.v.remove(s.a);
                s.failure = "Timed out waiting for response";
                r.c();
            }
        }
    }
}
