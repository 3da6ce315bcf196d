// Stand-in for androidx.datastore.preferences' preferencesDataStore(name) delegate (renamed): one store per
// name for the application, read through a Context property.
package unnamed;

import android.content.Context;

import java.io.File;

public final class PreferencesDelegate {
    public final String name;
    private volatile PreferencesDataStore instance;

    public PreferencesDelegate(String name) {
        this.name = name;
    }

    /** The store of this name, made on the first read under files/datastore/. */
    public Object getValue(Object property, Context context) {
        PreferencesDataStore store = instance;
        if (store == null) {
            synchronized (this) {
                store = instance;
                if (store == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    store = new PreferencesDataStore(new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb"));
                    instance = store;
                }
            }
        }
        return store;
    }
}
