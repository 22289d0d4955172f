/*
 * A message type on ProtoMessageBase that answers the base class's numbered requests in
 * dynamicMethod, all backed by one shared default instance.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        // The static block creates that single default instance and registers it with the base
        // class under this class.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, instance);
    }

    // Field names are resolved by name from the message schema.
    private int zzb;
    private int zzd;

    private ProtoList zze = ProtoDefaults.emptyList;
    /**
     * Starts as the very same list object as zze.
     */
    private ProtoList zzf = zze;
    private int zzg;

    @Override
    public final Object dynamicMethod(int task, ProtoMessageBase other) {
        // Tasks are shifted down by one: task 1 returns byte 1, task 3 the message info, task 4 a
        // new empty message, task 5 a builder on the default, task 6 the default itself; task 2
        // and any other value reach the default branch.
        switch (task - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                    "", "", ProtoField.verifier, "", ProtoClass.class, "", ProtoClass.class, ""
                };
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
