package unnamed;

/** What a list item's view holder reports to; the host assigns it. */
public interface ListItemDelegate {}
