// Stand-in for Compose text's filterWithValidation (renamed): applies a transformation and checks its mapping.
package unnamed;

public final class VisualTransforms {
    private VisualTransforms() {
    }

    /** The transformed text; fails when an original offset maps outside the transformed text. */
    public static TransformedTextResult apply(VisualTransform transform, AnnotatedText text) {
        TransformedTextResult result = transform.filter(text);
        int originalLength = text.plain.length();
        int transformedLength = result.text.plain.length();
        // Only original-to-transformed offsets are checked here; Compose's filterWithValidation
        // also checks each transformed-to-original offset.
        for (int offset = 0; offset <= originalLength; offset++) {
            int mapped = result.offsetMap.originalToTransformed(offset);
            if (mapped < 0 || mapped > transformedLength) {
                throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                        + offset + " -> " + mapped + " is not in range of transformed text [0, " + transformedLength + "]");
            }
        }
        return result;
    }
}
