// Stand-in for Compose text's OffsetMapping (renamed): maps offsets of the original text into the shown text.
package unnamed;

public interface OffsetMap {
    int originalToTransformed(int offset);

    /** originalToTransformed under the name the magnifier calls. */
    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }
}
