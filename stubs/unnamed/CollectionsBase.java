package unnamed;

/** Stands in for the base of kotlin's CollectionsKt facade (renamed). */
public abstract class CollectionsBase {
}
