// Stand-in for Firebase's protobuf field tag property.
package unnamed;

public class FieldTag {
    public int tag;
}
