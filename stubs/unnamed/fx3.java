// Stand-in for a renamed suspend block: kind 7 takes a picked folder uri with its context, kind 9 the status handlers; only the members the app calls.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class fx3 {

    public final Object first;
    public final Object second;
    public final Object continuation;
    public final byte kind;

    public fx3(Uri uri, Context context, Object continuation, byte kind) {
        this.first = uri;
        this.second = context;
        this.continuation = continuation;
        this.kind = kind;
    }

    public fx3(fe statuses, Object continuation, byte kind) {
        this.first = statuses;
        this.second = null;
        this.continuation = continuation;
        this.kind = kind;
    }
}
