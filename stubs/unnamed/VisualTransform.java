// Stand-in for Compose text's VisualTransformation (renamed): how a field's text is shown.
package unnamed;

public interface VisualTransform {
    TransformedTextResult filter(AnnotatedText text);
}
