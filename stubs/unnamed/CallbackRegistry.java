package unnamed;

import java.util.ArrayList;

/** Stands in for the browser's observer list of result callbacks. */
public class CallbackRegistry extends ArrayList<Object> {}
