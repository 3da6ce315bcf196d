// Stand-in for a merged class of renamed library pieces: the composer's Empty marker type (EmptyMarker extends it) and, with kind 9, androidx.activity's OpenDocumentTree contract.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TaggedValue {
    /** Kind of the activity result contract that picks a document tree (a folder). */
    public static final byte OPEN_DOCUMENT_TREE = 9;

    /** Shared default marker; process-wide state starts at it (SharedStateHolder2). */
    public static final TaggedValue defaultValue = new TaggedValue((byte) 0);

    public final byte kind;

    public TaggedValue(byte kind) {
        this.kind = kind;
    }

    /** The request intent for input: ACTION_OPEN_DOCUMENT_TREE, starting at input when it is a Uri. */
    public Intent createIntent(Context context, Object input) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Adds the initial Uri on every API level, whereas androidx's OpenDocumentTree adds it
        // only from API 26.
        if (input instanceof Uri) {
            intent.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
        }
        return intent;
    }

    /** The picked tree's Uri, or null when cancelled. */
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
