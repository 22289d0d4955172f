// Stand-in for Play services' location callback binder interface (obfuscated).
package unnamed;

import android.os.IInterface;

public interface qkj extends IInterface {
}
