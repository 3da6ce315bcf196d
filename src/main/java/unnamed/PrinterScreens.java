/*
 * Renders the printer rows plus the add/edit and search dialogs, keeping dialog state in
 * remembered values under group ids 7001 to 7006. A row's button sets editing, and a chosen search
 * result sets found and opens the add dialog with host and serial filled in. Form holds one state
 * per field and turns them into a PrinterInput. The dialog validates that input, then runs the
 * test, save or delete on a daemon thread through background, which disables the buttons via busy.
 * save checks that the serial is unique before running the insert or update coroutine with
 * runBlocking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's printers: one row per printer with "Bearbeiten", the printer dialog ("Drucker hinzufügen"
 * and "Bearbeiten": Name, IP/Hostname, Seriennummer, Access Code, enabled, sampling in print and idle;
 * "Verbindung testen", "Speichern", "Löschen", "Abbrechen") and the search dialog ("Drucker suchen"). Saving
 * and testing run off the main thread; their outcome shows as the dialog's message line.
 */
public final class PrinterScreens {
    private PrinterScreens() {
    }

    /** The dialog's fields, each a state the text fields show and change. */
    static final class Form {
        final PrinterEntity printer;
        final MutableValueState name;
        final MutableValueState host;
        final MutableValueState serial;
        /**
         * The code field always starts empty because stored codes are never loaded into the form.
         * When editing, leaving it blank means keep the stored code.
         */
        final MutableValueState code = ValueHolder2.of("");
        final MutableValueState enabled;
        final MutableValueState printS;
        final MutableValueState idleS;
        /**
         * Null until a validation, test or save result is shown.
         */
        final MutableValueState message = ValueHolder2.of(null);
        /**
         * True while background work runs; the dialog passes !busy as the enabled flag of its
         * action buttons.
         */
        final MutableValueState busy = ValueHolder2.of(Boolean.FALSE);

        Form(PrinterEntity printer, DiscoveredPrinter found) {
            this.printer = printer;
            // Each PrinterInfoField kind from 0 to 5 yields the initial state of one field.
            // printer is null when adding.
            this.name = (MutableValueState) new PrinterInfoField(printer, (byte) 0).get();
            this.host = (MutableValueState) new PrinterInfoField(printer, (byte) 1).get();
            this.serial = (MutableValueState) new PrinterInfoField(printer, (byte) 2).get();
            this.enabled = (MutableValueState) new PrinterInfoField(printer, (byte) 3).get();
            this.printS = (MutableValueState) new PrinterInfoField(printer, (byte) 4).get();
            this.idleS = (MutableValueState) new PrinterInfoField(printer, (byte) 5).get();
            // A chosen search result overrides host and serial after the fields were filled from
            // printer.
            if (found != null) {
                host.setValue(found.host);
                serial.setValue(found.serial);
            }
        }

        /** The entered values; a sampling field that is no number is kept as 0 so validation names it. */
        PrinterInput input() {
            String accessCode = (String) code.getValue();
            // Text is trimmed and the serial upper-cased, so " 01s00a1 " becomes "01S00A1". An
            // empty code becomes null only when editing; when adding it stays the empty string.
            return new PrinterInput(((String) name.getValue()).trim(), ((String) host.getValue()).trim(),
                    ((String) serial.getValue()).trim().toUpperCase(), accessCode.isEmpty() && printer != null ? null : accessCode,
                    (Boolean) enabled.getValue(), seconds((String) printS.getValue()), seconds((String) idleS.getValue()));
        }

        private static Integer seconds(String text) {
            // Blank text gives null (no interval): " 30 " gives 30 and "abc" gives 0.
            if (text.trim().isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(text.trim());
            } catch (NumberFormatException notNumber) {
                return 0;
            }
        }
    }

