/*
 * A row callback: kind picks which of the index's four maps a cursor row feeds, and each call
 * reads one row by column position. Kinds 0 and 1 share the per-model PrintStats map, and each
 * creates an entry on first sight, so either query may run first. Kind 2 groups file rows per
 * model, kind 3 maps a file id to an int, and every other kind gathers filament types per file.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the model index (a DocumentBackup of kind 12) from one query row. kind 0: a job (model,
 * printer, start, result, end) counted into the model's stats (first); 1: the model's filament
 * grams; 2: a model file, listed under its model (second); 3: a file's first plate with a
 * thumbnail (third); 4: a plate's filament types, added to its file's set (fourth).
 */
public final class RowLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final DocumentBackup index;
    public final byte kind;

    public RowLambda(DocumentBackup index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        // Any kind outside 0 to 3 takes the default branch.
        switch (kind) {
            case 0: {
                HashMap<Object, Object> stats = (HashMap<Object, Object>) index.first;
                // The long is boxed to Long for both get and put, so keys match across kinds 0 and
                // 1.
                long modelId = cursor.getLong(0);
                PrintStats entry = (PrintStats) stats.get(modelId);
                if (entry == null) {
                    entry = new PrintStats();
                    stats.put(modelId, entry);
                }
                // Nullable columns are checked with isNull first, so SQL NULL becomes Java null
                // rather than 0.
                entry.add(cursor.getLong(1), cursor.getLong(2), cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getLong(4));
                break;
            }
            case 1: {
                HashMap<Object, Object> stats = (HashMap<Object, Object>) index.first;
                long modelId = cursor.getLong(0);
                PrintStats entry = (PrintStats) stats.get(modelId);
                if (entry == null) {
                    entry = new PrintStats();
                    stats.put(modelId, entry);
                }
                // Each row overwrites grams, and SQL NULL clears it to null.
                entry.grams = cursor.isNull(1) ? null : cursor.getDouble(1);
                break;
            }
            case 2: {
                HashMap<Object, Object> files = (HashMap<Object, Object>) index.second;
                // Here the model id is column 1 and the file id column 0. Each list keeps the
                // order the rows arrive in.
                long modelId = cursor.getLong(1);
                List<Object> list = (List<Object>) files.get(modelId);
                if (list == null) {
                    list = new ArrayList<>();
                    files.put(modelId, list);
                }
                // The text in column 3 is trimmed before it is stored.
                list.add(new ModelFileRow(cursor.getLong(0), modelId, cursor.getLong(2), cursor.getString(3).trim()));
                break;
            }
            case 3:
                ((HashMap<Object, Object>) index.third).put(cursor.getLong(0), cursor.getInt(1));
                break;
            default: {
                HashMap<Object, Object> materials = (HashMap<Object, Object>) index.fourth;
                long fileId = cursor.getLong(0);
                Set<Object> set = (Set<Object>) materials.get(fileId);
                if (set == null) {
                    // LinkedHashSet keeps first-seen order and drops repeats, so types PLA, PLA,
                    // PETG become {PLA, PETG}.
                    set = new LinkedHashSet<>();
                    materials.put(fileId, set);
                }
                addTypes(set, cursor.getString(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Adds the "type" of each filament in a plate's filament JSON array; text that is not such an array adds nothing. */
    private static void addTypes(Set<Object> set, String json) {
        try {
            // The JSONArray constructor throws JSONException for text that is not an array. That
            // exception is caught below.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for entries that are not objects. Those entries, and
                // ones with a missing or empty type, are skipped.
                JSONObject filament = array.optJSONObject(i);
                String type = filament != null ? filament.optString("type", "") : "";
                if (!type.isEmpty()) {
                    set.add(type);
                }
            }
        } catch (JSONException ignored) {
            // Unreadable filament lists are left out of the index.
        }
    }
}
