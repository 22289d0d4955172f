package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

/**
 * The toolbar's profile button and what its avatar observer works with; the toolbar fills it in
 * when it builds the button.
 */
public final class ProfileButtonHolder {
    /** Brings the button's avatar state back to "not loaded". */
    public interface Loader {
        void reset();
    }

    public ImageView view;
    /** The icon the button shows while it has no avatar. */
    public Drawable defaultIcon;
    /** The button's thread, where retries are scheduled. */
    public Handler handler;
    public AvatarRetryRunnable retryRunnable;
    public Loader loader;
    public ProfileAvatarFetcher fetcher;
    public int sizePx;
}
