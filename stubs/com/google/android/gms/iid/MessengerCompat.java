// Stand-in for Play services' MessengerCompat: a messenger for peers that predate Messenger's binder form.
package com.google.android.gms.iid;

import android.os.Messenger;

public class MessengerCompat {
    public Messenger r;

    public MessengerCompat(Messenger messenger) {
        r = messenger;
    }
}
