// Stand-in for Compose text's PasswordVisualTransformation (renamed): every char is shown as the mask char.
package unnamed;

public final class PasswordMask implements VisualTransform {
    public final char mask;

    public PasswordMask(char mask) {
        this.mask = mask;
    }

    @Override
    public TransformedTextResult filter(AnnotatedText text) {
        char[] masked = new char[text.plain.length()];
        java.util.Arrays.fill(masked, mask);
        // One char per char, so offsets map to themselves.
        return new TransformedTextResult(new AnnotatedText(new String(masked)), offset -> offset);
    }
}
