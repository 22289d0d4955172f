// Stand-in for Play services' base client (obfuscated): keeps what it is built with.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import unnamed.ba6;
import unnamed.ca6;
import unnamed.ol2;

/**
 * Stores its constructor arguments in public fields and never connects to a service.
 */
public abstract class a {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ol2 settings;
    public final ba6 connectionCallbacks;
    public final ca6 failureListener;

    protected a(Context context, Looper looper, int serviceId, ol2 settings, ba6 callbacks, ca6 failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = callbacks;
        this.failureListener = failureListener;
    }
}
