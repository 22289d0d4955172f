/*
 * Flow collector that writes each emitted value into the stored MutableStateFlow and returns Unit
 * without suspending; every mode value leads to the same setValue call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueEmitter implements FlowCollector<Object> {

    public MutableStateFlow flow;
    public final int mode;

    public ValueEmitter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // A MutableStateFlow ignores a value equal to its current one, so collectors see
                // no repeat emission.
                flow.setValue(value);
                break;
            default:
                flow.setValue(value);
                break;
        }
        return result;
    }
}
