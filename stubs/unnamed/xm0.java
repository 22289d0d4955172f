// Stand-in for the browser's (obfuscated) follow-up task of a navigation recorder: running it counts
// it on the recorder s.
package unnamed;

public class xm0 implements Runnable {
    public final int kind;
    public hn0 s;

    public xm0(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        s.followUps++;
    }
}
