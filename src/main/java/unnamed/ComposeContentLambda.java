/*
 * Draws MainActivity's UI and runs two of its buttons, with kind fixing the role. invoke keeps the
 * current screen name in a remembered state; ScreenSwitch buttons write a new name, and the next
 * composition draws that screen. The main screen collects the service's run and status flows and
 * keeps the printer list, the dialog flags and a last-loaded marker in remembered slots. It
 * reloads the printer list on a background thread whenever the run state changes.
 */
package unnamed;

import at.elsavo.bambutelemetry.service.TelemetryService;
import at.elsavo.bambutelemetry.ui.MainActivity;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content; kind picks the role. Kind 0 is the screen content: the main screen
 * (title, capture state with the printers, start and stop, the battery note, the kiosk button)
 * with buttons to the settings, logs, raw data and replay screens, each of which has "Zurück" to
 * return. Kind 1 is the battery note's button: it asks the system to exempt the app. Kind 2
 * restarts the activity (the settings' kiosk section).
 */
public final class ComposeContentLambda implements Function2<Object, Object, Object>, ValueProvider, dh1 {
    public static final String MAIN = "main";
    public static final String SETTINGS = "settings";
    public static final String LOGS = "logs";
    public static final String RAW = "raw";
    public static final String REPLAY = "replay";

    public final MainActivity activity;
    public final byte kind;

    public ComposeContentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kinds 1 and 2: the button actions. */
    @Override
    public Object get() {
        // Kind 1 hands off to a ContextActionTask of kind 1; any other kind recreates the
        // activity.
        if (kind == 1) {
            return new ContextActionTask(activity, (byte) 1).get();
        }
        activity.recreate();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Renderer r = (Renderer) composer;
        // The screen name starts as MAIN and keeps its value across recompositions because it is
        // stored in the composition.
        MutableValueState screen = (MutableValueState) remember(r, ValueHolder2.mutableValueOf(MAIN));
        // Read once per pass; the column lambda captures this value.
        String current = (String) screen.getValue();
        ComposeViews.column(() -> {
            if (MAIN.equals(current)) {
                // Distinct group keys 1 and 2 keep the main screen's remembered slots apart from
                // those of the other screens. Switching screens therefore does not hand one
                // screen's values to another.
                r.startGroup(1);
                mainScreen(r, screen);
                r.endGroup(false);
            } else {
                r.startGroup(2);
                ComposeViews.button(new ScreenSwitch(screen, MAIN), true, "Zurück", r);
                if (SETTINGS.equals(current)) {
                    SettingsComposables.SettingsGrid(false, new ComposeContentLambda(activity, (byte) 2), r, 0);
                } else if (LOGS.equals(current)) {
                    LogScreensKt.LogsScreen(r, 0);
                } else if (RAW.equals(current)) {
                    LogScreensKt.RawDataScreen(r, 0);
                } else {
                    // Any name other than the three checked ones falls through to the replay
                    // screen.
                    LogScreensKt.ReplayScreen(r, 0);
                }
                r.endGroup(false);
            }
        }, r);
        return kotlin.Unit.INSTANCE;
    }

    private void mainScreen(Renderer r, MutableValueState screen) {
        State running = NodeFactory.collectAsState(TelemetryService.activeState, TelemetryService.activeState.getValue(), r, 0, 0);
        State devices = NodeFactory.collectAsState(TelemetryService.statusState, TelemetryService.statusState.getValue(), r, 0, 0);
        // Remembered values are matched by their position in the composition, so these remember
        // calls must come in the same order on every pass.
        MutableValueState printers = (MutableValueState) remember(r, ValueHolder2.mutableValueOf(Collections.emptyList()));
        MutableValueState statusState = (MutableValueState) remember(r, ValueHolder2.mutableValueOf(Boolean.FALSE));
        MutableValueState uploadState = (MutableValueState) remember(r, ValueHolder2.mutableValueOf(Boolean.FALSE));
        // The printer list is read again whenever capture starts or stops, off the main thread.
        Object loadedFor = r.rememberedValue();
        // The slot read above holds the run state the list was last loaded for. On the first pass
        // it is the empty marker, which never equals the run value, so the list loads once at
        // start.
        if (!running.getValue().equals(loadedFor)) {
            // Stored before the load starts, so recompositions while the thread runs do not start
            // another load.
            r.updateRememberedValue(running.getValue());
            loadPrinters(printers);
        }
        ComposeViews.row(() -> {
            ComposeViews.button(new ScreenSwitch(screen, SETTINGS), true, "Einstellungen", r);
            ComposeViews.button(new ScreenSwitch(screen, LOGS), true, "Logs", r);
            ComposeViews.button(new ScreenSwitch(screen, RAW), true, "Rohdaten", r);
            ComposeViews.button(new ScreenSwitch(screen, REPLAY), true, "Replay", r);
        }, r);
        boolean exempt = ((Boolean) activity.ignoringBatteryState.getValue()).booleanValue();
        new TelemetryScreenContent(exempt, new ComposeContentLambda(activity, (byte) 1), (Container) running,
                (Container) devices, activity, statusState, uploadState, printers)
                .A(RowLayoutScope.INSTANCE, r, Integer.valueOf(0));
        // The printers with "Bearbeiten", and the dialogs "Drucker hinzufügen" and "Drucker suchen" open.
        PrinterScreens.printers(r, (List) printers.getValue(), statusState, uploadState, () -> loadPrinters(printers));
    }

    private void loadPrinters(MutableValueState printers) {
        // The database read runs off the main thread, and the result is written to the state on
        // the UI thread through runOnUiThread.
        Thread loader = new Thread(() -> {
            List all = ServiceLocator.get().database().printerDao().getAll();
            activity.runOnUiThread(() -> printers.setValue(all));
        }, "printer-list");
        // A daemon thread, so a slow read never keeps the process alive.
        loader.setDaemon(true);
        loader.start();
    }

    /** The value remembered at this point of the composition, or initial on the first pass. */
    private static Object remember(Renderer r, Object initial) {
        Object held = r.rememberedValue();
        // The empty marker means nothing was stored at this point yet, so initial is stored and
        // returned. Later passes return the stored value and ignore initial.
        if (held == EmptyMarker.EMPTY) {
            held = initial;
            r.updateRememberedValue(held);
        }
        return held;
    }

    /** A button action that moves to another screen. */
    public static final class ScreenSwitch implements ValueProvider {
        public final MutableValueState screen;
        public final String target;

        public ScreenSwitch(MutableValueState screen, String target) {
            this.screen = screen;
            this.target = target;
        }

        @Override
        public Object get() {
            screen.setValue(target);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Function0.invoke under its renamed name: the same as get(). */
    public Object f() {
        return get();
    }
}
