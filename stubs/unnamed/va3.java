package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.Continuation (obfuscated). */
public interface va3 extends Continuation<Object> {
}
