/*
 * Handles the result of the backup folder picker: it keeps access to the picked tree and saves the
 * tree's string form as the backup folder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The backup folder picker's result (kind 12): a picked tree keeps its read and write permission
 * across restarts and becomes the backup folder in the settings store; a cancelled pick (null)
 * changes nothing.
 */
public final class ContextScopeAction implements Callback2 {
    public final Context context;
    public final CoroutineElement scope;
    public final byte kind;

    public ContextScopeAction(Context context, CoroutineElement scope, byte kind) {
        this.context = context;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // instanceof is false for null, so a cancelled pick ends here.
        if (!(result instanceof Uri)) {
            return kotlin.Unit.INSTANCE;
        }
        Uri uri = (Uri) result;
        // Taking the persistable grant keeps the URI usable after a restart; without it the stored
        // folder could not be opened later.
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ValueKind.graph.stores().setBackupFolder(uri.toString());
        return kotlin.Unit.INSTANCE;
    }
}
