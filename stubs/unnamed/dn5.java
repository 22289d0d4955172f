package unnamed;

/** Stands in for kotlinx.coroutines.flow.FlowCollector (obfuscated): a is emit. */
public interface dn5 {
    Object a(Object value, va3 continuation);
}
