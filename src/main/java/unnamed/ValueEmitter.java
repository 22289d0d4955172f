package unnamed;

import kotlin.Unit;

public final class ValueEmitter implements dn5 {

    public kmb flow;
    public final int mode;

    public ValueEmitter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object a(Object value, va3 continuation) {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                flow.setValue(value);
                break;
            default:
                flow.setValue(value);
                break;
        }
        return result;
    }
}