    /**
     * The printer rows and, while open, the printer dialog (addOpen, or a printer being edited) and the search
     * dialog (searchOpen). reload reads the printer list again after a change.
     */
    public static void printers(Renderer r, List printers, MutableValueState addOpen, MutableValueState searchOpen,
                                Runnable reload) {
        // editing holds the printer whose dialog is open and found holds a chosen search result;
        // remember keeps both across recompositions.
        MutableValueState editing = (MutableValueState) remember(r, ValueHolder2.of(null));
        MutableValueState found = (MutableValueState) remember(r, ValueHolder2.of(null));
        for (Object row : printers) {
            PrinterEntity printer = (PrinterEntity) row;
            // Keying the group by printer id lets each row keep its own remembered state when rows
            // are added, removed or reordered.
            r.startMovableGroup(7001, printer.id);
            ComposeViews.row(() -> {
                ComposeViews.text(printer.name + " · " + printer.ip + (printer.enabled ? "" : " · aus"), r);
                ComposeViews.button((ValueProvider) () -> {
                    // Opening an edit clears addOpen, so an edit never shares the dialog with a
                    // pending add.
                    addOpen.setValue(Boolean.FALSE);
                    editing.setValue(printer);
                    return kotlin.Unit.INSTANCE;
                }, true, new ActionDispatcher((byte) 8), r);
            }, r);
            r.endMovableGroup();
        }
        PrinterEntity edited = (PrinterEntity) editing.getValue();
        // If both addOpen and editing are set, edited is non-null and the form is built for that
        // printer.
        if (Boolean.TRUE.equals(addOpen.getValue()) || edited != null) {
            // The key is the printer id when editing, or the found result when adding. Switching
            // targets therefore gives a fresh group and a new Form instead of the old fields.
            r.startMovableGroup(7002, edited != null ? Long.valueOf(edited.id) : found.getValue());
            Form form = (Form) remember(r, null);
            // On the group's first pass remember stored null, so the form is built once and
            // written into that slot. Later passes reuse it, which keeps typed text.
            if (form == null) {
                form = new Form(edited, (DiscoveredPrinter) found.getValue());
                r.updateRememberedValue(form);
            }
            // Clearing all three states removes the dialog on the next composition, and its
            // remembered Form is dropped with the group.
            Runnable close = () -> {
                addOpen.setValue(Boolean.FALSE);
                editing.setValue(null);
                found.setValue(null);
            };
            dialog(r, form, close, reload);
            r.endMovableGroup();
        } else {
            // An empty group here gives both branches a group at this position, so later groups
            // keep the same place in the composition.
            r.startGroup(7003);
            r.endGroup(false);
        }
        if (Boolean.TRUE.equals(searchOpen.getValue())) {
            r.startGroup(7004);
            // Taking a result closes the search and opens the add dialog with that result's host
            // and serial.
            searchDialog(r, searchOpen, discovered -> {
                searchOpen.setValue(Boolean.FALSE);
                found.setValue(discovered);
                addOpen.setValue(Boolean.TRUE);
            });
            r.endGroup(false);
        } else {
            r.startGroup(7005);
            r.endGroup(false);
        }
    }

