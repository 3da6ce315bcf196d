/*
 * Drives MainActivity's settings screen through the Screens helpers, finding controls by the text
 * they show. Saves reach the settings store asynchronously, so after most interactions the test
 * polls with waitFor until the store or the screen reflects the change. The first test covers
 * fields, the switch, the appearance buttons, the backup folder picker and the app-details intent.
 * The second starts an ApiServer and checks that the token shown on screen is accepted by its
 * login route.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screens.click;
import static unnamed.Screens.find;
import static unnamed.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import at.elsavo.bambutelemetry.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen: what its controls change is stored in the settings store, and its buttons send their intents. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Before
    public void startWorkManager() {
        // WorkManager must exist before the activity starts, since "Jetzt sichern" queues unique
        // work.
        Screens.startWorkManager();
    }

    @Test
    public void settingsAreSavedAndIntentsSent() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, "Einstellungen");
        // The same stores instance the screen writes to, read back for each check.
        SettingsStores stores = ValueKind.graph.stores();

        // The capture number field saves a whole number.
        ((EditText) find(root, "Zahl")).setText("14");
        assertEquals(14, stores.currentSettings().number);

        // The local API switch: reachable from the network, and the address line says so.
        assertNotNull(find(root, "Nur auf diesem Gerät: http://127.0.0.1:8080/"));
        // findSwitch returns the first Switch in depth-first order, which on this screen is the
        // local API switch.
        Switch lan = (Switch) findSwitch(root);
        lan.performClick();
        // Waits for the enabled flag and for the local-only address line to disappear.
        waitFor(() -> stores.currentSettings().enabled && find(root, "Nur auf diesem Gerät: http://127.0.0.1:8080/") == null);

        // Theme, style and palette are saved as the appearance.
        click(root, "Hell");
        click(root, "Blueprint");
        click(root, "Glut");
        waitFor(() -> "light".equals(stores.currentAppearance().mode) && "blueprint".equals(stores.currentAppearance().holoStyle)
                && "glut".equals(stores.currentAppearance().palette));

        // Backup: the folder picked in the system's folder picker is kept, backup now is queued, "Aus" turns it off.
        click(root, "Ordner wählen");
        // The folder button starts the system tree picker for a result; the test answers it with
        // RESULT_OK and a tree URI, as the picker would.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        String folder = "content://com.android.externalstorage.documents/tree/primary%3ABackup";
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(folder)));
        waitFor(() -> folder.equals(stores.currentSettings().folderUri) && find(root, "Aus") != null);
        // The stored tree URI is shown as a readable location; the full screen text is the failure
        // message.
        assertTrue(text(root), text(root).contains("Täglich nach: Interner Speicher/Backup"));
        click(root, "Jetzt sichern");
        // Polls until unique work named "backup-now" exists.
        waitFor(() -> !workInfos("backup-now").isEmpty());
        click(root, "Aus");
        // "Aus" clears the stored folder.
        waitFor(() -> stores.currentSettings().folderUri == null);

        // App-Info opens the app's details in the system settings.
        click(root, "App-Info");
        // The details intent is taken from the application's shadow.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
    }

    @Test
    public void lanAccessActsWhileCaptureRunsAndShowsTheTokenTheServerAccepts() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            click(root, "Einstellungen");
            findSwitch(root).performClick();
            waitFor(() -> text(root).contains("Token: "));
            // (?s) lets .* span line breaks, so the word characters after "Token: " are taken from
            // anywhere in the screen text.
            String shown = text(root).replaceAll("(?s).*Token: (\\w+).*", "$1");
            java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(
                    "http://127.0.0.1:" + api.port + "/login?token=" + shown).openConnection();
            // Redirects are not followed, so the 302 answer to the login itself is what gets
            // checked.
            login.setInstanceFollowRedirects(false);
            assertEquals(302, login.getResponseCode());
        }
    }

    private static java.util.List<androidx.work.WorkInfo> workInfos(String name) {
        try {
            // Blocks on the future; any failure is rethrown as AssertionError so the test fails
            // with its cause.
            return androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root) {
        StringBuilder out = new StringBuilder();
        // Collects all text under the root, used for substring checks where find needs an exact
        // match.
        ComposeViews.collectText(root, out);
        return out.toString();
    }

    /**
     * Same depth-first order as Screens.find, but matches by type instead of text.
     */
    private static View findSwitch(View view) {
        if (view instanceof Switch) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
