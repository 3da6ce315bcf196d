/*
 * Plain holder for one plate's slice data, filled once through the constructor; the lists are kept
 * as passed.
 */
package unnamed;

import java.util.List;

/**
 * One plate as listed in a 3MF's Metadata/slice_info.config: its index, the sliced print time and
 * weight, its filaments and objects, and the nozzle diameters it was sliced for.
 */
public final class ModelPlate {
    public final int index;
    /**
     * Boxed, so this and weightG can be null, while index is always a plain int.
     */
    public final Long estTimeS;
    public final Double weightG;
    public final List<PlateFilament> filaments;
    public final List<PlateObject> objects;
    public final List<Double> nozzleDiameters;

    public ModelPlate(int index, Long estTimeS, Double weightG, List<PlateFilament> filaments, List<PlateObject> objects, List<Double> nozzleDiameters) {
        this.index = index;
        this.estTimeS = estTimeS;
        this.weightG = weightG;
        this.filaments = filaments;
        this.objects = objects;
        this.nozzleDiameters = nozzleDiameters;
    }
}
