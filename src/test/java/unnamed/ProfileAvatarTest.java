/*
 * Tests the profile avatar fetcher and the profile button's observer under Robolectric against the
 * stub server. setUp starts the server, hands the fetcher the application context and clears the
 * static bitmap cache, which outlives fetcher instances. Logging in means writing the config and
 * then setting an SSO cookie whose JWT carries a random user id. Tests that skip this step or
 * remove cookies exercise the failure paths. Outcome turns the callback pair into a blocking
 * future holding either the drawable or the exception.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSocketExample.*;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ProfileAvatarFetcher fetcher = new ProfileAvatarFetcher();

    /** Keeps what the fetch handed back: a drawable or an exception. */
    static final class Outcome implements AvatarFetchCallback {
        /**
         * complete only takes the first value, so a callback arriving after the first is ignored.
         */
        final CompletableFuture<Object> value = new CompletableFuture<>();

        @Override
        public void onResult(Object result) {
            value.complete(result);
        }

        @Override
        public void onError(Exception exc) {
            value.complete(exc);
        }

        Object get() throws Exception {
            // Waits at most 15 seconds, then throws TimeoutException, so a fetch that never calls
            // back fails the test instead of hanging it.
            return value.get(15, TimeUnit.SECONDS);
        }
    }

    @Before
    public void setUp() throws Exception {
        startServer();
        fetcher.context = app;
        // The cache is static, so without this reset one test could see another test's image.
        ProfileAvatarFetcher.cachedBitmap = null;
    }

    private void logIn() throws Exception {
        writeConfig(app);
        // The token goes on the ssopwa subdomain of the shared host, where a fetch that follows
        // succeeds.
        CookieManager.getInstance().setCookie("https://ssopwa." + HOST + "/",
                "access_token=" + jwt(new JSONObject().put("user_id", UUID.randomUUID().toString())));
    }

    private Object fetch() throws Exception {
        Outcome outcome = new Outcome();
        fetcher.fetchAvatar(32, outcome);
        return outcome.get();
    }

    @Test
    public void fetchGivesARoundDrawableOfTheSizeAskedAndCachesTheImage() throws Exception {
        logIn();
        // The drawable is scaled to the 32 pixels asked for, while the cache keeps the server's
        // image at 64 by 48.
        BitmapDrawable drawable = (BitmapDrawable) fetch();
        assertEquals(32, drawable.getBitmap().getWidth());
        assertEquals(32, drawable.getBitmap().getHeight());
        assertEquals(64, ProfileAvatarFetcher.cachedBitmap.getWidth());
        assertEquals(48, ProfileAvatarFetcher.cachedBitmap.getHeight());

        // Clearing only the in-memory bitmap still yields an avatar and refills the cache at 64
        // wide, so the image is also kept in profile_avatar.png. clearCache deletes that file,
        // after which nothing is returned.
        assertEquals(24, fetcher.getCachedAvatar(24).getBitmap().getWidth());
        ProfileAvatarFetcher.cachedBitmap = null;
        assertEquals(24, fetcher.getCachedAvatar(24).getBitmap().getHeight());
        assertEquals(64, ProfileAvatarFetcher.cachedBitmap.getWidth());
        fetcher.clearCache();
        assertFalse(new File(app.getFilesDir(), "profile_avatar.png").exists());
        assertNull(fetcher.getCachedAvatar(24));
    }

    @Test
    public void errorsReachTheCallback() throws Exception {
        Outcome noConfig = new Outcome();
        // Without a config the callback runs before fetchAvatar returns, as isDone shows.
        fetcher.fetchAvatar(32, noConfig);
        assertTrue(noConfig.value.isDone());
        assertEquals("Avatar request URL is empty", ((Exception) noConfig.get()).getMessage());

        writeConfig(app);
        // The null argument means no completion callback; with no cookie the server answers 401.
        CookieManager.getInstance().removeAllCookies(null);
        assertEquals("HTTP 401 for avatar request", ((Exception) fetch()).getMessage());

        IllegalStateException noImage = assertThrows(IllegalStateException.class,
                () -> ProfileAvatarFetcher.parseAvatarResponse("{\"data\":{\"filename\":\"a.png\"}}"));
        assertEquals("Avatar response does not contain image_base64", noImage.getMessage());
        // With invalid image data disallowed, Robolectric's BitmapFactory gives null for bytes it
        // cannot decode instead of a placeholder, so decodeAvatar reaches its failure.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        IllegalStateException notAnImage = assertThrows(IllegalStateException.class,
                () -> ProfileAvatarFetcher.decodeAvatar(new AvatarImageData("bm90IGFuIGltYWdl")));
        assertEquals("Failed to decode avatar bitmap", notAnImage.getMessage());
    }

    @Test
    public void replyFormsAreParsed() throws Exception {
        // Accepted forms: data.base64 (a leading space is allowed), imageBase64 when image is
        // empty, and data as a plain string. A bare data URI is also accepted and is returned with
        // its prefix intact.
        assertEquals("AAAA", ProfileAvatarFetcher.parseAvatarResponse(" {\"data\":{\"base64\":\"AAAA\"}}").encoded);
        assertEquals("BBBB", ProfileAvatarFetcher.parseAvatarResponse("{\"image\":\"\",\"imageBase64\":\"BBBB\"}").encoded);
        assertEquals("CCCC", ProfileAvatarFetcher.parseAvatarResponse("{\"data\":\"CCCC\"}").encoded);
        assertEquals("data:image/png;base64,DD", ProfileAvatarFetcher.parseAvatarResponse("data:image/png;base64,DD").encoded);
    }

    @Test
    public void decodeTurnsTheImageUprightByItsExifOrientation() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 30 by 20 JPEG from ImageIO; the EXIF block is spliced in so the decoder has an
        // orientation to apply.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] jpeg = out.toByteArray();
        // An EXIF block whose only tag is Orientation 6 (turn 90 degrees), after the JFIF block.
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        // Bytes 4 and 5 hold the big-endian length of the first segment after the two-byte start
        // marker. That length counts its own two bytes but not the segment's two-byte marker, so
        // adding 4 lands just past the segment: a length of 16 puts the EXIF block at offset 20.
        int at = 4 + ((jpeg[4] & 0xff) << 8 | (jpeg[5] & 0xff));
        ByteArrayOutputStream rotated = new ByteArrayOutputStream();
        rotated.write(jpeg, 0, at);
        rotated.write(exif);
        rotated.write(jpeg, at, jpeg.length - at);
        Bitmap bitmap = ProfileAvatarFetcher.decodeAvatar(new AvatarImageData(
                "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(rotated.toByteArray())));
        // Width and height swap after the quarter turn, so 30 by 20 becomes 20 by 30.
        assertEquals(20, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
    }

    @Test
    public void profileButtonShowsTheAvatarAndRetriesByTheRules() throws Exception {
        // The holder is wired by hand: the view is attached to an activity, and resets counts the
        // loader calls. The retry runnable points back at the observer, so a retry fetches again
        // through it.
        ProfileButtonHolder holder = new ProfileButtonHolder();
        AtomicInteger resets = new AtomicInteger();
        holder.view = new ImageView(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(holder.view);
        holder.defaultIcon = new ColorDrawable(0xff3366cc);
        holder.handler = new Handler(Looper.getMainLooper());
        holder.loader = resets::incrementAndGet;
        holder.fetcher = fetcher;
        holder.sizePx = 32;
        ProfileButtonAvatarObserver observer = new ProfileButtonAvatarObserver();
        observer.holder = holder;
        holder.retryRunnable = new AvatarRetryRunnable(1);
        holder.retryRunnable.observer = observer;

        writeConfig(app);
        CookieManager.getInstance().removeAllCookies(null);
        // With a config but no cookie the fetch fails. The observer falls back to the default
        // icon, queues the retry on the handler and calls the loader once.
        fetcher.fetchAvatar(32, observer);
        await(() -> holder.view.getDrawable() == holder.defaultIcon && holder.handler.hasCallbacks(holder.retryRunnable));
        assertEquals(1, resets.get());

        logIn();
        // Advancing the main looper five seconds runs the queued retry, which now succeeds with
        // the cookie in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> holder.view.getDrawable() instanceof BitmapDrawable);

        // The initialization message keeps a retry queued, and the missing-image message leaves
        // none queued even though one was pending. An HTTP 503 queues one again, and across the
        // three errors the loader runs only once more.
        observer.onError(new IllegalStateException("Browser hasn't finished initialization yet"));
        assertTrue(holder.handler.hasCallbacks(holder.retryRunnable));
        observer.onError(new IllegalStateException("Avatar response does not contain image_base64"));
        assertFalse(holder.handler.hasCallbacks(holder.retryRunnable));
        observer.onError(new IllegalStateException("HTTP 503 for avatar request"));
        assertTrue(holder.handler.hasCallbacks(holder.retryRunnable));
        assertEquals(2, resets.get());
    }
}
