// Stand-in for Play services' future failure throwable (obfuscated): no stack trace, as it is shared.
package com.google.android.gms.internal.cast;

public class zzwa$zzc$1 extends Throwable {
    public zzwa$zzc$1(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
