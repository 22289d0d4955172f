package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the reply to the avatar request: parses and decodes it, caches the bitmap in memory and in
 * profile_avatar.png, and hands it to next.
 */
public final class AvatarTokenHandler implements AvatarFetchCallback {
    public AvatarFetchCallback next;
    public ProfileAvatarFetcher fetcher;

    @Override
    public void onResult(Object response) {
        Bitmap bitmap;
        try {
            bitmap = ProfileAvatarFetcher.decodeAvatar(ProfileAvatarFetcher.parseAvatarResponse((String) response));
        } catch (Exception e) {
            next.onError(e);
            return;
        }
        ProfileAvatarFetcher.cachedBitmap = bitmap;
        try (FileOutputStream out = new FileOutputStream(new File(fetcher.context.getFilesDir(), "profile_avatar.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w("ProfileAvatarFetcher", "Failed to write avatar cache file", e);
        }
        next.onResult(bitmap);
    }

    @Override
    public void onError(Exception exc) {
        next.onError(exc);
    }
}
