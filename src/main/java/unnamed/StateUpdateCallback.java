/*
 * Maps an incoming Integer to a gn with in.n; only when the result differs by reference from the
 * owner's f does it store it and pass a new en to e.execute. Returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public in owner;

    @Override
    public final Object invoke(Object obj) {
        in monitor = this.owner;
        gn newState = in.n((Integer) obj);
        if (newState != monitor.f) {
            monitor.f = newState;
            monitor.e.execute(new en());
        }
        return Unit.INSTANCE;
    }
}
