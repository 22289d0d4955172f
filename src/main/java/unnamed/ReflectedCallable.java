/*
 * Base for serializable Kotlin callable references that hold a receiver, an owner class, a member
 * name and a signature. Subclasses build the real member in computeDelegate. delegate is
 * transient, so it is not written on serialization. createDescriptor picks package or class lookup
 * from useDefaults.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectedCallable implements CallableMember, Serializable {

    public final Object receiver;
    public final boolean useDefaults;
    public transient CallableMember delegate;
    public final Class rawType;
    public final String memberName;
    public final String signature;

    // Constructor
    public ReflectedCallable(Object receiverInstance, Class type, String nameStr, String sigStr, boolean flag) {
        // Arguments are stored unchecked, and delegate is left null.
        this.receiver = receiverInstance;
        this.rawType = type;
        this.memberName = nameStr;
        this.signature = sigStr;
        this.useDefaults = flag;
    }

    /**
     * Subclasses build the CallableMember for this reference here.
     */
    public abstract CallableMember computeDelegate();

    /**
     * With useDefaults, gives the package container of rawType; otherwise
     * the class of rawType.
     */
    public final KDeclarationContainer createDescriptor() {
        if (this.useDefaults) {
            Class targetType = this.rawType;
            return Reflection.getOrCreateKotlinPackage(targetType);
        } else {
            Class targetType = this.rawType;
            return Reflection.getOrCreateKotlinClass(targetType);
        }
    }
}
