// Stand-in for Play services' messenger pair (obfuscated): a is a Messenger, b a MessengerCompat.
package unnamed;

import android.os.Messenger;

import com.google.android.gms.iid.MessengerCompat;

public final class wqj {
    public Messenger a;
    public MessengerCompat b;
}
