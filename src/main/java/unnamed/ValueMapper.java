/*
 * Adapts a one-argument callback to the Android log, turning any message into text.
 */
package unnamed;

import android.util.Log;

/**
 * A one-argument callback; kind 15 is the 3MF importer's logger, writing each message to the
 * Android log at INFO under the tag "ThreeMfImporter".
 */
public final class ValueMapper implements tn0 {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object G(Object message) {
        // String.valueOf makes a null message log as the text null instead of throwing.
        Log.i("ThreeMfImporter", String.valueOf(message));
        // Returns Unit because that is a Kotlin function's value when it has no result.
        return kotlin.Unit.INSTANCE;
    }
}
