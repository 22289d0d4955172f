/*
 * Sends the panel's text and target language as JSON to a translation service on a background
 * thread, then updates the panel's views when the work completes. doInBackground turns every
 * failure (a non-OK HTTP status, an oversized or malformed body, an unsuccessful status, an empty
 * result or any exception) into a failed TranslationResult with empty strings. onPostExecute
 * clears the panel's task reference, skips panels that were dismissed, and shows either an error
 * with a retry button or the translation in a height-capped scroll view with a done button.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class TranslationTask extends BackgroundTask {
    private static final String TAG = "cr_SelectionTranslate";

    public final TranslationPanel panel;

    public TranslationTask(TranslationPanel panel) {
        this.panel = panel;
    }

    @Override
    public final Object doInBackground() {
        TranslationPanel panel = this.panel;
        String sourceText = panel.sourceText;
        String targetLanguage = panel.targetLanguage;
        HttpURLConnection connection = null;
        try {
            JSONObject request = new JSONObject();
            request.put("text", sourceText);
            request.put("target_lang", targetLanguage);
            Charset charset = StandardCharsets.UTF_8;
            byte[] body = request.toString().getBytes(charset);
            connection = (HttpURLConnection) new URL("https://translate.example/api/translate").openConnection();
            connection.setRequestMethod("POST");
            // Connecting gives up after 10 s and reading after 60 s; a timeout surfaces as an
            // exception and becomes a failure result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            // The body length is declared up front, so the body is streamed without buffering and
            // the bytes written must match that length exactly.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Translation request failed with HTTP " + responseCode);
                return new TranslationResult(false, "", "");
            }
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
                char[] buffer = new char[4096];
                int read;
                // The size check runs before appending, so the builder never grows past the limit;
                // the check counts chars, not bytes.
                while ((read = reader.read(buffer)) != -1) {
                    // Responses above 256 KiB are rejected.
                    if (builder.length() + read > 262144) {
                        Log.w(TAG, "Translation response is too large");
                        return new TranslationResult(false, "", "");
                    }
                    builder.append(buffer, 0, read);
                }
            }
            JSONObject response = new JSONObject(builder.toString());
            // isNull is true both when error is missing and when it is JSON null, so only a
            // non-null error fails here.
            if (!"success".equals(response.optString("status"))
                    || !response.isNull("error")
                    || !(response.opt("result") instanceof String)) {
                return new TranslationResult(false, "", "");
            }
            String translatedText = response.getString("result");
            if (TextUtils.isEmpty(translatedText)) {
                return new TranslationResult(false, "", "");
            }
            // A missing or null source_lang becomes an empty string.
            String sourceLanguage = response.isNull("source_lang") ? "" : response.optString("source_lang", "");
            return new TranslationResult(true, translatedText, sourceLanguage);
        } catch (Exception e) {
            Log.w(TAG, "Translation request failed", e);
            return new TranslationResult(false, "", "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        TranslationResult result = (TranslationResult) obj;
        TranslationPanel panel = this.panel;
        // The task reference is cleared before the dismissed check, so it is cleared even when the
        // panel is gone and no view is touched.
        panel.task = null;
        if (panel.dismissed) {
            return;
        }
        TextView textView = panel.resultTextView;
        TextView messageView = panel.messageView;
        ScrollView scrollView = panel.resultScrollView;
        View errorContainer = panel.errorContainer;
        TextView actionButton = panel.actionButton;
        panel.progressView.setVisibility(View.GONE);
        if (!result.success) {
            errorContainer.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            messageView.setText(R.string.selection_translate_error);
            messageView.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.selection_translate_retry);
            PanelClickListener retryListener = new PanelClickListener(1);
            retryListener.target = panel;
            actionButton.setOnClickListener(retryListener);
            actionButton.setVisibility(View.VISIBLE);
            return;
        }
        panel.translatedText = result.translatedText;
        panel.setSourceLanguage(result.sourceLanguage);
        errorContainer.setVisibility(View.GONE);
        textView.setText(panel.translatedText);
        HostActivity activity = panel.activity;
        int sidePadding = Math.round(activity.getResources().getDisplayMetrics().density * 48.0f);
        View rootView = panel.rootView;
        int width = rootView.getWidth();
        // A root that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (width <= 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        // The text is measured at the available width minus 48 dp, never below 1, with unlimited
        // height, to learn its full height.
        textView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(1, width - sidePadding), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int maxHeight = Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.32f);
        // The scroll view is as tall as the text but capped at 32% of screen height. At density 3,
        // width 1080 and height 2400, the text is measured 936 px wide, and a 1000 px tall result
        // is capped to 768 px.
        scrollView.getLayoutParams().height = Math.min(textView.getMeasuredHeight(), maxHeight);
        scrollView.setVisibility(View.VISIBLE);
        // Resets any scroll position left from an earlier result.
        scrollView.scrollTo(0, 0);
        actionButton.setText(R.string.selection_translate_done);
        PanelClickListener doneListener = new PanelClickListener(2);
        doneListener.target = panel;
        actionButton.setOnClickListener(doneListener);
        actionButton.setVisibility(View.VISIBLE);
    }
}
