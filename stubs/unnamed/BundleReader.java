// Stand-in for androidx.savedstate's SavedStateReader.getSavedState (renamed): a nested bundle by key.
package unnamed;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    /** The bundle stored under key; a missing one throws, as the reader's non-null getter does. */
    public static Bundle readBundle(String key, Bundle source) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type.");
        }
        return value;
    }
}
