// Stand-in for the Compose runtime's rememberSaveable: a value made once and kept while its inputs stay equal.
package unnamed;

public final class ConverterUtils {
    private ConverterUtils() {
    }

    /**
     * The value init made, remembered at this call; made again when an input changed. This host
     * keeps no saved instance state, so nothing is restored across activity re-creation.
     */
    public static Object rememberValue(Object[] inputs, ValueProvider init, Renderer renderer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= renderer.changed(input);
        }
        Object value = renderer.rememberedValue();
        if (inputsChanged || value == EmptyMarker.EMPTY) {
            value = init.get();
            renderer.updateRememberedValue(value);
        }
        return value;
    }
}
