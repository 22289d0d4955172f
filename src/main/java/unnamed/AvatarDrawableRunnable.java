package unnamed;

import android.graphics.drawable.Drawable;

/** Sets a fetched avatar on the profile button; posted to the button's thread. */
public final class AvatarDrawableRunnable implements Runnable {
    public ProfileButtonAvatarObserver observer;
    public Drawable drawable;

    @Override
    public void run() {
        observer.holder.view.setImageDrawable(drawable);
    }
}
