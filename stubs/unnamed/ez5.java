package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 (obfuscated): b is invoke. */
public interface ez5 {
    Object b();
}
