package unnamed;

/**
 * Every value is rejected: encode always throws the error built from that value.
 */
public final class ConfidenceHandler implements ConfidenceSink {

    public static final ConfidenceHandler INSTANCE = new ConfidenceHandler();

    static {
        DescriptorBuilder dataDesc = Descriptors.builder("confidence");
        FieldTag opts = new FieldTag();
        opts.tag = 1;
        dataDesc.addProperty(opts);
        dataDesc.build();
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
