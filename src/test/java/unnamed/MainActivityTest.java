/*
 * Builds MainActivity with Robolectric after starting WorkManager and checks the status screen's
 * first state by finding views through their text. Capture shows as stopped, and the start button
 * is present but disabled. An entry to add a printer is shown, and there is no stop button.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static unnamed.Screens.find;

import android.app.Activity;
import android.view.View;

import at.elsavo.bambutelemetry.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity starts the app graph and shows the status screen: capture stopped, no printer to start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startWorkManager() {
        Screens.startWorkManager();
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
        // With the start button disabled, capture has not begun, so no stop button is shown.
        assertNull(find(root, "Erfassung stoppen"));
    }
}
