/*
 * Draws the error-report card as a restartable group. The entry method checks whether
 * maintenanceMode changed, then either emits a SettingsSection with a Body lambda as its content
 * or skips the group. It also registers a restart block so the section can be redrawn on its own.
 * Body reads its captured flag and renders one line of text.
 */
package unnamed;

/**
 * The settings screen's error-report section: a card titled "Fehlerberichte" whose line tells
 * whether errors are reported or held back while maintenanceMode is on.
 */
public final class ErrorReportSections {
    private ErrorReportSections() {
    }

    /** Error-report section; it is recomposed when maintenanceMode changes. */
    public static void ErrorReportSection(final boolean maintenanceMode, Renderer $composer, final int $changed) {
        $composer.startRestart(1442019637);
        // Bit value 4 marks maintenanceMode as changed and 2 as unchanged, so with $changed 0 and
        // an unchanged flag $dirty is 2.
        int $dirty = $changed | ($composer.changedFlag(maintenanceMode) ? 4 : 2);
        // The low two bits equal 2 only in the unchanged case: $dirty 2 skips the body, while
        // $dirty 4 (4 & 3 = 0) draws it.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SettingsComposables.SettingsSection("Fehlerberichte",
                    ComposableLambdas.create(-1179343520, new Body(maintenanceMode), $composer), $composer, 54);
        } else {
            // Skipping keeps the content from the last run in place.
            $composer.skipToGroupEnd();
        }
        // startRestart and endRestart must stay paired; the block is set only when a scope comes
        // back.
        RestartScope endRestartGroup = $composer.endRestart();
        if (endRestartGroup != null) {
            // The block holds the same maintenanceMode and $changed the section was called with.
            endRestartGroup.block = new ByteSwitchAction(maintenanceMode, $changed, (byte) 0);
        }
    }

    /** The section's content: one line for the current mode. */
    static final class Body implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        /**
         * A new Body is built on each run, so the text follows the current flag.
         */
        final boolean maintenanceMode;

        Body(boolean maintenanceMode) {
            this.maintenanceMode = maintenanceMode;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            String line = maintenanceMode
                    ? "Wartungsmodus: Fehlerberichte sind angehalten."
                    : "Fehler werden gemeldet.";
            Texts.text(line, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (Renderer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }
    }
}