    private static void dialog(Renderer r, Form form, Runnable close, Runnable reload) {
        PrinterRepository repository = (PrinterRepository) ServiceLocator.get().printerRepository.getValue();
        // busy is read during composition, so buttons change state only on the next pass after
        // background sets or clears it.
        boolean busy = (Boolean) form.busy.getValue();
        ComposeViews.dialog(form.printer == null ? "Drucker hinzufügen" : "Drucker bearbeiten", () -> {
            field(r, form.name, "Name", "printer-name");
            field(r, form.host, "IP/Hostname", "printer-ip");
            field(r, form.serial, "Seriennummer", "printer-serial");
            field(r, form.code, form.printer == null ? "Access Code" : "Access Code (leer = unverändert)", "printer-code");
            ComposeViews.switchView((Boolean) form.enabled.getValue(), setter(form.enabled), true, r).setText("Aktiv");
            field(r, form.printS, "Abtastung im Druck (s)", "printer-print-s");
            field(r, form.idleS, "Abtastung im Leerlauf (s)", "printer-idle-s");
            String message = (String) form.message.getValue();
            if (message != null) {
                ComposeViews.text(message, r);
            }
        }, () -> {
            ComposeViews.button((ValueProvider) () -> {
                PrinterInput input = form.input();
                // Invalid input only shows the message; no background work starts.
                String invalid = input.validate(form.printer == null, false);
                if (invalid != null) {
                    form.message.setValue(invalid);
                    return kotlin.Unit.INSTANCE;
                }
                String code = (String) input.accessCode;
                // input.accessCode is null only when editing with a blank field, so form.printer
                // is set here and the test uses the stored code.
                if (code == null) {
                    code = repository.accessCode(form.printer.id);
                }
                String accessCode = code;
                // The progress text is set before the worker starts, and the test result replaces
                // it when the worker finishes.
                form.message.setValue("Teste Verbindung …");
                // A new printer has no id yet, so 0 is passed.
                background(form, () -> form.message.setValue(ConnectionTest.run(input, accessCode,
                        form.printer != null ? form.printer.id : 0L, repository)));
                return kotlin.Unit.INSTANCE;
            }, !busy, new ActionDispatcher((byte) 11), r);
            ComposeViews.button((ValueProvider) () -> {
                PrinterInput input = form.input();
                String invalid = input.validate(form.printer == null, false);
                if (invalid != null) {
                    form.message.setValue(invalid);
                    return kotlin.Unit.INSTANCE;
                }
                background(form, () -> {
                    // On failure the dialog stays open showing the message. On success the list is
                    // reloaded and then the dialog is closed, both from the worker thread.
                    String failure = save(repository, form.printer, input);
                    if (failure != null) {
                        form.message.setValue(failure);
                    } else {
                        reload.run();
                        close.run();
                    }
                });
                return kotlin.Unit.INSTANCE;
            }, !busy, new ActionDispatcher((byte) 9), r);
            if (form.printer != null) {
                ComposeViews.button((ValueProvider) () -> {
                    background(form, () -> {
                        // Deletes the row by id, then reloads and closes like a successful save.
                        repository.database.printerDao().deletePrinter(form.printer.id);
                        reload.run();
                        close.run();
                    });
                    return kotlin.Unit.INSTANCE;
                }, !busy, "Löschen", r);
            }
            // Cancel is always enabled, so the dialog can be closed while work is running.
            ComposeViews.button((ValueProvider) () -> {
                close.run();
                return kotlin.Unit.INSTANCE;
            }, true, new ActionDispatcher((byte) 10), r);
        }, r);
    }

    /**
     * Stores a new printer (printer null) or the changes of printer, as the HTTP API does; gives the failure
     * message, or null when saved.
     */
    static String save(PrinterRepository repository, PrinterEntity printer, PrinterInput input) {
        // A non-empty serial already used by another row is refused; when adding, every row
        // counts. Editing printer 5 with its own serial passes because the row with id 5 is
        // skipped. The comparison with stored serials is exact.
        String serial = ((String) input.serialNumber).trim();
        if (!serial.isEmpty()) {
            for (PrinterEntity other : repository.all()) {
                if ((printer == null || other.id != printer.id) && serial.equals(other.serial)) {
                    return "Drucker mit dieser Seriennummer gibt es schon";
                }
            }
        }
        // runBlocking holds the calling thread until the insert or update finishes, which is why
        // the dialog calls save inside background.
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        try {
            if (printer == null) {
                kotlinx.coroutines.BuildersKt.runBlocking(context, new PrinterCoroutine(input, null, repository, null));
            } else {
                kotlinx.coroutines.BuildersKt.runBlocking(context, new PrinterSaveCoroutine(input, repository, printer.id, null, 1));
            }
        } catch (InterruptedException interrupted) {
            // Throwing InterruptedException cleared the interrupt flag, so it is set again before
            // the interruption is reported as a message.
            Thread.currentThread().interrupt();
            return "Speichern unterbrochen";
        }
        return null;
    }

