// Stand-in for another copy of Firebase's protobuf field tag property, see FieldTag.
package unnamed;

public final class FieldOptions extends FieldTag {
}
