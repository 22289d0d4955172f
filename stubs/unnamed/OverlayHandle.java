package unnamed;

/** Stands in for the browser's handle of one inset overlay. */
public class OverlayHandle {}
