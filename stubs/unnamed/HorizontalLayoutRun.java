// Stands in for a layout solver's horizontal run over one widget (renamed into package unnamed).
package unnamed;

public class HorizontalLayoutRun extends LayoutRun {}
