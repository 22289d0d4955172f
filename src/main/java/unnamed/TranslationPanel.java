package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import org.chromium.base.task.PostTask;

/**
 * Translates a text selection: a progress view while a TranslationTask runs, then either the
 * translation in a height-capped scroll view with a Done button, or an error message with a Retry
 * button. The host puts rootView in its window and calls translate.
 */
public final class TranslationPanel {
    public final HostActivity activity;
    public final String sourceText;
    public final String targetLanguage;
    public final LinearLayout rootView;
    public final ProgressBar progressView;
    public final LinearLayout errorContainer;
    public final TextView messageView;
    public final ScrollView resultScrollView;
    public final TextView resultTextView;
    public final Button actionButton;
    public TranslationTask task;
    public boolean dismissed;
    public String translatedText;
    public String sourceLanguage;

    public TranslationPanel(HostActivity activity, String sourceText, String targetLanguage) {
        this.activity = activity;
        this.sourceText = sourceText;
        this.targetLanguage = targetLanguage;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        progressView = new ProgressBar(activity);
        errorContainer = new LinearLayout(activity);
        messageView = new TextView(activity);
        errorContainer.addView(messageView);
        resultScrollView = new ScrollView(activity);
        resultTextView = new TextView(activity);
        resultScrollView.addView(resultTextView);
        actionButton = new Button(activity);
        rootView.addView(progressView);
        rootView.addView(errorContainer);
        rootView.addView(resultScrollView);
        rootView.addView(actionButton);
    }

    /** Starts a new translation, showing only the progress view until it ends. */
    public void translate() {
        progressView.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        resultScrollView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        task = new TranslationTask(this);
        task.markStarted();
        PostTask.d(1, task.runnable);
    }

    public void setSourceLanguage(String language) {
        sourceLanguage = language;
    }

    /** Closes the panel; a translation still running then leaves it alone. */
    public void dismiss() {
        dismissed = true;
        rootView.setVisibility(View.GONE);
    }
}
