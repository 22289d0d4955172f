/*
 * An encoder whose static block builds a field descriptor named errorCode with protobuf tag 1 and
 * keeps no reference to it. encode writes nothing and throws the exception that CommonHelpers
 * makes for the value.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeThrower implements ObjectEncoder<Object> {

    public static final ErrorCodeThrower INSTANCE = new ErrorCodeThrower();

    static {
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf options = new AtProtobuf();
        options.tag(1);
        fieldBuilder.withProperty(options.build());
        fieldBuilder.build();
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        // Always throws
        throw CommonHelpers.exceptionFor(value);
    }
}
