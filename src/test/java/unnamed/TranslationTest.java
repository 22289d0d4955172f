/*
 * Robolectric tests that drive a TranslationPanel against the local server that startServer brings
 * up, and a TranslateMenuController against the J.N stub. The translate helper fixes the order
 * each panel test relies on: start the server, build the panel, attach its root view, start the
 * translation, then wait until the panel clears its task. Both success and failure end with task
 * back at null. The panel's view fields are then read to check which state it landed in. The menu
 * test stubs the native OIJOZ entry point and reads its recorded calls back from N.calls.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.NotificationSocketExample.await;
import static unnamed.NotificationSocketExample.startServer;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import J.N;
import org.chromium.components.translate.TranslateMessage;
import org.chromium.components.translate.TranslateMessage.MenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own freshly
     * set-up HostActivity.
     */
    private final HostActivity activity = Robolectric.setupActivity(HostActivity.class);

    /**
     * The server must be up before translate() sends its request. The content view is set so the
     * panel's views are attached. The await on a null task is how the tests know the translation
     * has ended, whether it succeeded or failed.
     */
    private TranslationPanel translate(String text, String target) throws Exception {
        startServer();
        TranslationPanel panel = new TranslationPanel(activity, text, target);
        activity.setContentView(panel.rootView);
        panel.translate();
        await(() -> panel.task == null);
        return panel;
    }

    @Test
    public void translatesSelectionAndDoneClosesPanel() throws Exception {
        TranslationPanel panel = translate("hello  world", "de");
        // The expected text is each word reversed with the double space kept, so this also checks
        // that whitespace between words passes through unchanged.
        assertEquals("olleh  dlrow", panel.resultTextView.getText().toString());
        assertEquals("en", panel.sourceLanguage);
        assertEquals(View.GONE, panel.progressView.getVisibility());
        assertEquals(View.VISIBLE, panel.resultScrollView.getVisibility());
        // The result area may take at most 32% of the screen height. For a display 800 px high,
        // the cap is round(256.0) = 256 px.
        int cap = Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.32f);
        assertTrue(panel.resultScrollView.getLayoutParams().height <= cap);
        assertEquals("Done", panel.actionButton.getText().toString());
        panel.actionButton.performClick();
        assertTrue(panel.dismissed);
    }

    @Test
    public void failuresShowErrorAndRetryRunsNewTask() throws Exception {
        // No target: HTTP 400; "deu": status error; empty text: empty result; past 256 KiB.
        String[][] failing = {{"hello", null}, {"hello", "deu"}, {"", "de"}, {"a".repeat(270_000), "de"}};
        // Each input gets its own panel and its own call to startServer. All four must end in the
        // same error state, with no translated text kept.
        for (String[] input : failing) {
            TranslationPanel panel = translate(input[0], input[1]);
            assertEquals(View.VISIBLE, panel.errorContainer.getVisibility());
            assertEquals(View.GONE, panel.resultScrollView.getVisibility());
            assertEquals("Couldn't translate this text", panel.messageView.getText().toString());
            assertEquals("Retry", panel.actionButton.getText().toString());
            assertNull(panel.translatedText);
        }
        // Empty text fails every time, so pressing Retry starts a new task that fails again.
        TranslationPanel panel = translate("", "de");
        panel.actionButton.performClick();
        // The progress view is visible before the await, so Retry starts the new task at once,
        // inside the click.
        assertEquals(View.VISIBLE, panel.progressView.getVisibility());
        await(() -> panel.task == null);
        assertEquals("Retry", panel.actionButton.getText().toString());
    }

    @Test
    public void dismissedPanelIgnoresResult() throws Exception {
        // No content view is set here, and dismiss() comes before the result arrives. The text
        // staying empty and the progress staying visible show that the late result was dropped.
        startServer();
        TranslationPanel panel = new TranslationPanel(activity, "hello", "de");
        panel.translate();
        panel.dismiss();
        await(() -> panel.task == null);
        assertEquals("", panel.resultTextView.getText().toString());
        assertEquals(View.VISIBLE, panel.progressView.getVisibility());
    }

    @Test
    public void menuOpensNativeSubmenuElseRunsActions() {
        MenuItem[] languages = {new MenuItem("Chinese (Traditional)", false, 2, "zh-TW"), new MenuItem("German", true, 2, "de")};
        // The stubbed native menu call answers with the language list only when its first argument
        // is 1, which is the int of the "More languages" item. Any other item gets null.
        N.answers.put("OIJOZ", args -> (int) args[0] == 1 ? languages : null);
        TranslateMenuController controller = new TranslateMenuController();
        controller.translateMessage = new TranslateMessage();
        // A non-zero d counts as a live native message. Zero is tested at the end.
        controller.translateMessage.d = 42;
        controller.menuAdapter = new TranslateMenuAdapter(new MenuItem[] {new MenuItem("More languages", false, 1, null)});
        controller.listView = new ListView(activity);
        controller.listView.setAdapter(controller.menuAdapter);
        controller.listView.setOnItemClickListener(controller);
        controller.pendingActions = new ArrayList();
        List<String> chosen = new ArrayList<>();
        controller.addItemChosenAction(() -> chosen.add("dismiss"));

        // The width is taken before the submenu opens so it can be compared after the longer
        // language labels load.
        int width = controller.getMenuWidth();
        // Position 0 is "More languages". Clicking it swaps the adapter's items for the native
        // list, does not run the chosen actions, and widens the menu.
        controller.listView.performItemClick(null, 0, 0);
        assertArrayEquals(languages, controller.menuAdapter.items);
        assertTrue(chosen.isEmpty());
        assertTrue(controller.getMenuWidth() > width);
        // Position 1 is now German. Clicking it runs the chosen actions and calls native with the
        // item's int, the message's d, the language code and the item's flag.
        controller.listView.performItemClick(null, 1, 1);
        assertEquals(List.of("dismiss"), chosen);
        // The stub records each call as its name followed by its arguments formatted by
        // Arrays.deepToString.
        assertEquals("OIJOZ[2, 42, de, true]", N.calls.get(N.calls.size() - 1));

        // Without a native message, no native call: the actions run.
        controller.translateMessage.d = 0;
        int callCount = N.calls.size();
        // Position 0 is now the Chinese (Traditional) item. With d at 0, no native call is added
        // and the action runs a second time.
        controller.listView.performItemClick(null, 0, 0);
        assertEquals(callCount, N.calls.size());
        assertEquals(List.of("dismiss", "dismiss"), chosen);
    }
}
