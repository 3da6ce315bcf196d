/*
 * Immutable bundle of what was read from one 3MF, filled once through the constructor; the lists
 * and the extra JSON object are held by reference.
 */
package unnamed;

import java.util.List;

/**
 * What a 3MF tells about its model: the descriptive metadata, the model page, the print settings,
 * the plates, whether the model holds geometry of its own, and the extra card data as JSON.
 */
public final class ModelMetadata {
    /**
     * The text fields are taken as passed and can be null.
     */
    public final String title;
    public final String designer;
    public final String description;
    public final String license;
    public final String modelId;
    public final String modelUrl;
    public final String application;
    /**
     * Boxed, so this and nozzleDiameterMm can be null, unlike hasMeshes.
     */
    public final Double layerHeightMm;
    public final Double nozzleDiameterMm;
    /**
     * Holds Plate values; hasMeshes is stored separately and is not derived from them here.
     */
    public final List<Plate> plates;
    public final boolean hasMeshes;
    public final JsonObjectNode extra;

    public ModelMetadata(String title, String designer, String description, String license, String modelId, String modelUrl, String application,
                         Double layerHeightMm, Double nozzleDiameterMm, List<Plate> plates, boolean hasMeshes, JsonObjectNode extra) {
        this.title = title;
        this.designer = designer;
        this.description = description;
        this.license = license;
        this.modelId = modelId;
        this.modelUrl = modelUrl;
        this.application = application;
        this.layerHeightMm = layerHeightMm;
        this.nozzleDiameterMm = nozzleDiameterMm;
        this.plates = plates;
        this.hasMeshes = hasMeshes;
        this.extra = extra;
    }
}
