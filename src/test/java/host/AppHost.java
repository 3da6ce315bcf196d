/*
 * Runs the app inside Robolectric as an interactive process. It first prepares what the app
 * expects of a device: a kept data folder, real network addresses, WorkManager, disk stats and a
 * document folder. It then launches the launcher activity and loops. Each turn waits up to 100 ms
 * for a command line, advances the main looper by the real time passed, runs the command, delivers
 * service starts and stops, moves between activities on a back stack, and prints the view tree as
 * text whenever it changed. The current controller, the back stack and the static service
 * controller are the loop's state, all used only from the test thread.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: plays Android's part for the app under Robolectric. It creates the launcher activity as the
 * launcher icon does (and, with {@code -Dhost.service=true}, first starts the capture service as
 * {@code am start-foreground-service} would), keeps the main looper running in step with real time until
 * stopped, prints the visible screen as text after each change, and takes lines on standard input as the
 * user's touch: {@code click <text>}, {@code type <label or tag> <value>}, {@code back}, {@code screen}.
 * Not part of the normal test run (surefire excludes it); README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Only intents naming this package count as the app's own; the rest are reported or skipped.
     */
    static final String PACKAGE = "at.elsavo.bambutelemetry";

    public static void main(String[] args) {
        // Runs the test class through JUnit so a plain main can host it; failures print their
        // traces, and the exit code is 1 unless every test passed.
        org.junit.runner.Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // What androidx.startup's provider does when the app process starts: WorkManager with its default configuration.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // An installed app keeps its files, databases and preferences between starts: its data folder is the host's
        // (host.dataDir, default a temp folder), in place of the fresh one of each run.
        java.nio.file.Path kept = java.nio.file.Paths.get(System.getProperty("host.dataDir",
                new java.io.File(System.getProperty("java.io.tmpdir"), "host-data").getPath())).toAbsolutePath();
        // The folder must exist before the link can point at it.
        java.nio.file.Files.createDirectories(kept);
        // Files.delete removes only an empty directory, so this needs the fresh data folder to be
        // empty; the symbolic link then sends everything the app writes into the kept folder.
        java.nio.file.Files.delete(app.getDataDir().toPath());
        java.nio.file.Files.createSymbolicLink(app.getDataDir().toPath(), kept);
        // The device's network as Android reports it: this machine's own IPv4 addresses on the active network.
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.LinkProperties link = new android.net.LinkProperties();
        // Only non-loopback IPv4 addresses are copied, each with its prefix length, onto the
        // active network.
        for (java.net.NetworkInterface nic : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
            for (java.net.InterfaceAddress address : nic.getInterfaceAddresses()) {
                if (address.getAddress() instanceof java.net.Inet4Address && !address.getAddress().isLoopbackAddress()) {
                    link.addLinkAddress(new android.net.LinkAddress(address.getAddress(), address.getNetworkPrefixLength()));
                }
            }
        }
        shadowOf(network).setLinkProperties(network.getActiveNetwork(), link);
        // getInstance throws IllegalStateException when nothing has initialised WorkManager yet,
        // and initialize then runs once with the defaults.
        try {
            androidx.work.WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) {
            androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        // The device's storage as StatFs reports it: the real free space of the disk the app's files are on.
        java.io.File files = app.getFilesDir();
        // Byte counts are turned into 4096-byte blocks and cast to int.
        org.robolectric.shadows.ShadowStatFs.registerStats(files, (int) (files.getTotalSpace() / 4096),
                (int) (files.getFreeSpace() / 4096), (int) (files.getUsableSpace() / 4096));
        // The user's folder behind the storage access framework's folder pick (host.backupDir, default a temp folder).
        android.net.Uri backupTree = FolderDocumentsProvider.install(new java.io.File(System.getProperty("host.backupDir",
                new java.io.File(System.getProperty("java.io.tmpdir"), "host-backup").getPath())));
        // Boolean.getBoolean is true only when the property is set to true in any case, so by
        // default no service starts.
        if (Boolean.getBoolean("host.service")) {
            Class<? extends Service> service = Class.forName(PACKAGE + ".service.TelemetryService").asSubclass(Service.class);
            app.startForegroundService(new Intent(app, service));
            // Delivered now so the service exists before the activity is built.
            deliverServices(app);
        }
        Class<? extends Activity> launcher = Class.forName(
                System.getProperty("host.activity", PACKAGE + ".ui.MainActivity")).asSubclass(Activity.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start, post-create, resume and visible, which leaves the activity on
        // screen.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        java.util.Deque<ActivityController<? extends Activity>> backStack = new java.util.ArrayDeque<>();

        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        // Standard input is read on its own thread, so the loop below keeps advancing the looper
        // while no line arrives.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.add(line);
                }
            } catch (Exception ignored) {
                // standard input closed: the app keeps running until stopped
            }
        }, "host-stdin");
        // Daemon, so a blocked read does not keep the JVM alive after the loop ends.
        reader.setDaemon(true);
        reader.start();

        String shown = null;
        long last = System.nanoTime();
        // Keeps running while the activity is alive, while commands are still queued, or while an
        // activity below can still resume.
        while (!activity.isDestroyed() || !input.isEmpty() || !backStack.isEmpty()) {
            // The 100 ms poll sets the pace of the loop when no command arrives.
            String line = input.poll(100, TimeUnit.MILLISECONDS);
            long now = System.nanoTime();
            // Advances the looper by exactly the real time since the last turn, so delayed posts
            // fire on the wall-clock schedule: a 250 ms gap runs everything due within those 250
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            if (line != null) {
                act(activity, line.trim());
                // Idles so the command's effects settle before any folder pick is answered.
                shadowOf(Looper.getMainLooper()).idle();
                // Checked after each command, which is the only time the loop answers a pending
                // folder pick.
                pickFolder(activity, backupTree);
            }
            // Runs every turn, so services that the app starts or stops, even from delayed work,
            // are handled within one turn.
            deliverServices(app);
            // Activity.recreate() hands the controller a new instance of the activity, as Android relaunches it.
            activity = controller.get();
            // An activity of the app that was started comes on top; a finished one goes and the one below resumes.
            Intent started = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> target = appClass(started, Activity.class);
                if (target == null) {
                    // Intents that are not the app's are only printed.
                    System.out.println("! system intent: " + started.getAction() + " " + started.getDataString());
                } else {
                    // The covered activity is paused and stopped but not destroyed, so back can
                    // bring it again.
                    controller.pause().stop();
                    backStack.push(controller);
                    controller = Robolectric.buildActivity(target, started).setup();
                    activity = controller.get();
                }
            }
            // A finishing activity is destroyed here only when another activity is below it to
            // resume.
            if (activity.isFinishing() && !backStack.isEmpty()) {
                controller.pause().stop().destroy();
                controller = backStack.pop();
                // restart and resume bring the stopped activity back to the front.
                controller.restart().resume();
                activity = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A destroyed activity has no window to dump, so the fixed text (closed) is printed.
            String screen = activity.isDestroyed() ? "(closed)" : dump(activity.getWindow().getDecorView());
            // Printed on every change and on demand with screen; the uptime stamp comes from the
            // looper's clock, which follows real time through idleFor.
            if (!screen.equals(shown) || "screen".equals(line)) {
                System.out.println("---- screen at " + SystemClock.uptimeMillis() + " ms\n" + screen);
                System.out.flush();
                shown = screen;
            }
        }
    }

    /** The running service, created on its first start and destroyed when it stops. */
    private static org.robolectric.android.controller.ServiceController<? extends Service> service;
    /**
     * Counts up across all starts, so each delivered intent gets a new start id.
     */
    private static int startId;

    /** Hands started services their intents (creating the service first) and destroys a stopped one, as Android does. */
    private static void deliverServices(android.content.Context app) {
        for (Intent intent; (intent = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
            Class<? extends Service> target = appClass(intent, Service.class);
            if (target == null) {
                continue;
            }
            if (service == null) {
                // Created only once; later starts reuse the running service and only get another
                // start command.
                service = Robolectric.buildService(target, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each call takes at most one stop request off the queue.
        boolean stopRequested = shadowOf((android.app.Application) app).getNextStoppedService() != null;
        // The service ends either through a stop from outside or through its own stopSelf; either
        // way it is destroyed and the field cleared, so the next start creates it anew.
        if (service != null && (stopRequested || shadowOf(service.get()).isStoppedBySelf())) {
            service.destroy();
            service = null;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The app's class an explicit intent names, or null for another app's or the system's intent. */
    private static <T> Class<? extends T> appClass(Intent intent, Class<T> kind) {
        // Implicit intents have no component, so they count as not the app's.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(PACKAGE)) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    private static void act(Activity activity, String line) {
        View root = activity.getWindow().getDecorView();
        if (line.startsWith("click ")) {
            // The click text is trimmed, and the search takes any visible view, not only fields.
            View target = find(root, line.substring(6).trim(), false);
            if (target == null) {
                System.out.println("! nothing to click: " + line.substring(6));
            } else if (!target.isEnabled()) {
                System.out.println("! disabled: " + line.substring(6));
            } else {
                clickable(target).performClick();
            }
        } else if (line.startsWith("type ")) {
            String rest = line.substring(5).trim();
            // A label may hold spaces ("Access Code"): the fewest leading words that name a field are the label.
            View field = null;
            String value = "";
            // Tries each prefix that ends at a space, shortest first: Access Code 1234 tries
            // Access, then Access Code, which names a field and leaves the value 1234.
            for (int split = rest.indexOf(' '); field == null; split = rest.indexOf(' ', split + 1)) {
                field = find(root, split < 0 ? rest : rest.substring(0, split), true);
                value = split < 0 ? "" : rest.substring(split + 1);
                // With no space left, the whole rest was tried as a name with an empty value, and
                // the search stops.
                if (split < 0) {
                    break;
                }
            }
            // A null or non-text view means no prefix named a field.
            if (field instanceof EditText) {
                ((EditText) field).setText(value);
            } else {
                System.out.println("! no field: " + rest);
            }
        } else if ("back".equals(line)) {
            // Sends both halves of the key press, so back handling that acts on key up also runs.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (!"screen".equals(line) && !line.isEmpty()) {
            System.out.println("! commands: click <text>, type <label or tag> <value>, back, screen");
        }
    }

    /** The first shown view whose text, hint, description or tag is the given one (only fields when asked). */
    private static View find(View view, String name, boolean field) {
        // A hidden view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // When a field is asked for, only EditText views can match, but the search still goes
        // through other groups.
        if ((!field || view instanceof EditText) && names(view, name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean names(View view, String name) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Needs the whole text or hint to match exactly; contentEquals compares against any
            // CharSequence, including styled text.
            if (name.contentEquals(text.getText()) || (text.getHint() != null && name.contentEquals(text.getHint()))) {
                return true;
            }
        }
        // The tag is compared through String.valueOf, so any tag whose text form equals the name
        // matches.
        return (view.getContentDescription() != null && name.contentEquals(view.getContentDescription()))
                || name.equals(String.valueOf(view.getTag()));
    }

    /**
     * A text inside a clickable row or card is clicked through its clickable parent; the label of a row (a horizontal
     * layout) with a switch or checkbox, and nothing clickable around it, touches that switch.
     */
    private static View clickable(View view) {
        // First the nearest clickable view, starting with the view itself, takes the click.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Orientation 0 is horizontal; only the nearest horizontal row is searched for a
            // toggle, and with none found the view itself is clicked.
            if (v instanceof android.widget.LinearLayout && ((android.widget.LinearLayout) v).getOrientation() == 0) {
                View toggle = toggle(v);
                return toggle != null ? toggle : view;
            }
        }
        return view;
    }

    /** The first shown switch or checkbox in the row, or null. */
    private static View toggle(View view) {
        // Hidden toggles are skipped together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = toggle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One line per shown view: its kind and its text, indented by depth. */
    static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Field, toggle and text views print their own text; other views print their content
        // description if they have one, and the rest print nothing.
        String text = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // A field prints as [hint: text], with null shown for a missing hint.
            text = "[" + field.getHint() + ": " + field.getText() + "]";
        } else if (view instanceof CompoundButton) {
            text = ((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " (on)" : " (off)");
        } else if (view instanceof TextView) {
            text = String.valueOf(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            text = String.valueOf(view.getContentDescription());
        }
        if (text != null) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ").append(text)
                    .append(view.isEnabled() ? "" : " (disabled)").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth grows only under views that printed a line, so layouts without text add no
                // indent: a text inside two plain layouts under a printed card sits one step in.
                dump(group.getChildAt(i), text == null ? depth : depth + 1, out);
            }
        }
    }

    /** Answers a folder pick (ACTION_OPEN_DOCUMENT_TREE) the app started with the host's folder, as the user's choice. */
    private static void pickFolder(Activity activity, android.net.Uri tree) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Only a folder-tree pick is answered; any other result request taken here gets no reply.
        if (started != null && Intent.ACTION_OPEN_DOCUMENT_TREE.equals(started.intent.getAction())) {
            System.out.println("(folder picked: " + tree + ")");
            // Grants read and write on the tree, as a picked folder comes back, then idles so the
            // app's result handling runs.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(tree)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
