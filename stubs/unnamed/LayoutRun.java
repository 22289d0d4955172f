// Stands in for a layout solver's run over one widget in one direction (renamed into package unnamed).
package unnamed;

public class LayoutRun {}
