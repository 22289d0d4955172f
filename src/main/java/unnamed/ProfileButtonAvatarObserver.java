/*
 * Receives the outcome of a profile avatar fetch for a profile button and hands it to the button's
 * view. A drawable is posted to the holder's view, and an error leads to a delayed retry, a logged
 * give-up, or a loader reset followed by a retry. The holder must be set before either callback
 * runs, because its handler, view, loader and retry runnable are used in both.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.io.IOException;

public final class ProfileButtonAvatarObserver implements AvatarFetchCallback {
    public ProfileButtonHolder holder;

    @Override
    public final void onError(Exception exc) {
        ProfileButtonHolder holder = this.holder;
        AvatarRetryRunnable avatarRetryRunnable = holder.retryRunnable;
        Handler handler = holder.handler;
        Log.e("ProfileButton", "Profile avatar fetch failed", exc);
        // The browser is still starting up: try again later.
        if ((exc instanceof IllegalStateException) && exc.getMessage() != null && (exc.getMessage().contains("Browser hasn't finished initialization yet") || exc.getMessage().contains("ProfileManager is not initialized yet"))) {
            // Removing first keeps at most one pending retry, which then runs 5000 ms (5 s) later.
            handler.removeCallbacks(avatarRetryRunnable);
            handler.postDelayed(avatarRetryRunnable, 5000L);
            return;
        }
        // Errors other than I/O, missing URLs and HTTP 401/403/5xx are not retried.
        if (exc.getMessage() != null && !(exc instanceof IOException) && !exc.getMessage().contains("Avatar request URL is empty") && !exc.getMessage().contains("Avatar cookie URL is empty") && !exc.getMessage().contains("HTTP 401") && !exc.getMessage().contains("HTTP 403") && !exc.getMessage().matches(".*HTTP 5\\d\\d.*")) {
            // The message is already non-null here, so only the IllegalStateException test picks
            // the parse log; both branches cancel any pending retry.
            if ((exc instanceof IllegalStateException) || exc.getMessage() == null) {
                handler.removeCallbacks(avatarRetryRunnable);
                Log.w("ProfileButton", "Failed to parse profile avatar", exc);
                return;
            } else {
                handler.removeCallbacks(avatarRetryRunnable);
                Log.w("ProfileButton", "Failed to fetch profile avatar", exc);
                return;
            }
        }
        // Reached for IOExceptions, null messages, missing URLs and HTTP 401, 403 or 5xx: the
        // loader is reset and a new runnable built with 2 is posted to the view.
        holder.loader.reset();
        View view = holder.view;
        AvatarRetryRunnable avatarRetryRunnable2 = new AvatarRetryRunnable(2);
        avatarRetryRunnable2.observer = this;
        view.post(avatarRetryRunnable2);
        handler.removeCallbacks(avatarRetryRunnable);
        handler.postDelayed(avatarRetryRunnable, 5000L);
    }

    @Override
    public final void onResult(Object obj) {
        // Throws ClassCastException if the result is not a Drawable; posting applies it on the
        // view's UI thread.
        Drawable drawable = (Drawable) obj;
        ProfileButtonHolder profileButtonHolder = this.holder;
        View view = profileButtonHolder.view;
        AvatarDrawableRunnable avatarDrawableRunnable = new AvatarDrawableRunnable();
        avatarDrawableRunnable.observer = this;
        avatarDrawableRunnable.drawable = drawable;
        view.post(avatarDrawableRunnable);
    }
}
