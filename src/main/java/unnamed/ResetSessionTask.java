package unnamed;

import kotlin.Unit;

public final class ResetSessionTask extends e06 implements ez5 {
  @Override
  public final Object b() {
    SessionJobHolder manager = (SessionJobHolder) this.s;
    gj7 job = manager.job;
    // Any existing job gets g(null) before the field is overwritten, so the old reference is not
    // dropped unhandled.
    if (job != null) {
      job.g(null);
    }
    manager.job = qs1.c(
            manager.scope,
            null,
            new SessionRestartBlock(manager, null),
            3
    );
    return Unit.INSTANCE;
  }

  public ResetSessionTask(int arity, Object object, Class clazz, String name, String signature, int flags) {
    super(arity, object, clazz, name, signature, flags);
  }
}
