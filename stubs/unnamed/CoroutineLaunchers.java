package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx's BuildersKt (renamed): launch, with the default start (mask bit 2). */
public final class CoroutineLaunchers {
    public static Job launch(CoroutineScope scope, Dispatcher context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context.dispatcher, CoroutineStart.DEFAULT, block);
    }
}
