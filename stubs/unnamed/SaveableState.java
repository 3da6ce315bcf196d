// Stand-in for the Compose runtime's rememberSaveable as the settings screen calls it.
package unnamed;

public final class SaveableState {
    private SaveableState() {
    }

    /** rememberSaveable: see ConverterUtils.rememberValue (this host restores no saved state). */
    public static Object rememberSaved(Object[] inputs, ValueProvider init, Renderer renderer, int changed) {
        return ConverterUtils.rememberValue(inputs, init, renderer, changed);
    }
}
