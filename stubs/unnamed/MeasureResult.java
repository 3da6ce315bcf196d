// Stand-in for Compose UI's MeasureResult (renamed): the outcome of measuring a layout.
package unnamed;

public interface MeasureResult {
    /** alignmentLines: the alignment lines of the measured layout. */
    java.util.Map asMap();

    /** placeChildren: places the measured children. */
    void commit();

    /** The other members of the result (its size and ruler blocks), under their renamed names. */
    CoroutineBlock getSegments();

    int size();

    Callback2 first();

    Callback2 last();

    int depth();
}
