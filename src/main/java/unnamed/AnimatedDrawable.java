package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import org.json.JSONObject;

/**
 * Plays an animation composition: a JSON object with the frame size ("w", "h"), the loop length in
 * ms ("duration") and the colour ("color") of its one shape, an oval filling the bounds whose
 * opacity rises and falls over each loop. It draws nothing until the composition has loaded.
 */
public class AnimatedDrawable extends Drawable {
    public JSONObject composition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public void setComposition(JSONObject composition) {
        this.composition = composition;
        paint.setColor(Color.parseColor(composition.optString("color")));
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.optInt("w", -1);
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.optInt("h", -1);
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        long duration = composition.optLong("duration", 1000);
        float phase = (SystemClock.uptimeMillis() % duration) / (float) duration;
        paint.setAlpha((int) (alpha * (1 - Math.abs(2 * phase - 1))));
        canvas.drawOval(new RectF(getBounds()), paint);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
