// Stands in for AndroidX RecyclerView.State (renamed into package unnamed), which a layout pass hands
// to item decorations.
package unnamed;

public class RecyclerViewState {}
