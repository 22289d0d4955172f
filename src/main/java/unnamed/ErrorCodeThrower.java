package unnamed;

public final class ErrorCodeThrower implements ConfidenceSink {

    public static final ErrorCodeThrower INSTANCE = new ErrorCodeThrower();

    static {
        // Built once, at class load: the errorCode field with tag 1.
        FieldBuilder fieldBuilder = Schema.field("errorCode");
        FieldOptions options = new FieldOptions();
        options.tag = 1;
        fieldBuilder.options(options);
        fieldBuilder.build();
    }

    @Override
    public void encode(Object value, Object context) {
        // Always throws
        throw CommonHelpers.exceptionFor(value);
    }
}
