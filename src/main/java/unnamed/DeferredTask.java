/*
 * Runnable whose kind selects the action on target: kind 0 runs and clears a holder's pending
 * action, and any other kind posts a controller's start task once its readiness reports ready.
 */
package unnamed;

public final class DeferredTask implements Runnable {
   public final int kind;
   public Object target;

   public DeferredTask(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         PendingActionHolder holder = (PendingActionHolder)target;
         PendingAction action = holder.pendingAction;
         if(action != null) {
            action.run();
            // Cleared after running, so a later run does nothing until a new action is set.
            holder.pendingAction = null;
         }
         return;
      }
      default: {
         DelayedStartController controller = (DelayedStartController)target;
         if(controller.readiness.isReady()) {
            // state becomes 1 before the post; when readiness is not ready, nothing changes.
            controller.state = 1;
            controller.handler.post(controller.startTask);
         }
         return;
      }
      }
   }
}
