/*
 * Serves as a value key built from a context, a data source, a timestamp and request options, so
 * that keys built from equal inputs compare and hash alike.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final DataSource source;
    public final long timestamp;
    public final RequestOptions options;

    public CacheKey(Context context, DataSource source, long timestamp, RequestOptions options) {
        this.context = context;
        this.source = source;
        this.timestamp = timestamp;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires exactly this class, not a subclass. Context and source are compared with
        // Closeables.areEqual, the timestamp with FloatCompare.sameValue, and the options with
        // their own equals.
        return this == other || ((other != null ? other.getClass() : null) == CacheKey.class && other instanceof CacheKey)
                && Closeables.areEqual(this.context, ((CacheKey) other).context)
                && Closeables.areEqual(this.source, ((CacheKey) other).source)
                && FloatCompare.sameValue(this.timestamp, ((CacheKey) other).timestamp)
                && this.options.equals(((CacheKey) other).options);
    }

    @Override
    public final int hashCode() {
        // Folds the context, then the source, then the timestamp through Strings.mixHash with
        // multiplier 31, and finally adds the options hash. Context, source and options must all
        // be non-null.
        int result = this.context.hashCode() * 31;
        return this.options.hashCode() +
                Strings.mixHash(
                        ((this.source.hashCode() + result) * 31),
                        31, timestamp);
    }
}
