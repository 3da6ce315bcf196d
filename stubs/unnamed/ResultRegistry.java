// Stand-in for androidx.activity's ActivityResultRegistry, dispatching to the host activity's startActivityForResult.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives each registered key a request code, starts the contract's intent under that code and
 * hands the parsed result to the key's callback when the activity reports it.
 */
public final class ResultRegistry {
    private static final int FIRST_CODE = 0x10000;

    public final Activity activity;
    /** Request code by key. */
    public final LinkedHashMap codes = new LinkedHashMap();
    /** Keys launched and still waiting for their result. */
    public final ArrayList pending = new ArrayList();
    private final Map<Integer, String> keys = new HashMap<>();
    private final Map<String, Callback2> callbacks = new HashMap<>();
    private final Map<String, TaggedValue> contracts = new HashMap<>();
    private int nextCode = FIRST_CODE;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers callback for key and returns the launcher bound to it. */
    @SuppressWarnings("unchecked")
    public LauncherHolder register(String key, TaggedValue contract, Callback2 callback) {
        Object code = codes.get(key);
        if (code == null) {
            // Codes count up from 0x10000 in this stub, while androidx gives each new key a random
            // code of at least 0x10000.
            code = nextCode++;
            codes.put(key, code);
            keys.put((Integer) code, key);
        }
        callbacks.put(key, callback);
        contracts.put(key, contract);
        LauncherHolder launcher = new LauncherHolder();
        launcher.registry = this;
        launcher.key = key;
        launcher.contract = contract;
        return launcher;
    }

    /** Drops key's callback and code. */
    public void unregister(String key) {
        // The code is dropped here even for a key still awaiting its result, whereas androidx
        // keeps a launched key's code so that result can still be matched.
        Object code = codes.remove(key);
        if (code != null) {
            keys.remove(code);
        }
        callbacks.remove(key);
        contracts.remove(key);
        pending.remove(key);
    }

    /** Starts the contract's intent for input under requestCode. */
    public void dispatch(int requestCode, TaggedValue contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands a result to the callback registered under requestCode; false when no key has that code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        pending.remove(key);
        Callback2 callback = callbacks.get(key);
        TaggedValue contract = contracts.get(key);
        if (callback != null && contract != null) {
            callback.invoke(contract.parseResult(resultCode, data));
        }
        return true;
    }
}
