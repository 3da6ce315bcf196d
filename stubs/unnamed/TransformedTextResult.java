// Stand-in for Compose text's TransformedText (renamed): the text as shown and its offset mapping.
package unnamed;

public final class TransformedTextResult {
    public final AnnotatedText text;
    public final OffsetMap offsetMap;

    public TransformedTextResult(AnnotatedText text, OffsetMap offsetMap) {
        this.text = text;
        this.offsetMap = offsetMap;
    }
}
