package unnamed;

import java.io.Serializable;

public abstract class ReflectedCallable implements CallableMember, Serializable {

    public final Object receiver;
    public final boolean useDefaults;
    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    public transient CallableMember delegate;
    public final Class rawType;
    public final String memberName;
    public final String signature;

    // Constructor
    public ReflectedCallable(Object receiverInstance, Class type, String nameStr, String sigStr, boolean flag) {
        this.receiver = receiverInstance;
        this.rawType = type;
        this.memberName = nameStr;
        this.signature = sigStr;
        this.useDefaults = flag;
    }

    public abstract CallableMember computeDelegate();

    /**
     * With useDefaults, builds a ClassContainer for rawType directly; otherwise
     * ContainerFactory.forClass decides.
     */
    public final DeclarationContainer createDescriptor() {
        if (this.useDefaults) {
            Class targetType = this.rawType;
            // Result is unused; the call only throws NullPointerException if instance is null.
            ContainerFactory.instance.getClass();
            ClassContainer container = new ClassContainer();
            container.type = targetType;
            return container;
        } else {
            Class targetType = this.rawType;
            return ContainerFactory.forClass(targetType);
        }
    }
}
