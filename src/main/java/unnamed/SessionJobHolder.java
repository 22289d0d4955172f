package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Keeps the job of the running session; session is the suspend work each start runs. */
public final class SessionJobHolder {
    public final CoroutineScope scope;
    public final Function1<Continuation<? super Unit>, Object> session;
    public Job job;

    public SessionJobHolder(CoroutineScope scope, Function1<Continuation<? super Unit>, Object> session) {
        this.scope = scope;
        this.session = session;
    }
}
