package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for kotlin's FunctionReferenceImpl (obfuscated); s is the bound receiver. */
public abstract class e06 extends FunctionReferenceImpl {
    public final Object s;

    public e06(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.s = receiver;
    }
}
