/*
 * Builds the settings screen as composable functions. SettingsGrid lays out an adaptive grid
 * filled by GridContent, and each section hands its body to SettingsSection, which draws a
 * full-width titled card. Most sections read the app graph from ValueKind.graph, failing with a
 * message when it is null, and collect settings or appearance flows into state. Scopes and mutable
 * states live in remembered slots and are created only while a slot still holds the empty marker.
 * Each function except launchTask runs inside a restart group, skips its body when allowed, and
 * then registers a restart block built from its arguments.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import at.elsavo.bambutelemetry.service.TelemetryService;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SettingsComposables {
    public static final List themeOptions;
    public static final List styleOptions;

    static {
        // Each option pairs a key with a German display label; for example, the key dark has the
        // label Dunkel.
        themeOptions = Lists.of(new KeyPair[]{new KeyPair("dark", "Dunkel"), new KeyPair("light", "Hell"), new KeyPair("system", "System")});
        styleOptions = Lists.of(new KeyPair[]{new KeyPair("holo", "Hologramm"), new KeyPair("blueprint", "Blueprint"), new KeyPair("filament", "Filament")});
    }

    /**
     * Shows the local API section. LanAccessContent receives maintenanceMode, the enabled flag
     * from settings, the device's IPv4 address and three remembered states.
     */
    public static final void LocalApiSection(final boolean maintenanceMode, Renderer $composer, final int $changed) {
        $composer.startRestart(-842692510);
        // $dirty merges the caller's bits with this call's own check on maintenanceMode: 4 when it
        // changed and 2 when it did not. Example: with $changed 0, an unchanged flag gives 2, and
        // 2 & 3 == 2, so the body may be skipped. A changed flag gives 4, and 4 & 3 = 0, so the
        // body runs.
        int $dirty = $changed | ($composer.changedFlag(maintenanceMode) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            // Remembered slots are matched by position, so the rememberedValue calls below must
            // keep their order. A slot holding the empty marker has not been filled yet.
            Object value$iv = $composer.rememberedValue();
            TaggedValue empty = ComposerValues.empty;
            if (value$iv == empty) {
                value$iv = LogUtils.rememberScope($composer);
                $composer.updateRememberedValue(value$iv);
            }
            CoroutineElement scope = (CoroutineElement) value$iv;
            Graph instance4 = ValueKind.graph;
            if (instance4 == null) {
                Helpers.fail("Graph.init fehlt");
                return;
            }
            ObservableFlow flow$iv = instance4.stores().settings;
            // The settings state starts as null until the flow emits, so the reads below guard
            // against a null snapshot.
            Container state$iv = FlowStates.collect(flow$iv, null, $composer, 48, 2);
            // Three independent states are created once and kept across recompositions: one
            // starting at null and two starting at false. All three go to LanAccessContent.
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = StateFactory.mutable(null);
                $composer.updateRememberedValue(value$iv2);
            }
            Container sshPasswordState = (Container) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                value$iv3 = StateFactory.mutable(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv3);
            }
            Container sshParkModeState = (Container) value$iv3;
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = StateFactory.mutable(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv4);
            }
            Container payIssuePhaseState = (Container) value$iv4;
            SettingsSnapshot value = (SettingsSnapshot) state$iv.getValue();
            // A missing snapshot counts as disabled.
            boolean isEnabled = value != null && value.enabled;
            boolean changed = $composer.changedFlag(isEnabled);
            Object value$iv5 = $composer.rememberedValue();
            // The address is computed on first composition and again whenever isEnabled changes,
            // so switching the API refreshes it.
            if (changed || value$iv5 == empty) {
                Object runCatching;
                // first non-loopback IPv4 address of the active network
                try {
                    // Any throw, such as from a null ConnectivityManager, becomes a Failure and
                    // yields null. Missing link properties also yield null.
                    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
                    LinkProperties lp = cm.getLinkProperties(cm.getActiveNetwork());
                    List<LinkAddress> linkAddresses = lp != null ? lp.getLinkAddresses() : null;
                    if (linkAddresses != null) {
                        ArrayList destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault(linkAddresses, 10));
                        for (LinkAddress it2 : linkAddresses) {
                            destination$iv$iv.add(it2.getAddress());
                        }
                        InetAddress inetAddress = null;
                        Iterator it3 = destination$iv$iv.iterator();
                        while (it3.hasNext()) {
                            InetAddress it4 = (InetAddress) it3.next();
                            if (it4 instanceof Inet4Address && !it4.isLoopbackAddress()) {
                                inetAddress = it4;
                                break;
                            }
                        }
                        runCatching = inetAddress != null ? inetAddress.getHostAddress() : null;
                    } else {
                        runCatching = null;
                    }
                } catch (Throwable th) {
                    runCatching = new Failure(th);
                }
                value$iv5 = (String) (runCatching instanceof Failure ? null : runCatching);
                $composer.updateRememberedValue(value$iv5);
            }
            SettingsSection("Lokale API und Dashboard", ComposableLambdas.create(159532385, new LanAccessContent(maintenanceMode, isEnabled, (String) value$iv5, scope, sshParkModeState, sshPasswordState, payIssuePhaseState), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            // The restart block keeps maintenanceMode and the original $changed, so a rerun
            // repeats this exact call.
            endRestartGroup.block = new ByteSwitchAction(maintenanceMode, $changed, (byte) 1);
        }
    }

    /**
     * Shows the appearance section. DisplayContent receives the scope, the appearance state, the
     * current UI settings and the resolved dark-theme flag.
     */
    public static final void DisplaySection(Renderer $composer, final int $changed) {
        $composer.startRestart(31424696);
        // No parameters are compared here, so only the caller's bits in $changed decide whether
        // skipping is allowed.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Object value$iv = $composer.rememberedValue();
            if (value$iv == ComposerValues.empty) {
                value$iv = LogUtils.rememberScope($composer);
                $composer.updateRememberedValue(value$iv);
            }
            final CoroutineElement scope = (CoroutineElement) value$iv;
            Graph instance = ValueKind.graph;
            if (instance == null) {
                Helpers.fail("Graph.init fehlt");
                return;
            }
            ObservableFlow flow$iv = instance.stores().appearance;
            // A default Appearance is the state's value until the flow emits, so the first
            // composition has something to render.
            Appearance initial$iv = new Appearance();
            Container state$iv = FlowStates.collect(flow$iv, initial$iv, $composer, 0, 2);
            Graph instance2 = ValueKind.graph;
            if (instance2 == null) {
                Helpers.fail("Graph.init fehlt");
                return;
            }
            UiSettings lang = (UiSettings) instance2.uiSettings.getValue();
            Appearance appearance = (Appearance) state$iv.getValue();
            // The dark-theme decision is made during composition from the current appearance and
            // the composer.
            boolean darkMode = InsertAdapter.isDarkTheme(appearance, $composer);
            SettingsSection("Darstellung", ComposableLambdas.create(1033649591, new DisplayContent(scope, state$iv, lang, darkMode), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartAction($changed, (byte) 18);
        }
    }

    /**
     * Starts a coroutine in the given scope that runs SuspendBlock with the new appearance. The
     * result of launch is discarded, so callers do not wait for the work.
     */
    public static final void launchTask(CoroutineElement $appearanceUseCase, Appearance newAppearance) {
        CoroutineLauncher.launch($appearanceUseCase, null, null, new SuspendBlock(newAppearance, null, (byte) 1), 3);
    }

    /**
     * Shows the auto-backup section. It tracks whether the unique work named backup-now is queued
     * or running, and it prepares an activity result launcher whose callback is built from the
     * context and scope. Both go, with the settings state, to BackupContent.
     */
    public static final void AutoBackupSection(Renderer $composer, final int $changed) {
        EmptyValues emptyList = EmptyValues.instance;
        TaggedValue empty = ComposerValues.empty;
        $composer.startRestart(1820422550);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            Object value$iv = $composer.rememberedValue();
            if (value$iv == empty) {
                value$iv = LogUtils.rememberScope($composer);
                $composer.updateRememberedValue(value$iv);
            }
            CoroutineElement scope = (CoroutineElement) value$iv;
            Graph instance = ValueKind.graph;
            if (instance == null) {
                Helpers.fail("Graph.init fehlt");
                return;
            }
            ObservableFlow flow$iv = instance.stores().settings;
            Context registryContext = null;
            Container settingsState = FlowStates.collect(flow$iv, null, $composer, 48, 2);
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                Object runCatching;
                // The scheduler is looked up once. If the lookup throws, null is remembered for
                // good.
                try {
                    runCatching = WorkScheduler.from(context);
                } catch (Throwable th) {
                    runCatching = new Failure(th);
                }
                value$iv2 = (WorkScheduler) (runCatching instanceof Failure ? null : runCatching);
                $composer.updateRememberedValue(value$iv2);
            }
            WorkScheduler workScheduler = (WorkScheduler) value$iv2;
            DataFlow workFlow;
            // A missing scheduler and a null flow from uniqueWorkInfo both fall back to a constant
            // empty list, which makes backupActive false.
            if (workScheduler == null || (workFlow = workScheduler.uniqueWorkInfo("backup-now")) == null) {
                workFlow = new ConstantFlow(emptyList, (byte) 2);
            }
            List workInfos = (List) FlowStates.collect(workFlow, emptyList, $composer, 48, 2).getValue();
            // true while a backup job is queued or running
            boolean backupActive;
            search: {
                // Example: a list whose only entry is ENQUEUED gives true. An empty list skips the
                // loop and gives false.
                if (workInfos == null || !workInfos.isEmpty()) {
                    Iterator iterator = workInfos.iterator();
                    while (iterator.hasNext()) {
                        WorkState state = ((WorkStatus) iterator.next()).state;
                        if (state == WorkState.RUNNING || state == WorkState.ENQUEUED) {
                            backupActive = true;
                            break search;
                        }
                    }
                }
                backupActive = false;
            }
            TaggedValue contract = new TaggedValue((byte) 9);
            // The result callback is rebuilt only when the context or scope instance changes.
            boolean changed = $composer.changedInstance(context) | $composer.changedInstance(scope);
            Object value$iv3 = $composer.rememberedValue();
            if (changed || value$iv3 == empty) {
                value$iv3 = new ContextScopeAction(context, scope, (byte) 12);
                $composer.updateRememberedValue(value$iv3);
            }
            Callback2 onResult = (Callback2) value$iv3;
            StateFactory.rememberLatest(contract, $composer);
            // The latest callback is wrapped in a state object, and that state, not the callback
            // itself, is handed to RegisterEffect.
            Container currentOnResult = StateFactory.rememberLatest(onResult, $composer);
            Object[] inputs = new Object[0];
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = new KeySupplier((byte) 1);
                $composer.updateRememberedValue(value$iv4);
            }
            // The registration key comes from rememberSaved with no inputs, so KeySupplier
            // produces it once and it is reused afterwards.
            String key = (String) SaveableState.rememberSaved(inputs, (ValueProvider) value$iv4, $composer, 48);
            ResultRegistryOwner registryOwner = (ResultRegistryOwner) $composer.consume(ResultRegistryLocals.owner);
            if (registryOwner == null) {
                // The two replace groups use different keys so the composer can tell which branch
                // ran. The endGroup below closes either one.
                $composer.startReplace(1213380307);
                // fall back to the first context in the wrapper chain that owns a registry
                for (Context ctx = (Context) $composer.consume(CompositionLocals.localContext); ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                    if (ctx instanceof ResultRegistryOwner) {
                        registryContext = ctx;
                        break;
                    }
                }
                registryOwner = (ResultRegistryOwner) registryContext;
            } else {
                $composer.startReplace(1213379439);
            }
            $composer.endGroup(false);
            if (registryOwner == null) {
                Helpers.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            // The owner must be a HostActivity; any other implementation fails this cast.
            ResultRegistry registry = ((HostActivity) registryOwner).resultRegistry;
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == empty) {
                value$iv5 = new LauncherHolder();
                $composer.updateRememberedValue(value$iv5);
            }
            LauncherHolder holder = (LauncherHolder) value$iv5;
            Object value$iv6 = $composer.rememberedValue();
            if (value$iv6 == empty) {
                value$iv6 = new ManagedLauncher(holder);
                $composer.updateRememberedValue(value$iv6);
            }
            ManagedLauncher launcher = (ManagedLauncher) value$iv6;
            // The registration effect is rebuilt when the holder, registry, key, contract or
            // callback state changes, so a new registry or key leads to a fresh registration.
            boolean changed2 = $composer.changedInstance(holder) | $composer.changedInstance(registry) | $composer.changedValue(key) | $composer.changedInstance(contract) | $composer.changedValue(currentOnResult);
            Object value$iv7 = $composer.rememberedValue();
            if (changed2 || value$iv7 == empty) {
                RegisterEffect effect = new RegisterEffect(holder, registry, key, contract, currentOnResult, (byte) 0);
                $composer.updateRememberedValue(effect);
                value$iv7 = effect;
            }
            Callback2 register = (Callback2) value$iv7;
            boolean changed3 = $composer.changedValue(registry) | $composer.changedValue(key) | $composer.changedValue(contract);
            Object value$iv8 = $composer.rememberedValue();
            if (changed3 || value$iv8 == empty) {
                value$iv8 = new EffectHolder(register);
                $composer.updateRememberedValue(value$iv8);
            }
            EffectHolder effectHolder = (EffectHolder) value$iv8;
            SettingsSection("Auto-Backup", ComposableLambdas.create(1676314133, new BackupContent(settingsState, launcher, backupActive, context, scope), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartAction($changed, (byte) 16);
        }
    }

    /**
     * Shows the capture section. Its text state is seeded from the settings number and rebuilt
     * whenever that number changes.
     */
    public static final void CaptureSection(Renderer $composer, final int $changed) {
        $composer.startRestart(-1664215426);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Object value$iv = $composer.rememberedValue();
            TaggedValue empty = ComposerValues.empty;
            if (value$iv == empty) {
                value$iv = LogUtils.rememberScope($composer);
                $composer.updateRememberedValue(value$iv);
            }
            final CoroutineElement scope = (CoroutineElement) value$iv;
            Graph instance = ValueKind.graph;
            if (instance == null) {
                Helpers.fail("Graph.init fehlt");
                return;
            }
            ObservableFlow flow$iv = instance.stores().settings;
            Container state$iv = FlowStates.collect(flow$iv, null, $composer, 48, 2);
            SettingsSnapshot value = (SettingsSnapshot) state$iv.getValue();
            // The comparison key is the boxed number, or null without a snapshot, so a snapshot
            // arriving later also triggers a rebuild.
            boolean changed = $composer.changedValue(value != null ? Integer.valueOf(value.number) : null);
            Object value$iv2 = $composer.rememberedValue();
            if (changed || value$iv2 == empty) {
                SettingsSnapshot value2 = (SettingsSnapshot) state$iv.getValue();
                String str = "";
                if (value2 != null) {
                    int it = value2.number;
                    Integer num = it;
                    // Only positive numbers are shown. For example, 1280 becomes the text 1280,
                    // while 0, a negative value or a missing snapshot gives an empty string.
                    if (it <= 0) {
                        num = null;
                    }
                    if (num != null) {
                        str = String.valueOf(num.intValue());
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                value$iv2 = StateFactory.mutable(str);
                $composer.updateRememberedValue(value$iv2);
            }
            Container maxWidthState = (Container) value$iv2;
            SettingsSection("Erfassung", ComposableLambdas.create(-1836609057, new SwitchContent(scope, state$iv, maxWidthState, (byte) 8), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartAction($changed, (byte) 17);
        }
    }

    /**
     * Shows the kiosk section with no remembered state, passing maintenanceMode, onRestart and the
     * context straight to KioskContent.
     */
    public static final void KioskSection(final boolean maintenanceMode, final ValueProvider onRestart, Renderer $composer, final int $changed) {
        $composer.startRestart(-1001227019);
        // maintenanceMode contributes 4 or 2, and onRestart contributes 32 or 16. Mask 19 keeps
        // both slots plus the value 1, and 18 means both are unchanged. Example: both unchanged
        // gives 2 | 16 = 18, so the body may be skipped. A new onRestart gives 2 | 32 = 34, and 34
        // & 19 = 2, so the body runs.
        int $dirty = $changed | ($composer.changedFlag(maintenanceMode) ? 4 : 2) | ($composer.changedInstance(onRestart) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            SettingsSection("Dauerbetrieb und Kiosk", ComposableLambdas.create(1789202356, new KioskContent(maintenanceMode, onRestart, context), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagRestartAction(maintenanceMode, onRestart, $changed, (byte) 2);
        }
    }

    /**
     * Wraps content in a full-width card whose body, TitledContent, combines the title with
     * content. Each of the five sections renders through this function.
     */
    public static final void SettingsSection(final String title, final ComposableBody content, Renderer $composer, final int $changed) {
        $composer.startRestart(-1506201017);
        // No dirty bits of its own are computed, so the caller's $changed alone decides whether
        // skipping is allowed.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            Closeables.card(SizeModifiers.fillWidth, null, null, null, ComposableLambdas.create(-257340267, new TitledContent(title, content, (byte) 4), $composer), $composer, 196614);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            // The restart block keeps title, content and $changed for a rerun.
            endRestartGroup.block = new DispatchFunction((byte) 22, $changed, title, content);
        }
    }

    /**
     * Lays out the settings cells in a vertical grid that fills the available size. The grid uses
     * adaptive cells sized from 420, padding 16 and gaps of 12 in both directions.
     */
    public static final void SettingsGrid(final boolean maintenanceMode, final ValueProvider onRestart, Renderer $composer, final int $changed) {
        $composer.startRestart(1673095541);
        int $dirty2 = $changed | ($composer.changedFlag(maintenanceMode) ? 4 : 2) | ($composer.changedInstance(onRestart) ? 32 : 16);
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 19) != 18)) {
            // The telemetry service's active state is observed, so a change there recomposes the
            // grid.
            Container runState = FlowStates.observe(TelemetryService.activeState, $composer);
            AdaptiveCells grid = new AdaptiveCells(420.0f);
            UiModifier modifier = ExceptionUtils.withTag(TelemetryHelpers.applyUniformPadding(SizeModifiers.fillSize, 16.0f), "settings-grid");
            Spacing gridHorizontal = new Spacing(12.0f, new Helpers((byte) 0));
            Spacing gridVertical = new Spacing(12.0f, new Helpers((byte) 0));
            // The cell lambda is rebuilt when runState changes, when the maintenanceMode slot
            // (bits 14) reads 4, or when the onRestart slot (bits 112) reads 32. The values 4 and
            // 32 are the changed markers set above.
            boolean changed2 = $composer.changedValue(runState) | ($dirty2 & 14) == 4 | ($dirty2 & 112) == 32;
            Object value$iv = $composer.rememberedValue();
            if (changed2 || value$iv == ComposerValues.empty) {
                value$iv = new GridContent(runState, maintenanceMode, onRestart);
                $composer.updateRememberedValue(value$iv);
            }
            Grids.verticalGrid(grid, modifier, null, null, gridVertical, gridHorizontal, null, false, null, (Callback2) value$iv, $composer, 1769520);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagRestartAction(maintenanceMode, onRestart, $changed, (byte) 1);
        }
    }

    /**
     * Draws one row: a column holding label and str, followed by a toggle that shows
     * maintenanceMode and calls onClick.
     */
    public static final void InfoRow(final String label, final String str, final boolean maintenanceMode, final Callback2 onClick, Renderer $composer, final int $changed) {
        $composer.startRestart(-481105703);
        // str contributes 32 or 16 unless the caller already filled its slot (48). maintenanceMode
        // contributes 256 or 128, and onClick contributes 2048 or 1024. The body may be skipped
        // only when the masked bits equal 1170 = 2 | 16 | 128 | 1024, which means all three are
        // unchanged and the caller set 2.
        int $dirty3 = (($changed & 48) == 0 ? $changed | ($composer.changedValue(str) ? 32 : 16) : $changed)
                | ($composer.changedFlag(maintenanceMode) ? 256 : 128)
                | ($composer.changedInstance(onClick) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 1171) != 1170)) {
            VerticalAlign textAlign2 = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measure(Arrangements.start, textAlign2, $composer, 48);
            // Each node receives its measure policy, current locals, compound key hash and
            // modifier before its children are emitted.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap modifiers$iv = $composer.currentLocals();
            UiModifier rowModifier = Closeables.materialize($composer, EmptyModifier.instance);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = NodeConstructors.constructor;
            // A new node is created while inserting. Otherwise the existing node is reused, and
            // the setters below update it.
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setPolicy;
            JsonFieldFactory.set(setPolicy, $composer, rowPolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            JsonFieldFactory.set(setLocals, $composer, modifiers$iv);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            JsonFieldFactory.set(setKeyHash, $composer, Integer.valueOf(keyHash));
            JsonFieldFactory.applyHash($composer);
            NodeSetter setModifier = UiConstants.setModifier;
            JsonFieldFactory.set(setModifier, $composer, rowModifier);
            // Weight 1 with fill true lets the text column take the remaining width, which pushes
            // the toggle to the end of the row.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = SpecCache.measure(Arrangements.top, UiConstants.alignStart, $composer, 0);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap p2 = $composer.currentLocals();
            UiModifier columnModifier = Closeables.materialize($composer, weight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            JsonFieldFactory.set(setPolicy, $composer, columnPolicy);
            JsonFieldFactory.set(setLocals, $composer, p2);
            JsonFieldFactory.set(setKeyHash, $composer, Integer.valueOf(keyHash2));
            JsonFieldFactory.applyHash($composer);
            JsonFieldFactory.set(setModifier, $composer, columnModifier);
            Texts.text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            $composer.startReplace(488880231);
            Texts.text(str, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyles) $composer.consume(TextStyleLocals.current)).smallStyle, $composer, 0, 0, 131070);
            $composer.endGroup(false);
            // Closes the column node, so the toggle that follows is its sibling inside the row.
            $composer.endGroup(true);
            // Shifting right by 6 moves the maintenanceMode and onClick slots down into the
            // toggle's first two parameter slots, and mask 126 keeps just those bits.
            Toggles.toggle(maintenanceMode, onClick, null, false, null, $composer, ($dirty3 >> 6) & 126);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            // The restart block keeps all four arguments and the original $changed.
            endRestartGroup.block = new InfoRowRestartAction(label, str, maintenanceMode, onClick, $changed);
        }
    }
}
