/*
 * Kotlin function reference whose invoke restarts a session coroutine. It cancels the receiver's
 * current Job, if any, launches SessionRestartBlock in the receiver's scope, and stores the new
 * Job so the next call can cancel it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ResetSessionTask extends FunctionReferenceImpl implements Function0 {
  @Override
  public final Object invoke() {
    SessionJobHolder manager = (SessionJobHolder) this.receiver;
    Job job = manager.job;
    // Any existing job is cancelled before the field is overwritten, so the old reference is not
    // dropped unhandled.
    if (job != null) {
      job.cancel(null);
    }
    // CoroutineStart.DEFAULT schedules the block right away, and EmptyCoroutineContext adds
    // nothing to the scope's context.
    manager.job = BuildersKt.launch(
            manager.scope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new SessionRestartBlock(manager, null)
    );
    return Unit.INSTANCE;
  }

  /**
   * The reference metadata goes to FunctionReferenceImpl; the receiver given here is what invoke
   * casts to SessionJobHolder.
   */
  public ResetSessionTask(int arity, Object object, Class clazz, String name, String signature, int flags) {
    super(arity, object, clazz, name, signature, flags);
  }
}
