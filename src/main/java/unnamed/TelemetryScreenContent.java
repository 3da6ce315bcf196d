/*
 * Draws the telemetry screen's header inside one layout node: a title, a line saying whether
 * recording is running, and a flow row of status content. While battery optimizations still apply,
 * it also shows a warning note and a button that runs onRequestExemption. Everything is emitted
 * through the composer in a fixed order of node and group starts and ends.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import kotlin.Unit;

public final class TelemetryScreenContent  implements rh1 {

    public final boolean ignoringBatteryOptimizations;
    public final dh1 onRequestExemption;
    public final Container isRecordingState;
    public final Container devicesState;
    public final Context context;
    public final Container statusState;
    public final Container uploadState;
    public final Container resultState;

    public TelemetryScreenContent(boolean ignoringBatteryOptimizations, dh1 onRequestExemption,
                                  Container isRecordingState, Container devicesState,
                                  Context context, Container statusState,
                                  Container uploadState, Container resultState) {
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.onRequestExemption = onRequestExemption;
        this.isRecordingState = isRecordingState;
        this.devicesState = devicesState;
        this.context = context;
        this.statusState = statusState;
        this.uploadState = uploadState;
        this.resultState = resultState;
    }

    @Override
    public final Object A(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        Renderer composer = (Renderer) composerArg;
        // The second argument is false only when bit 16 of changed is set and bit 1 is clear. For
        // example, 16 gives false, while 17 and 0 give true. If shouldRun declines, the body is
        // skipped.
        if (!composer.shouldRun(changed & 1, (changed & 17) != 16)) {
            composer.skipToEnd();
            return Unit.INSTANCE;
        } else {
            // Builds the node's layout spec with 8.0 spacing through the composer, so it can be
            // reused across passes.
            LayoutSpec spec = SpecCache.rememberSpec(new Spacing(8.0F, new SpacingAnchor((byte) 0)), fu.w, composer, 6);
            int hash = Long.hashCode(composer.compoundKey);
            LocalsMap currentMaterial = composer.currentLocals();
            UiModifier modifier2 = UiFunctions.materialize(composer, BlankModifier.INSTANCE);

            // startNode must come first. A new LayoutElement is created only while inserting;
            // otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) composer.createNode(LayoutElement.FACTORY);
            else composer.reuseNode();

            // Runs on both the insert and the reuse paths, so the node always gets the current
            // spec, locals, hash and modifier.
            NodeUpdater.set(fu.R, composer, spec);
            NodeUpdater.set(fu.Q, composer, currentMaterial);
            NodeUpdater.set(fu.S, composer, hash);
            NodeUpdater.updateKey(composer);
            NodeUpdater.set(fu.P, composer, modifier2);

            LocalKey typographyKey = StyleLocals.CURRENT;
            // The title uses titleStyle from the PrintJobState read under StyleLocals.CURRENT.
            TextComposables.text("Bambu-Telemetrie", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((PrintJobState) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
            // isRecordingState must hold a non-null Boolean, because unboxing null throws.
            Boolean isRecording = (Boolean) this.isRecordingState.getValue();
            // While recording, the device values are appended after the running label, joined by
            // TextFormat.joinValues.
            String text = isRecording ? "Erfassung läuft · ".concat(TextFormat.joinValues(((Map) this.devicesState.getValue()).values(), false)) : "Erfassung gestoppt";

            TextComposables.text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

            // Items are spaced 12.0 and 8.0 apart. The content is a StatusScreenContent built from
            // the same states and remembered under a fixed key.
            FlowLayouts.flowRow(null,
                    new Spacing(
                            12.0F,
                            new SpacingAnchor((byte) 0)),
                    new Spacing(
                            8.0F,
                            new SpacingAnchor((byte) 0)),
                    null,
                    0,
                    0,
                    ComposableLambdas.remember(1937562458, new StatusScreenContent(this.context, this.statusState, this.uploadState, this.isRecordingState, this.resultState), composer),
                    composer,
                    1573296,
                    57
            );

            // Each branch opens a group with its own key so the composer can tell the two layouts
            // apart. The keys must stay distinct. The note and the button appear only when
            // ignoringBatteryOptimizations is false.
            if (this.ignoringBatteryOptimizations) {
                // The empty group is still started and ended, so every start in this branch has a
                // matching end.
                composer.startGroup(265635235);
                composer.end(false);
            } else {
                composer.startGroup(265302729);
                TextComposables.text(
                        "Akku-Optimierung ist für die App noch aktiv: Android kann die Erfassung im Standby beenden.",
                        null,
                        0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ((PrintJobState) composer.consume(typographyKey))
                                .noteStyle,
                        composer,
                        6, 0, 131070
                );

                ContentLambda icon = ContentSingletons.buttonLabel;
                // onRequestExemption is passed to button as its first argument, with the shared
                // label content.
                UiFunctions.button(this.onRequestExemption, null, false, null, null, null, null, icon, composer, 805306368, 510);
                composer.end(false);
            }

            // Closes the node opened by startNode. It must come after the branch group's
            // end(false).
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
