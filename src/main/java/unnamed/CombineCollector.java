/*
 * Flow that, when collected, runs a CombineBlock over the stored flows and a TransformBlock built
 * from context, emitting into the given collector. The block starts undispatched in a
 * ScopeCoroutine tied to the caller's continuation, so it runs on the calling thread until its
 * first suspension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CombineCollector implements Flow<Object> {
   public CombineTransform context;
   public Flow[] flows;

   @Override
   public final Object collect(FlowCollector sink, Continuation continuation) {
      Flow[] flows = this.flows;
      TransformBlock transform = new TransformBlock(null, this.context);
      CombineBlock block = new CombineBlock(flows, transform, sink, null);
      ScopeCoroutine scope = new ScopeCoroutine(continuation.getContext(), continuation);
      Object result = UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      // Any result that is not suspended is reported as Unit, and COROUTINE_SUSPENDED is passed
      // through so the caller suspends.
      if(result != suspended) {
         result = unit;
      }

      if(result == suspended) {
         return result;
      }

      return unit;
   }
}
