// Stand-in for Compose UI's OffsetMapping (renamed): maps offsets of the original text to the shown text.
package unnamed;

public interface ud3 {
    /** originalToTransformed */
    int k(int offset);
}
