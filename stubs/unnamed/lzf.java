package unnamed;

/** Stands in for the browser's web contents attachment options: delegate a, then b, c, d. */
public class lzf {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
