package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import org.chromium.base.Callback;

/** Puts the thumbnail into its view, then runs the listener; holds both weakly. */
public final class ThumbnailCallback implements Callback<Bitmap> {
    public WeakReference<ThumbnailImageView> viewRef;
    public WeakReference<Runnable> listenerRef;

    @Override
    public void onResult(Bitmap bitmap) {
        ThumbnailImageView view = viewRef.get();
        if (view != null) view.setImageBitmap(bitmap);
        Runnable listener = listenerRef.get();
        if (listener != null) listener.run();
    }
}
