package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Rounds the fetched bitmap to the size asked and hands the drawable to the caller's callback. */
public final class AvatarResultHandler implements AvatarFetchCallback {
    public AvatarFetchCallback callback;
    public int size;
    public ProfileAvatarFetcher fetcher;

    @Override
    public void onResult(Object bitmap) {
        BitmapDrawable drawable;
        try {
            drawable = fetcher.createRoundDrawable(size, (Bitmap) bitmap);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onResult(drawable);
    }

    @Override
    public void onError(Exception exc) {
        callback.onError(exc);
    }
}
