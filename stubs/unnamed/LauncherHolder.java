// Stand-in for androidx.activity's ActivityResultLauncherHolder and, once registered, the registry's launcher (its registry, key and contract).
package unnamed;

public final class LauncherHolder extends InnerResult {
    public ResultRegistry registry;
    public String key;
    public TaggedValue contract;

    public LauncherHolder() {
    }

    /** Starts the registered contract with input. */
    public void launch(Object input) {
        if (registry == null) {
            if (launcher == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            launcher.launch(input);
            return;
        }
        Object code = registry.codes.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.pending.add(key);
        // Unlike androidx, which catches any Exception, only a RuntimeException here takes key
        // back out of pending.
        try {
            registry.dispatch(((Number) code).intValue(), contract, input);
        } catch (RuntimeException e) {
            registry.pending.remove(key);
            throw e;
        }
    }

    /** Unregisters the launcher this holder holds. */
    public void unregister() {
        LauncherHolder target = launcher != null ? launcher : this;
        if (target.registry != null) {
            target.registry.unregister(target.key);
        }
    }
}
