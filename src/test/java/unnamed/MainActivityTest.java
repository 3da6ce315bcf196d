package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.elsavo.bambutelemetry.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity starts the app graph and shows the status screen: capture stopped, no printer to start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startWorkManager() {
        // What androidx.startup's provider does when the process starts.
        try {
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new androidx.work.Configuration.Builder().build());
        }
    }

    @Test
    public void statusScreenShowsStoppedCaptureWithoutPrinters() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertNotNull(find(root, "Erfassung gestoppt"));
        View start = find(root, "Erfassung starten");
        assertNotNull(start);
        // Starting needs an enabled printer, and the fresh database has none.
        assertFalse(start.isEnabled());
        assertNotNull(find(root, "Drucker hinzufügen"));
        assertNull(find(root, "Erfassung stoppen"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
        return null;
    }
}
