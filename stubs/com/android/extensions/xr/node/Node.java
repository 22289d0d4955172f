// Stand-in for Android XR's scene node: what applied transactions set on it.
package com.android.extensions.xr.node;

public class Node {
    public String name;
    public boolean visible;
    public float cornerRadius;
}
