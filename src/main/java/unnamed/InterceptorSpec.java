/*
 * Wraps one AMS reading for handing to the store.
 */
package unnamed;

/** An AMS reading handed to the store. */
public final class InterceptorSpec {
    public final AmsReadingRecord reading;

    public InterceptorSpec(AmsReadingRecord reading) {
        this.reading = reading;
    }
}
