package unnamed;

import kotlin.Unit;

public final class CombineCollector implements FlowSource {
   public CombineTransform context;
   public FlowSource[] flows;

   @Override
   public final Object collect(FlowSink sink, SuspendCallback continuation) {
      FlowSource[] flows = this.flows;
      TransformBlock transform = new TransformBlock((SuspendCallback)null, this.context);
      CombineBlock block = new CombineBlock(flows, transform, sink, null);
      CollectScope scope = new CollectScope(continuation, continuation.getContext());
      // Starts the combine block undispatched in this caller's context.
      Object result = UndispatchedStarter.start(scope, true, scope, block);
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      // Any completed result collapses to unit. Only COROUTINE_SUSPENDED passes through, and then
      // the continuation is resumed later.
      if(result != suspended) {
         result = unit;
      }

      if(result == suspended) {
         return result;
      }

      return unit;
   }
}
