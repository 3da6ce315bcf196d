/*
 * Draws the replay job's result card from a work status. When the work succeeded it shows a
 * headline and a summary line built from the output data. While running it shows the message count
 * from the progress data, on failure the error, and otherwise a short notice for cancelled or
 * waiting. The theme is read once up front, and each branch ends in one or two text calls on the
 * renderer.
 */
package unnamed;

import androidx.work.Data;

/**
 * The replay result card (kind 3), by the work's state: done with the counts of the output,
 * running with the messages read so far, failed with the error, waiting, or cancelled.
 */
public final class WorkResultContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final WorkStatus status;
    public final byte kind;

    public WorkResultContent(WorkStatus status, byte kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        // Read before the switch; only the success branch uses its styles, and the other branches
        // pass null.
        ThemeValues theme = (ThemeValues) renderer.consume(ThemeLocals.theme);
        Data data = status.outputData;
        switch (status.state) {
            case SUCCEEDED: {
                Labels.text("Fertig", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, theme.headline, renderer, 6, 0, 131070);
                StringBuilder builder = new StringBuilder();
                // Missing keys read as 0; durationMs is divided with integer division, so 2500 ms
                // shows as 2 s.
                builder.append(data.getLong("messages", 0L)).append(" Nachrichten aus ").append(data.getInt("files", 0))
                        .append(" Datei(en) in ").append(data.getLong("durationMs", 0L) / 1000L).append(" s · ");
                builder.append("Jobs: ").append(data.getInt("jobsMatched", 0)).append(" gleich, ")
                        .append(data.getInt("jobsInserted", 0)).append(" neu, ").append(data.getInt("jobsDeleted", 0)).append(" entfernt");
                // Only a positive kept count adds its clause, so with 0 kept the job counts end at
                // entfernt.
                int kept = data.getInt("jobsKept", 0);
                if (kept > 0) {
                    builder.append(", ").append(kept).append(" behalten (Notiz/3MF/Verbrauch)");
                }
                // Shows samples removed, then inserted: 120 deleted and 118 inserted reads 120 →
                // 118.
                builder.append(" · Samples: ").append(data.getInt("samplesDeleted", 0)).append(" → ").append(data.getInt("samplesInserted", 0));
                String cappedBy = data.getString("cappedBy");
                // Calling equals on the literal handles a null cappedBy, which adds no clause; any
                // unknown value also adds none.
                if ("open_job".equals(cappedBy)) {
                    builder.append(" · endet vor dem laufenden Druck");
                } else if ("now".equals(cappedBy)) {
                    builder.append(" · endet vor jetzt");
                }
                Labels.text(builder.toString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, theme.details, renderer, 0, 0, 131070);
                break;
            }
            case RUNNING:
                // Reads the progress data, not the output data, for the count of messages read so
                // far.
                Labels.text("Läuft · " + status.progress.getLong("messages", 0L) + " Nachrichten gelesen", null, 0L, 0L, 0L, 0L, 0,
                        false, 0, 0, null, renderer, 0, 0, 262142);
                break;
            case FAILED:
                // A missing error key gives null, which string concatenation prints as the text
                // null.
                Labels.text("Fehlgeschlagen: " + data.getString("error"), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 0, 0, 262142);
                break;
            case CANCELLED:
                Labels.text("Abgebrochen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 6, 0, 262142);
                break;
            // Any state not named above lands here and is shown as waiting.
            default:
                Labels.text("Wartet …", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 6, 0, 262142);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
