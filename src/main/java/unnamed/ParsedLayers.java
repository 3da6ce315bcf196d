/*
 * The result of a G-code read: the layers, how they were sampled and the count the header states.
 */
package unnamed;

import java.util.List;

/**
 * The layers a G-code file yields; layerStride is 1, or the sampling step when only every n-th
 * layer kept its paths. headerTotalLayers is the count the file's header states, if any.
 */
public final class ParsedLayers {
    public final List<LayerPath> layers;
    public final int layerStride;
    /**
     * Null when the header states no count.
     */
    public final Integer headerTotalLayers;

    public ParsedLayers(List<LayerPath> layers, int layerStride, Integer headerTotalLayers) {
        this.layers = layers;
        this.layerStride = layerStride;
        this.headerTotalLayers = headerTotalLayers;
    }
}
