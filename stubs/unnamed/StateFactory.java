// Stand-in for the Compose runtime's mutableStateOf under the names the screens call, merged with kotlinx-metadata's MetadataExtensions.INSTANCES (create).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** A new state holding value; reads in a composition are tracked and writes compose again. */
    public static MutableValueState mutableState(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutable(Object value) {
        return new MutableValueState(value);
    }

    /**
     * rememberUpdatedState: a state remembered at this call that holds value as of the latest
     * pass, for lambdas that outlive the pass.
     */
    public static MutableValueState rememberLatest(Object value, Renderer renderer) {
        Object held = renderer.rememberedValue();
        if (held == EmptyMarker.EMPTY) {
            held = new MutableValueState(value);
            renderer.updateRememberedValue(held);
        }
        MutableValueState state = (MutableValueState) held;
        state.setValue(value);
        return state;
    }

    /** rememberUpdatedState under the text field's name. */
    public static MutableValueState rememberUpdated(Object value, Renderer renderer) {
        return rememberLatest(value, renderer);
    }

    private static java.util.List metadataExtensions;

    /**
     * kotlinx-metadata's MetadataExtensions.INSTANCES: the extensions registered as services, loaded
     * once; fails when none is registered, as the library does.
     */
    public static synchronized java.util.List create() {
        if (metadataExtensions == null) {
            java.util.List loaded = new java.util.ArrayList();
            for (MetadataExtensions extension : java.util.ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader())) {
                loaded.add(extension);
            }
            if (loaded.isEmpty()) {
                throw new IllegalStateException("no MetadataExtensions service is registered");
            }
            metadataExtensions = loaded;
        }
        return metadataExtensions;
    }
}
