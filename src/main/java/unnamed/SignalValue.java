package unnamed;

/** A fresh token per update, so each update is a new value of FlowAdapter's flow. */
public final class SignalValue {
}
