/*
 * Protobuf encoder whose static block builds a field descriptor named confidence with tag 1
 * without keeping it. encode on the shared INSTANCE writes nothing. It always throws the exception
 * that CommonHelpers.exceptionFor returns for the value.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConfidenceHandler implements ObjectEncoder<Object> {

    public static final ConfidenceHandler INSTANCE = new ConfidenceHandler();

    static {
        FieldDescriptor.Builder dataDesc = FieldDescriptor.builder("confidence");
        AtProtobuf opts = new AtProtobuf();
        opts.tag(1);
        dataDesc.withProperty(opts.build());
        dataDesc.build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw CommonHelpers.exceptionFor(value);
    }
}
