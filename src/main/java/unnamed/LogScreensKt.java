/*
 * Renders a log viewer, a raw-message viewer and a replay screen, plus a shared selectable list
 * that the latter two use to pick a printer. Each screen function follows the same frame: open a
 * restart group, read remembered slots from the renderer, and create a slot's object only when the
 * empty marker comes back or a key has changed. It then builds a padded column node, branches on
 * whether there is data, and finishes by attaching a restart block. The raw-data and replay
 * screens need the global graph for the printer repository. They keep the chosen printer id in a
 * remembered container that is handed to MessageList's callback, and refresh counters are read as
 * inputs to the loaders.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

public abstract class LogScreensKt {
    /**
     * Formats instants as hour:minute:second in the device's default time zone.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault());
    /**
     * Matches one or more whitespace characters in a row.
     */
    public static final RegexPattern whitespaceRegex = new RegexPattern("\\s+");
    public static final TextStyleSpec captionStyle;

    static {
        // The caption style is built once here with a 12 sp font size; its other arguments are
        // zeros and null.
        long fontSize = TextUnits.sp(12);
        captionStyle = new TextStyleSpec(0L, fontSize, null, 0L, 0, 0L, 16777181);
    }

    /**
     * Lists the files in the "logs" folder under the app's files directory and picks one by a
     * remembered file name. It loads that file's contents and shows a header with a refresh
     * button, a row of file chips and the tagged list of lines.
     */
    public static final void LogsScreen(Renderer renderer, int i) {
        renderer.startRestartGroup(1572948183);
        // When shouldExecute returns false, the whole body is bypassed: only Scaffold runs,
        // followed by the restart-block setup at the end.
        if (renderer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) renderer.consume(CompositionLocals.localContext);
            // Each getValue result is compared against the shared empty marker, and only then is a
            // fresh object built and written back with updateRememberedValue. This is why the logs
            // directory and the refresh counter are created once and reused on later passes.
            Object value = renderer.getValue();
            EmptyMarker cache = ComposerSentinels.emptyMarker;
            if (value == cache) {
                value = new File(context.getFilesDir(), "logs");
                renderer.updateRememberedValue(value);
            }
            File file = (File) value;
            Object value2 = renderer.getValue();
            if (value2 == cache) {
                value2 = new MutableCounter(0);
                renderer.updateRememberedValue(value2);
            }
            MutableCounter mutableCounter = (MutableCounter) value2;
            Integer refreshCount = mutableCounter.get();
            // The file-list loader is rebuilt whenever a different File instance is seen, and the
            // counter's current value is passed to collectState alongside it. The header's
            // RefreshAction holds this same counter.
            boolean dirChanged = renderer.changedInstance(file);
            Object value3 = renderer.getValue();
            if (dirChanged || value3 == cache) {
                value3 = new FileListLambda(file, null, (byte) 0);
                renderer.updateRememberedValue(value3);
            }
            State logFiles = FlowStates.collectState((CoroutineBlock) value3, renderer, refreshCount);
            Object[] noInputs = new Object[0];
            Object value4 = renderer.getValue();
            if (value4 == cache) {
                value4 = new ValueLambda((byte) 21);
                renderer.updateRememberedValue(value4);
            }
            Container container = (Container) ConverterUtils.rememberValue(noInputs, (ValueProvider) value4, renderer, 48);
            // A linear scan for the first file whose name equals the remembered selection. With
            // files a.log and b.log and the selection "b.log", the second file is chosen.
            Iterator it = ((List) logFiles.getValue()).iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    if (Closeables.areEqual(((File) match).getName(), (String) container.getValue())) {
                        break;
                    }
                }
            }
            File file2 = (File) match;
            // Without a matching selection, fall back to a file from the list.
            if (file2 == null) {
                // On an empty list, firstOrNull gives null, so file2, and the loader built from it
                // below, carry null.
                file2 = (File) CollectionSorter.firstOrNull((List) logFiles.getValue());
            }
            Integer refreshCount2 = mutableCounter.get();
            boolean fileChanged = renderer.changedInstance(file2);
            Object value5 = renderer.getValue();
            if (fileChanged || value5 == cache) {
                value5 = new FileListLambda(file2, null, (byte) 1);
                renderer.updateRememberedValue(value5);
            }
            CoroutineBlock loadFile = (CoroutineBlock) value5;
            // The content loader is remembered per File instance. collectFiles receives it
            // together with the empty list as the starting value, the chosen file and the refresh
            // count.
            Container collectFiles = FlowStates.collectFiles(EmptyListHolder.EMPTY, file2, refreshCount2, loadFile, renderer, 6);
            FillModifier fill = Matrix2.fillWidth;
            ViewModifier applyUniformPadding = TelemetryHelpers.applyUniformPadding(fill, 16.0F);
            Spec rememberSpec = SpecCache.rememberSpec(new Spacing(8.0F, new Preconditions2((byte) 0)), DefaultSpec.DEFAULT, renderer, 6);
            int compositeKeyHash = Long.hashCode(renderer.compositeKey);
            LocalValueMap currentCompositionLocalMap = renderer.currentCompositionLocalMap();
            ViewModifier composedModifier = Closeables.composedModifier(renderer, applyUniformPadding);
            // Node pattern used for every node in this file: startReusableNode, then createNode
            // while inserting or useNode on later passes. The setters that follow push the measure
            // policy, local map and key hash, then finish, then the modifier onto that node.
            renderer.startReusableNode();
            boolean inserting = renderer.inserting;
            NodeCreator nodeCreator = UiNodes.constructor;
            if (inserting) {
                renderer.createNode(nodeCreator);
            } else {
                renderer.useNode();
            }
            UpdateLambda setMeasurePolicy = DefaultSpec.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, renderer, rememberSpec);
            UpdateLambda setLocalMap = DefaultSpec.setLocalMap;
            ComposerSetters.set(setLocalMap, renderer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            UpdateLambda setCompositeKeyHash = DefaultSpec.setCompositeKeyHash;
            ComposerSetters.set(setCompositeKeyHash, renderer, keyHash);
            ComposerSetters.finish(renderer);
            UpdateLambda setModifier = DefaultSpec.setModifier;
            ComposerSetters.set(setModifier, renderer, composedModifier);
            // This replace group is closed inside whichever branch below runs, so both the empty
            // and the non-empty paths end it exactly once before the column's endGroup(true).
            renderer.startReplaceGroup(-708450526);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.defaultArrangement, DefaultSpec.CenterVertically, renderer, 0);
            int compositeKeyHash2 = Long.hashCode(renderer.compositeKey);
            LocalValueMap currentCompositionLocalMap2 = renderer.currentCompositionLocalMap();
            ViewModifier composedModifier2 = Closeables.composedModifier(renderer, EmptyViewModifier.INSTANCE);
            renderer.startReusableNode();
            if (renderer.inserting) {
                renderer.createNode(nodeCreator);
            } else {
                renderer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, renderer, rowPolicy);
            ComposerSetters.set(setLocalMap, renderer, currentCompositionLocalMap2);
            ComposerSetters.set(setCompositeKeyHash, renderer, compositeKeyHash2);
            ComposerSetters.finish(renderer);
            ComposerSetters.set(setModifier, renderer, composedModifier2);
            TextStyleSpec titleStyle = ((ThemeValues) renderer.consume(ThemeLocals.theme)).titleStyle;
            Labels.text("Logs", new TextTint(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, renderer, 6, 0, 131068);
            Object value6 = renderer.getValue();
            if (value6 == cache) {
                value6 = new RefreshAction(mutableCounter, (byte) 1);
                renderer.updateRememberedValue(value6);
            }
            Closeables.textButton((ValueProvider) value6, null, false, null, null, null, null, Closeables.primaryColors, renderer, 805306374, 510);
            // Closes the header row node that holds the "Logs" title and the refresh button.
            renderer.endGroup(true);
            // With no files, only the empty-state text is shown; the second endGroup closes the
            // replace group opened before the header.
            if (((List) logFiles.getValue()).isEmpty()) {
                renderer.startReplaceGroup(-708256374);
                Labels.text("Noch keine Logs.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 6, 0, 262142);
                renderer.endGroup(false);
                renderer.endGroup(false);
            } else {
                // The non-empty branch opens and immediately closes a group under its own key,
                // then renders the file chips and the line list, and closes the outer replace
                // group afterwards.
                renderer.startReplaceGroup(-708215051);
                renderer.endGroup(false);
                FlowLayouts.wrapRow(null, new Spacing(8.0F, new Preconditions2((byte) 0)), new Spacing(4.0F, new Preconditions2((byte) 0)), null, 0, 0,
                        ComposableLambdas.lambda(768707634, new LogListContent(logFiles, file2, container, (byte) 1), renderer), renderer, 1573296, 57);
                ViewModifier withTag = TestTags.withTag(fill, "log-list");
                // The list callback is rebuilt whenever collectFiles reports a change, so the
                // "log-list" view works from the current loaded lines.
                boolean linesChanged = renderer.changed(collectFiles);
                Object value7 = renderer.getValue();
                if (linesChanged || value7 == cache) {
                    value7 = new LogListCallback(collectFiles, (byte) 2);
                    renderer.updateRememberedValue(value7);
                }
                FileErrors.showErrors(withTag, null, null, null, null, null, false, null, (Callback2) value7, renderer, 6);
                renderer.endGroup(false);
            }
            renderer.endGroup(true);
        } else {
            renderer.Scaffold();
        }
        RestartScope endRestartGroup = renderer.endRestartGroup();
        // A non-null restart scope receives a block built from the incoming flags i, for when this
        // screen is run again.
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateLambda(i, (byte) 27);
        }
    }

    /**
     * Collects over list and the selected id l with a remembered MessageListFlow, then lays the
     * entries out in a wrapping row through LogListContent. The callers pass the printer list, the
     * selected printer id and a selection callback.
     */
    public static final void MessageList(List list, Long l, Callback2 nh, Renderer renderer, int i) {
        renderer.startRestartGroup(-1283817470);
        // Change flags use two bits per parameter: list at 0xe, l at 0x70 and nh at 0x380, where
        // 4, 32 or 256 means changed and 2, 16 or 128 means unchanged; callers here pass i = 0.
        // When nothing changed, i1 = 146 and 146 & 0x93 is still 146, which lets the renderer skip
        // the body. If only l changed, i1 = 162, the masked value is 130, and the body runs.
        int i1 = i | (renderer.changed(list) ? 4 : 2) | (renderer.changed(l) ? 32 : 16) | (renderer.changedInstance(nh) ? 256 : 128);
        int i2 = 1;
        if (renderer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            // i3 is nonzero when any of the three fields reads as changed, and that forces a new
            // MessageListFlow; otherwise the remembered flow is reused.
            int i3 = ((i1 & 0x70) == 32 ? 1 : 0) | ((i1 & 0xe) != 4 ? 0 : 1) | ((i1 & 0x380) != 256 ? 0 : i2);
            Object value = renderer.getValue();
            if (i3 != 0 || value == ComposerSentinels.emptyMarker) {
                value = new MessageListFlow(l, list, nh, null);
                renderer.updateRememberedValue(value);
            }
            LogUtils.collectLogs(list, l, (CoroutineBlock) value, renderer);
            FlowLayouts.wrapRow(null, new Spacing(8.0F, new Preconditions2((byte) 0)), null, null, 0, 0,
                    ComposableLambdas.lambda(-76640323, new LogListContent(list, l, nh, (byte) 2), renderer), renderer, 1572912, 61);
        } else {
            renderer.Scaffold();
        }
        RestartScope endRestartGroup = renderer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all three arguments and i, so a later run gets the same
            // inputs.
            endRestartGroup.block = new MessageListUpdate(list, l, nh, i, (byte) 5);
        }
    }

    /**
     * Shows stored raw messages for a selected printer. Printers come from the repository flow,
     * and the selected printer's id and serial key a runner wrapped around the message loader. The
     * loaded messages are shown with a count, a live-or-archive note, an optional refresh button
     * and a tagged list.
     */
    public static final void RawDataScreen(Renderer renderer, int i) {
        EmptyMarker cache = ComposerSentinels.emptyMarker;
        renderer.startRestartGroup(2456986);
        if (renderer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) renderer.consume(CompositionLocals.localContext);
            Graph graph = ValueKind.graph;
            // Without the global graph, the screen calls fail and returns before any state is
            // read.
            if (graph == null) {
                Preconditions2.fail("Graph.init fehlt");
                return;
            }
            SharedDataFlow printerFlow = ((PrinterRepository) graph.repository.getValue()).printers();
            EmptyListHolder emptyListHolder = EmptyListHolder.EMPTY;
            // Collection starts from the empty list, so printers holds an empty list until the
            // flow emits.
            State printers = NodeFactory.collectAsState(printerFlow, emptyListHolder, renderer, 48, 2);
            Object[] noInputs = new Object[0];
            Object value = renderer.getValue();
            if (value == cache) {
                value = new ValueLambda((byte) 23);
                renderer.updateRememberedValue(value);
            }
            // Remembered slots, each created once: the selected printer id, the loaded messages
            // (starting empty), the live flag (starting false), the refresh counter and the
            // selected message (starting null).
            Container container = (Container) ConverterUtils.rememberValue(noInputs, (ValueProvider) value, renderer, 48);
            Object value1 = renderer.getValue();
            if (value1 == cache) {
                value1 = StateFactory.mutableState(emptyListHolder);
                renderer.updateRememberedValue(value1);
            }
            Container messages = (Container) value1;
            Object value2 = renderer.getValue();
            if (value2 == cache) {
                value2 = StateFactory.mutableState(Boolean.FALSE);
                renderer.updateRememberedValue(value2);
            }
            Container isLive = (Container) value2;
            Object value3 = renderer.getValue();
            if (value3 == cache) {
                value3 = new MutableCounter(0);
                renderer.updateRememberedValue(value3);
            }
            MutableCounter refreshCounter = (MutableCounter) value3;
            Object value4 = renderer.getValue();
            if (value4 == cache) {
                value4 = StateFactory.mutableState(null);
                renderer.updateRememberedValue(value4);
            }
            Container selectedMessage = (Container) value4;
            // Finds the first printer whose id equals the selected id. A null selection never
            // matches, so the loop runs through every printer and ends with match set to null.
            // With ids 3 and 7 and the selection 7, the second printer is chosen.
            Iterator it = ((List) printers.getValue()).iterator();
            Object match;
            long id;
            Long selectedId;
            do {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                id = ((PrinterEntity) match).id;
                selectedId = (Long) container.getValue();
            } while (selectedId == null || id != selectedId.longValue());
            PrinterEntity alive = (PrinterEntity) match;
            String serial;
            Long print;
            // The id and serial are pulled out separately because they, not the printer object,
            // are the keys for the runner below.
            if (alive != null) {
                print = alive.id;
                serial = alive.serial;
            } else {
                serial = null;
                print = null;
            }
            Integer refreshCount = refreshCounter.get();
            // The message loader is rebuilt whenever the printer or context instance changes. It
            // is handed the isLive and messages states, which the status row and the list read.
            boolean printerChanged = renderer.changedInstance(alive) | renderer.changedInstance(context);
            Object value5 = renderer.getValue();
            if (printerChanged || value5 == cache) {
                value5 = new AppCoroutine(alive, isLive, context, messages, null);
                renderer.updateRememberedValue(value5);
            }
            CoroutineBlock loadMessages = (CoroutineBlock) value5;
            EffectContext effectContext = renderer.effectContext;
            // A new RestoreRunner wrapping the current loader is remembered whenever the printer
            // id, serial or refresh count changes. The refresh button's RefreshAction holds the
            // same counter that is read here as refreshCount.
            boolean keysChanged = renderer.changed(print) | renderer.changed(serial) | renderer.changed(refreshCount);
            Object value6 = renderer.getValue();
            if (keysChanged || value6 == cache) {
                value6 = new RestoreRunner(effectContext, loadMessages);
                renderer.updateRememberedValue(value6);
            }
            RestoreRunner runner = (RestoreRunner) value6;
            EmptyViewModifier emptyModifier = EmptyViewModifier.INSTANCE;
            FillModifier fill = Matrix2.fillWidth;
            ViewModifier applyUniformPadding = TelemetryHelpers.applyUniformPadding(fill, 16.0F);
            Spec rememberSpec = SpecCache.rememberSpec(new Spacing(8.0F, new Preconditions2((byte) 0)), DefaultSpec.DEFAULT, renderer, 6);
            int compositeKeyHash = Long.hashCode(renderer.compositeKey);
            LocalValueMap currentCompositionLocalMap = renderer.currentCompositionLocalMap();
            ViewModifier composedModifier = Closeables.composedModifier(renderer, applyUniformPadding);
            NodeCreator nodeCreator = UiNodes.constructor;
            renderer.startReusableNode();
            if (renderer.inserting) {
                renderer.createNode(nodeCreator);
            } else {
                renderer.useNode();
            }
            UpdateLambda setMeasurePolicy = DefaultSpec.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, renderer, rememberSpec);
            UpdateLambda setLocalMap = DefaultSpec.setLocalMap;
            ComposerSetters.set(setLocalMap, renderer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            UpdateLambda setCompositeKeyHash = DefaultSpec.setCompositeKeyHash;
            ComposerSetters.set(setCompositeKeyHash, renderer, keyHash);
            ComposerSetters.finish(renderer);
            UpdateLambda setModifier = DefaultSpec.setModifier;
            ComposerSetters.set(setModifier, renderer, composedModifier);
            // Outer replace group for the content. Each branch below closes it exactly once: the
            // empty branch right after its message, the non-empty branch after the messages list.
            renderer.startReplaceGroup(245568120);
            LocalKey theme = ThemeLocals.theme;
            Labels.text("Rohdaten", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeValues) renderer.consume(theme)).titleStyle, renderer, 6, 0, 131070);
            if (((List) printers.getValue()).isEmpty()) {
                renderer.startReplaceGroup(245616200);
                Labels.text("Noch kein Drucker angelegt.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 6, 0, 262142);
                renderer.endGroup(false);
                renderer.endGroup(false);
            } else {
                renderer.startReplaceGroup(245668094);
                renderer.endGroup(false);
                List printerList = (List) printers.getValue();
                Long selected = (Long) container.getValue();
                // The selection callback gets the printer-id container and the selected-message
                // state, and it is rebuilt only when the container changes.
                boolean selectionChanged = renderer.changed(container);
                Object value7 = renderer.getValue();
                if (selectionChanged || value7 == cache) {
                    value7 = new RawDataCallback(container, selectedMessage, (byte) 2);
                    renderer.updateRememberedValue(value7);
                }
                MessageList(printerList, selected, (Callback2) value7, renderer, 0);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new Spacing(12.0F, new Preconditions2((byte) 0)), DefaultSpec.CenterVertically, renderer, 6);
                int compositeKeyHash2 = Long.hashCode(renderer.compositeKey);
                LocalValueMap currentCompositionLocalMap2 = renderer.currentCompositionLocalMap();
                ViewModifier composedModifier2 = Closeables.composedModifier(renderer, emptyModifier);
                renderer.startReusableNode();
                if (renderer.inserting) {
                    renderer.createNode(nodeCreator);
                } else {
                    renderer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, renderer, rowPolicy);
                ComposerSetters.set(setLocalMap, renderer, currentCompositionLocalMap2);
                ComposerSetters.set(setCompositeKeyHash, renderer, compositeKeyHash2);
                ComposerSetters.finish(renderer);
                ComposerSetters.set(setModifier, renderer, composedModifier2);
                // The status line combines the message count with the data source. For example, 42
                // messages while not live gives "42 Nachrichten · aus dem Archiv (Erfassung läuft
                // nicht)".
                String status = ((List) messages.getValue()).size() + " Nachrichten · " + (((Boolean) isLive.getValue()).booleanValue()
                        ? "live aus der Erfassung, alle 2 s"
                        : "aus dem Archiv (Erfassung läuft nicht)");
                TextStyleSpec bodyStyle = ((ThemeValues) renderer.consume(theme)).bodyStyle;
                Labels.text(status, new TextTint(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, renderer, 0, 0, 131068);
                // The refresh button appears only when not live. The live branch opens an empty
                // group under another key, so the endGroup below closes exactly one group in
                // either case.
                if (!(Boolean) isLive.getValue()) {
                    renderer.startReplaceGroup(-784457635);
                    Object value8 = renderer.getValue();
                    if (value8 == cache) {
                        value8 = new RefreshAction(refreshCounter, (byte) 0);
                        renderer.updateRememberedValue(value8);
                    }
                    Closeables.textButton((ValueProvider) value8, null, false, null, null, null, null, Closeables.secondaryColors, renderer, 805306374, 510);
                } else {
                    renderer.startReplaceGroup(1451675714);
                }
                renderer.endGroup(false);
                // Closes the status row node.
                renderer.endGroup(true);
                ViewModifier withTag = TestTags.withTag(fill, "raw-list");
                Object value9 = renderer.getValue();
                // The list callback holds the messages and selected-message containers, which are
                // the same remembered objects on every pass, so it is created once.
                if (value9 == cache) {
                    value9 = new RawDataCallback(messages, selectedMessage, (byte) 0);
                    renderer.updateRememberedValue(value9);
                }
                FileErrors.showErrors(withTag, null, null, null, null, null, false, null, (Callback2) value9, renderer, 805306374);
                renderer.endGroup(false);
            }
            renderer.endGroup(true);
        } else {
            renderer.Scaffold();
        }
        RestartScope endRestartGroup = renderer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateLambda(i, (byte) 26);
        }
    }

    /**
     * Lets the user pick a printer and a day for which raw data exists, and offers an action for
     * that pair. It tracks the printer's unique "replay-" work through a work scheduler to show
     * whether a run is running or queued, along with its latest status.
     */
    public static final void ReplayScreen(Renderer renderer, int i) {
        EmptyListHolder emptyListHolder = EmptyListHolder.EMPTY;
        EmptyMarker cache = ComposerSentinels.emptyMarker;
        renderer.startRestartGroup(-1337512673);
        if (renderer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) renderer.consume(CompositionLocals.localContext);
            Graph graph = ValueKind.graph;
            if (graph == null) {
                Preconditions2.fail("Graph.init fehlt");
                return;
            }
            State printers = NodeFactory.collectAsState(((PrinterRepository) graph.repository.getValue()).printers(), emptyListHolder, renderer, 48, 2);
            Object[] noInputs = new Object[0];
            Object value = renderer.getValue();
            if (value == cache) {
                value = new ValueLambda((byte) 20);
                renderer.updateRememberedValue(value);
            }
            // Two remembered selections, both created through rememberValue with no inputs: the
            // printer id and the chosen day tag.
            Container container = (Container) ConverterUtils.rememberValue(noInputs, (ValueProvider) value, renderer, 48);
            Object[] noInputs2 = new Object[0];
            Object value1 = renderer.getValue();
            if (value1 == cache) {
                value1 = new ValueLambda((byte) 22);
                renderer.updateRememberedValue(value1);
            }
            Container selectedTag = (Container) ConverterUtils.rememberValue(noInputs2, (ValueProvider) value1, renderer, 48);
            // The same first-match scan as on the raw-data screen; without a selected id, alive
            // ends up null.
            Iterator it = ((List) printers.getValue()).iterator();
            Object match;
            long id;
            Long selectedId;
            do {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                id = ((PrinterEntity) match).id;
                selectedId = (Long) container.getValue();
            } while (selectedId == null || id != selectedId.longValue());
            PrinterEntity alive = (PrinterEntity) match;
            String string = alive != null ? alive.serial : null;
            boolean printerChanged = renderer.changedInstance(alive) | renderer.changedInstance(context);
            Object value2 = renderer.getValue();
            if (printerChanged || value2 == cache) {
                // The available days come from a coroutine that is rebuilt for each new printer or
                // context instance, with the printer's serial (or null) passed to collectState
                // alongside it.
                value2 = new TelemetryTaskCoroutine(alive, context, null, (byte) 3);
                renderer.updateRememberedValue(value2);
            }
            State days = FlowStates.collectState((CoroutineBlock) value2, renderer, string);
            Object value3 = renderer.getValue();
            if (value3 == cache) {
                Object result;
                // A missing work scheduler disables the replay instead of failing.
                try {
                    result = WorkScheduler.obtain(context);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                // Any throwable from obtain becomes a FailureResult, which maps to null. That
                // outcome is remembered, and since null is not the empty marker, a failed lookup
                // is not retried on later passes.
                value3 = (WorkScheduler) (result instanceof FailureResult ? null : result);
                renderer.updateRememberedValue(value3);
            }
            WorkScheduler workScheduler = (WorkScheduler) value3;
            LiveFlow liveFlow;
            // Unique work is observed under "replay-" plus the printer id, for example "replay-5"
            // for id 5. Without a printer or a scheduler, an empty flow over the empty list is
            // used instead, so the collected state still holds a list.
            if (alive != null && workScheduler != null) {
                liveFlow = workScheduler.observeUniqueWork("replay-" + alive.id);
            } else {
                liveFlow = new EmptyFlow(emptyListHolder, (byte) 2);
            }
            // Only the last status in the observed list counts. A null status, as with an empty
            // list, makes isRunning false, while RUNNING and ENQUEUED both count as running.
            WorkStatus workStatus = (WorkStatus) CollectionSorter.lastOrNull((List) NodeFactory.collectAsState(liveFlow, emptyListHolder, renderer, 48, 2).getValue());
            boolean isRunning = (workStatus != null ? workStatus.state : null) == WorkState.RUNNING || (workStatus != null ? workStatus.state : null) == WorkState.ENQUEUED;
            ViewModifier applyUniformPadding = TelemetryHelpers.applyUniformPadding(Matrix2.fillWidth, 16.0F);
            Spec rememberSpec = SpecCache.rememberSpec(new Spacing(12.0F, new Preconditions2((byte) 0)), DefaultSpec.DEFAULT, renderer, 6);
            int compositeKeyHash = Long.hashCode(renderer.compositeKey);
            LocalValueMap currentCompositionLocalMap = renderer.currentCompositionLocalMap();
            ViewModifier composedModifier = Closeables.composedModifier(renderer, applyUniformPadding);
            NodeCreator nodeCreator = UiNodes.constructor;
            renderer.startReusableNode();
            if (renderer.inserting) {
                renderer.createNode(nodeCreator);
            } else {
                renderer.useNode();
            }
            ComposerSetters.set(DefaultSpec.setMeasurePolicy, renderer, rememberSpec);
            ComposerSetters.set(DefaultSpec.setLocalMap, renderer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerSetters.set(DefaultSpec.setCompositeKeyHash, renderer, keyHash);
            ComposerSetters.finish(renderer);
            ComposerSetters.set(DefaultSpec.setModifier, renderer, composedModifier);
            renderer.startReplaceGroup(-975729341);
            LocalKey theme = ThemeLocals.theme;
            Labels.text("Replay", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeValues) renderer.consume(theme)).titleStyle, renderer, 6, 0, 131070);
            Labels.text("Rechnet Samples, Jobs, Events und AMS-Klima eines Tages aus den Rohdaten neu, z. B. nach einem App-Update mit korrigiertem Mapping. Notizen, 3MF-Zuordnung und Verbrauch bleiben; ein laufender Druck wird nicht angefasst.",
                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeValues) renderer.consume(theme)).bodyStyle, renderer, 0, 0, 131070);
            if (((List) printers.getValue()).isEmpty()) {
                renderer.startReplaceGroup(-975368905);
                Labels.text("Noch kein Drucker angelegt.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 6, 0, 262142);
                renderer.endGroup(false);
                renderer.endGroup(false);
            } else {
                renderer.startReplaceGroup(-975317011);
                renderer.endGroup(false);
                List printerList = (List) printers.getValue();
                Long selected = (Long) container.getValue();
                // The selection callback gets both the printer-id and day-tag containers, and it
                // is rebuilt when either changes.
                boolean selectionChanged = renderer.changed(container) | renderer.changed(selectedTag);
                Object value5 = renderer.getValue();
                if (selectionChanged || value5 == cache) {
                    value5 = new RawDataCallback(container, selectedTag, (byte) 1);
                    renderer.updateRememberedValue(value5);
                }
                MessageList(printerList, selected, (Callback2) value5, renderer, 0);
                TextStyleSpec labelStyle = ((ThemeValues) renderer.consume(theme)).labelStyle;
                Labels.text("Tag (Rohdaten vorhanden)", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, renderer, 6, 0, 131070);
                // The no-days text goes in one keyed group, and the other branch opens an empty
                // group under a different key. The following endGroup closes whichever group was
                // opened, and the day chips are laid out in both cases.
                if (((List) days.getValue()).isEmpty()) {
                    renderer.startReplaceGroup(107091608);
                    Labels.text("Für diesen Drucker gibt es noch keine Rohdaten.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ((ThemeValues) renderer.consume(theme)).bodyStyle, renderer, 6, 0, 131070);
                } else {
                    renderer.startReplaceGroup(-975032307);
                }
                renderer.endGroup(false);
                FlowLayouts.wrapRow(null, new Spacing(8.0F, new Preconditions2((byte) 0)), new Spacing(4.0F, new Preconditions2((byte) 0)), null, 0, 0,
                        ComposableLambdas.lambda(-1118566982, new ReplayAction(days, selectedTag, (byte) 2), renderer), renderer, 1573296, 57);
                // Starting requires a selected printer, a chosen day, no replay already running or
                // queued, and an available scheduler. For example, with a printer and a day chosen
                // but the last status ENQUEUED, canStart is false.
                boolean canStart = alive != null && (String) selectedTag.getValue() != null && !isRunning && workScheduler != null;
                boolean actionChanged = renderer.changedInstance(context) | renderer.changedInstance(alive) | renderer.changed(selectedTag);
                Object value6 = renderer.getValue();
                if (actionChanged || value6 == cache) {
                    // The action is rebuilt whenever the context, printer or day tag changes. It
                    // is passed to alertDialog together with canStart and a status content built
                    // from isRunning.
                    value6 = new ReplayActions(context, alive, selectedTag, (byte) 3);
                    renderer.updateRememberedValue(value6);
                }
                Closeables.alertDialog((ValueProvider) value6, null, canStart, null, null, null, null, null,
                        ComposableLambdas.lambda(-719221243, new ReplayStatus((byte) 0, isRunning), renderer), renderer, 805306368, 506);
                // The result button tagged "replay-result" appears only once a work status exists;
                // otherwise an empty group under the adjacent key keeps both branches closing
                // exactly one group.
                if (workStatus == null) {
                    renderer.startReplaceGroup(-974512717);
                    renderer.endGroup(false);
                } else {
                    renderer.startReplaceGroup(-974512716);
                    Closeables.button(TestTags.withTag(Matrix2.fillSize, "replay-result"), null, null, null,
                            ComposableLambdas.lambda(638597747, new WorkResultContent(workStatus, (byte) 3), renderer), renderer, 196614);
                    renderer.endGroup(false);
                }
                // Closes the outer content group opened after the column node was set up.
                renderer.endGroup(false);
            }
            renderer.endGroup(true);
        } else {
            renderer.Scaffold();
        }
        RestartScope endRestartGroup = renderer.endRestartGroup();
        if (endRestartGroup != null) {
            // Attaches the restart block built from the incoming flags i, just as the other
            // screens do.
            endRestartGroup.block = new UpdateLambda(i, (byte) 28);
        }
    }
}
