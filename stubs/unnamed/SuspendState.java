package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for kotlin's CoroutineSingletons (renamed): the marker of a suspended call. */
public final class SuspendState {
    public static final SuspendState COROUTINE_SUSPENDED = new SuspendState();

    /** Gives kotlin's own marker for this one, so kotlinx sees a suspension it knows. */
    static Object toKotlin(Object result) {
        return result == COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    static Object fromKotlin(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : result;
    }
}
