package unnamed;

/** Stands in for the browser's side panel content: the view holder it shows. */
public class bnd {
    public final rzf viewHolder;

    public bnd(rzf viewHolder) {
        this.viewHolder = viewHolder;
    }
}
