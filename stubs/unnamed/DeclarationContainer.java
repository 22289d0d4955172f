package unnamed;

/** Stands in for kotlin.reflect.KDeclarationContainer (renamed). */
public interface DeclarationContainer {
}