    /** "Drucker suchen": probes the hosts of the device's networks and lists the printers found; one is taken over. */
    private static void searchDialog(Renderer r, MutableValueState searchOpen, java.util.function.Consumer<DiscoveredPrinter> take) {
        // results is null only on this dialog's first pass. One state is then created and
        // remembered and a single search thread is started, so recomposition never starts a second
        // search.
        MutableValueState results = (MutableValueState) remember(r, null);
        if (results == null) {
            MutableValueState state = ValueHolder2.of(null);
            r.updateRememberedValue(state);
            results = state;
            // The thread writes the list when discover returns; the dialog reads null as still
            // searching and an empty list as nothing found. As a daemon, the thread does not keep
            // the process alive.
            Thread search = new Thread(() -> state.setValue(PrinterDiscovery.discover(PrinterDiscovery.candidateHosts())), "printer-search");
            search.setDaemon(true);
            search.start();
        }
        List found = (List) results.getValue();
        ComposeViews.dialog("Drucker suchen", () -> {
            if (found == null) {
                // networks() is read again on every composition while the search runs.
                ComposeViews.text("Suche Drucker im Netzwerk " + String.join(", ", PrinterDiscovery.networks()) + " …", r);
            } else if (found.isEmpty()) {
                ComposeViews.text("Kein Drucker gefunden.", r);
            } else {
                for (Object item : found) {
                    DiscoveredPrinter printer = (DiscoveredPrinter) item;
                    // Keyed by host, so each result button keeps its place as the list is redrawn.
                    r.startMovableGroup(7006, printer.host);
                    ComposeViews.button((ValueProvider) () -> {
                        take.accept(printer);
                        return kotlin.Unit.INSTANCE;
                    }, true, printer.host + " · " + printer.serial + (printer.modelCode != null ? " · " + printer.modelCode : ""), r);
                    r.endMovableGroup();
                }
            }
        }, () -> ComposeViews.button((ValueProvider) () -> {
            // Closing leaves the group and forgets its state, so reopening starts a fresh search.
            // A search still running writes only to the forgotten state.
            searchOpen.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, true, new ActionDispatcher((byte) 10), r), r);
    }

    /** A text field showing label, tagged tag (as a test tag). */
    private static void field(Renderer r, MutableValueState state, String label, String tag) {
        // The state must hold a String, and each keystroke stores the raw text; trimming and
        // parsing happen only in Form.input.
        ComposeViews.textField((String) state.getValue(), setter(state), label, true, true, r).setTag(tag);
    }

    /** A change callback that stores the new value in state. */
    private static Callback2 setter(MutableValueState state) {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Runs work on a worker thread while the dialog's buttons are disabled. */
    private static void background(Form form, Runnable work) {
        // busy is set before the thread starts, so the next composition already shows the buttons
        // disabled.
        form.busy.setValue(Boolean.TRUE);
        Thread worker = new Thread(() -> {
            try {
                work.run();
            } catch (RuntimeException failed) {
                // A RuntimeException from work becomes a "Fehler: " message. finally clears busy
                // in every case, so the buttons come back.
                form.message.setValue("Fehler: " + failed.getMessage());
            } finally {
                form.busy.setValue(Boolean.FALSE);
            }
        }, "printer-dialog");
        worker.setDaemon(true);
        worker.start();
    }

    /** The value remembered at this point of the composition, or initial on the first pass. */
    private static Object remember(Renderer r, Object initial) {
        // EmptyMarker.EMPTY marks a slot that was never written. Any other value, including a
        // stored null, is returned as is.
        Object held = r.rememberedValue();
        if (held == EmptyMarker.EMPTY) {
            held = initial;
            r.updateRememberedValue(held);
        }
        return held;
    }
}
