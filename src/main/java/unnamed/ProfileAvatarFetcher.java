/*
 * Loads a profile avatar and turns it into a round drawable. fetchAvatar reads the host from
 * config.json, builds the request URL and starts an AvatarDownloadTask on a new thread, linked to
 * a chain of handlers that ends in the caller's callback. parseAvatarResponse and decodeAvatar
 * turn a response body into a bitmap, with the EXIF orientation applied. getCachedAvatar reads a
 * bitmap from the static cachedBitmap, shared by all instances, or from profile_avatar.png in the
 * files directory; clearCache removes both.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileAvatarFetcher {

  private static final String TAG = "ProfileAvatarFetcher";
  private static final String AVATAR_FILE_NAME = "profile_avatar.png";
  /**
   * Static, so it outlives instances and is shared by all of them. getCachedAvatar ignores it once
   * it has been recycled.
   */
  public static Bitmap cachedBitmap = null;

  public Context context;

  public static Bitmap decodeAvatar(AvatarImageData imageData) {
    String base64 = imageData.encoded;
    // Strips a data-URL header: the payload starts 8 characters after the index, the length of the
    // marker. For "data:image/png;base64,<payload>" only <payload> is decoded; text without the
    // marker is decoded whole.
    int commaIndex = base64.indexOf(";base64,");
    if (commaIndex >= 0) {
      base64 = base64.substring(commaIndex + 8);
    }
    // Invalid base64 makes decode throw IllegalArgumentException, which is outside the try below
    // and reaches the caller.
    byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    // decodeByteArray returns null for bytes it cannot decode; that case is reported and null is
    // returned.
    if (bitmap != null) {
      try {
        // EXIF is read from the same bytes. Any exception in this block is logged, and the bitmap
        // as it stands is returned.
        e15 exif = new e15(new ByteArrayInputStream(bytes));
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        a15 orientationField = exif.c(ExifInterface.TAG_ORIENTATION);
        if (orientationField != null) {
          try {
            orientation = orientationField.e(exif.e);
          } catch (NumberFormatException ignored) {
            // An unreadable orientation is treated as normal, which needs no transform.
            orientation = ExifInterface.ORIENTATION_NORMAL;
          }
        }
        // Turn the EXIF orientation into a transform; normal orientation keeps the decoded bitmap.
        Matrix matrix = new Matrix();
        switch (orientation) {
          case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            matrix.postScale(-1.0f, 1.0f);
            break;
          case ExifInterface.ORIENTATION_ROTATE_180:
            matrix.postRotate(180.0f);
            break;
          case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            matrix.postScale(1.0f, -1.0f);
            break;
          case ExifInterface.ORIENTATION_TRANSPOSE:
            // Rotation is applied before the mirror; swapping the two calls gives a different
            // result for transpose and transverse.
            matrix.postRotate(90.0f);
            matrix.postScale(-1.0f, 1.0f);
            break;
          case ExifInterface.ORIENTATION_ROTATE_90:
            matrix.postRotate(90.0f);
            break;
          case ExifInterface.ORIENTATION_TRANSVERSE:
            matrix.postRotate(270.0f);
            matrix.postScale(-1.0f, 1.0f);
            break;
          case ExifInterface.ORIENTATION_ROTATE_270:
            matrix.postRotate(270.0f);
            break;
          // Normal and any unknown value return the decoded bitmap without copying it.
          default:
            return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself when no new bitmap is needed, so the source is
        // recycled only when a distinct copy came back.
        if (rotated != bitmap) {
          bitmap.recycle();
        }
        bitmap = rotated;
      } catch (Exception e) {
        Log.d(TAG, "Failed to normalize avatar EXIF orientation, using decoded bitmap", e);
      }
    } else {
      IllegalStateHandler.report("Failed to decode avatar bitmap");
    }
    return bitmap;
  }

  public static String extractAccessToken(String cookies) {
    // Null or empty input gives null. Otherwise returns the first pair whose trimmed text starts
    // with access_token=, name included: "a=1; access_token=xyz" gives "access_token=xyz".
    if (TextUtils.isEmpty(cookies)) return null;
    String[] parts = cookies.split(";");
    for (String part : parts) {
      String trimmed = part.trim();
      if (trimmed.startsWith("access_token=")) {
        return trimmed;
      }
    }
    return null;
  }

  public static AvatarImageData parseAvatarResponse(String responseStr) throws JSONException {
    // responseStr must be non-null. A body that is already a data URL is used as-is; anything else
    // must parse as JSON, or JSONException is thrown.
    String trimmed = responseStr.trim();
    if (trimmed.startsWith("data:image/")) {
      return new AvatarImageData(trimmed);
    }

    JSONObject json = new JSONObject(trimmed);
    // Image fields are looked up in a nested data object when there is one, otherwise at the top
    // level.
    JSONObject data = json.optJSONObject("data");
    if (data == null) {
      data = json;
    }

    // The keys are tried in order and the first non-empty value wins.
    String base64 = data.optString("image_base64", "");
    if (TextUtils.isEmpty(base64)) {
      base64 = data.optString("imageBase64", "");
    }
    if (TextUtils.isEmpty(base64)) {
      base64 = data.optString("image", "");
    }
    if (TextUtils.isEmpty(base64)) {
      base64 = data.optString("base64", "");
    }
    // Last fallback: a top-level data that is itself a string. Example: {"data":"xyz"} has no data
    // object and none of the listed keys, so it yields xyz.
    if (TextUtils.isEmpty(base64) && json.opt("data") instanceof String) {
      base64 = json.optString("data", "");
    }

    if (!TextUtils.isEmpty(base64)) {
      return new AvatarImageData(base64);
    }
    IllegalStateHandler.report("Avatar response does not contain image_base64");
    return null;
  }

  public static String readConfigValue(Context context, String key) {
    // config.json is looked up in the parent of the external files directory. getExternalFilesDir
    // returns null when external storage is unavailable, and then the internal files directory is
    // used.
    File externalFilesDir = context.getExternalFilesDir(null);
    File configDir = externalFilesDir != null ? externalFilesDir.getParentFile() : null;
    if (configDir == null) {
      configDir = context.getFilesDir();
    }
    File configFile = new File(configDir, "config.json");
    if (!configFile.exists()) {
      StringHelper.warn("Avatar config not found: ", configFile.getAbsolutePath(), TAG);
      return null;
    }

    StringBuilder builder = new StringBuilder();
    try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
      String line;
      // Lines are joined without separators. JSON treats line breaks only as whitespace between
      // tokens, so parsing is unaffected.
      while ((line = reader.readLine()) != null) {
        builder.append(line);
      }
      JSONObject json = new JSONObject(builder.toString());
      // Missing or whitespace-only values become null, as does any read or parse failure.
      String value = json.optString(key, "").trim();
      return TextUtils.isEmpty(value) ? null : value;
    } catch (Exception e) {
      Log.w(TAG, "Failed to read " + key + " from config.json", e);
      return null;
    }
  }

  public final String buildAvatarUrl() {
    String host = readConfigValue(context, "host");
    // Without a configured host there is no URL and callers get null.
    if (TextUtils.isEmpty(host)) return null;
    return StringHelper.concat("https://ssopwa.", host, "/api/image/base64/");
  }

  public final void clearCache() {
    // Clears both the shared in-memory copy and the file; a failed delete is logged, not thrown.
    cachedBitmap = null;
    File avatarFile = new File(context.getFilesDir(), AVATAR_FILE_NAME);
    if (avatarFile.exists() && !avatarFile.delete()) {
      StringHelper.warn("Failed to delete avatar cache file: ", avatarFile.getAbsolutePath(), TAG);
    }
  }

  public final BitmapDrawable createRoundDrawable(int sizePx, Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Non-square images are center-cropped to the shorter side. Example: 300x200 gives side 200,
    // xOffset 50, yOffset 0.
    if (width != height) {
      int side = Math.min(width, height);
      int xOffset = (width - side) / 2;
      int yOffset = (height - side) / 2;
      bitmap = Bitmap.createBitmap(bitmap, xOffset, yOffset, side, side);
    }
    BitmapDrawable drawable = AvatarDrawableFactory.create(context.getResources(), bitmap, sizePx);
    if (drawable != null) {
      return drawable;
    }
    IllegalStateHandler.report("Failed to create round avatar drawable");
    return null;
  }

  public final void fetchAvatar(int sizePx, AvatarFetchCallback callback) {
    // Links the handlers: the task reports to AvatarFetchListener, which delegates to
    // AvatarTokenHandler, whose next is AvatarResultHandler holding the caller's callback and
    // size.
    AvatarResultHandler innerCallback = new AvatarResultHandler();
    innerCallback.callback = callback;
    innerCallback.size = sizePx;
    innerCallback.fetcher = this;

    AvatarTokenHandler tokenCallback = new AvatarTokenHandler();
    tokenCallback.next = innerCallback;
    tokenCallback.fetcher = this;

    AvatarFetchListener avatarCallback = new AvatarFetchListener();
    avatarCallback.delegate = tokenCallback;

    String url = buildAvatarUrl();
    if (TextUtils.isEmpty(url)) {
      Log.e(TAG, "Avatar request URL is empty");
      // With no URL the error goes to the listener on the caller's thread and no thread starts.
      avatarCallback.onResult(new IllegalStateException("Avatar request URL is empty"));
      return;
    }
    Log.i(TAG, "Starting avatar fetch: " + url);

    AvatarDownloadTask task = new AvatarDownloadTask();
    task.fetcher = this;
    task.listener = avatarCallback;
    task.url = url;
    // Each call starts its own thread; concurrent calls are not merged.
    new Thread(task).start();
  }

  // Returns the cookie string for the avatar URL.
  public final String fetchAccessToken() {
    String url = buildAvatarUrl();
    if (TextUtils.isEmpty(url)) return null;
    String cookies = CookieHelper.getCookies(url);
    // The token is extracted only to decide whether to log its source; the full cookie string is
    // what comes back.
    String token = extractAccessToken(cookies);
    if (!TextUtils.isEmpty(token)) {
      Log.i(TAG, "Avatar access_token source: ssopwa cookies");
    }
    return cookies;
  }

  public final BitmapDrawable getCachedAvatar(int sizePx) {
    Bitmap bitmap;
    // A recycled cached bitmap counts as absent and the file is decoded again. A failed decode is
    // not cached and gives null.
    if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
      bitmap = cachedBitmap;
    } else {
      File avatarFile = new File(context.getFilesDir(), AVATAR_FILE_NAME);
      if (!avatarFile.exists()) return null;
      bitmap = BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
      if (bitmap != null) {
        cachedBitmap = bitmap;
      }
    }

    if (bitmap == null) return null;
    try {
      // Any exception while building the drawable is logged and turned into null rather than
      // thrown.
      return createRoundDrawable(sizePx, bitmap);
    } catch (Exception e) {
      Log.w(TAG, "Failed to create cached avatar drawable", e);
      return null;
    }
  }
}
