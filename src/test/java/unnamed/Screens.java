/*
 * Lets the screen tests drive an activity's view tree under Robolectric. WorkManager is first set
 * up as a process start would, and then views are found and tapped by the text they show. After
 * each tap the main looper is drained, so queued UI work has run before the next assertion. Every
 * helper is static and works on the shared application and main looper, so calls belong on the
 * test thread.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: WorkManager as the process start sets it up, the main looper, texts on screen. */
final class Screens {
    private Screens() {
    }

    /** What androidx.startup's provider does when the process starts. */
    static void startWorkManager() {
        // getInstance throws IllegalStateException until WorkManager is initialized, so repeated
        // calls in one process initialize it at most once, with a default configuration.
        try {
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new androidx.work.Configuration.Builder().build());
        }
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    static void waitFor(BooleanSupplier condition) {
        // A condition that already holds returns at once, without idling the looper even once.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so the test fails after about 10 s of
            // polling rather than hanging.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Idling runs the tasks queued on the main looper; the short sleep gives background
            // threads time to post their results there.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // The text is often on a label that is not clickable itself, so this walks up to the
        // nearest clickable ancestor; at the root, whose parent is not a View, it stops and clicks
        // the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Drains the looper so the click's effects are visible to the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view showing exactly the text, as its text or its hint. */
    static View find(View view, String text) {
        // contentEquals matches the whole text exactly, not a substring. The hint goes through
        // String.valueOf, so a missing hint becomes "null" and matches only the text "null". The
        // search is depth-first and checks a view before its children and earlier children first.
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match gives null, which click turns into a failed assertNotNull naming the text.
        return null;
    }
}
