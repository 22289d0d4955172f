package unnamed;

/** Stands in for kotlin's PackageReference (renamed): the declarations of one class file. */
public final class ClassContainer implements DeclarationContainer {
    public Class type;
}
