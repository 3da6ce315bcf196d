/*
 * Immutable text element made of a prefix, a body and a suffix that compares by value and turns
 * itself into a TextSpan. equals and hashCode use the same three fields. prefix is dereferenced
 * directly in both, so it must not be null, while body and suffix may be null. createSpan simply
 * delegates to buildSpan, which passes the scope's parts list and all three strings to
 * TextSpans.build.
 */
package unnamed;

import java.util.List;

public final class PrefixedText extends TextElement implements SpanProvider {
    public final String prefix;
    public final String body;
    public final String suffix;

    public PrefixedText(String prefix, String body, String suffix) {
        this.prefix = prefix;
        this.body = body;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrefixedText) {
                // prefix uses its own equals and throws on null; body and suffix go through
                // Closeables.equal.
                if (this.prefix.equals(((PrefixedText) other).prefix) && Closeables.equal(this.body, ((PrefixedText) other).body) && Closeables.equal(this.suffix, ((PrefixedText) other).suffix)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final TextSpan buildSpan(SpanScope scope, int index) {
        List parts = scope.parts;
        String body = this.body;
        String suffix = this.suffix;
        return TextSpans.build(parts, index, this.prefix, body, suffix, false);
    }

    @Override
    public final TextSpan createSpan(SpanScope scope, int index) {
        // Both span entry points give the same result, so a change to buildSpan also changes
        // createSpan.
        return buildSpan(scope, index);
    }

    @Override
    public final int hashCode() {
        int result = this.prefix.hashCode();
        String body = this.body;
        result = (31 * result + (body != null ? body.hashCode() : 0));
        return 31 * result + (this.suffix != null ? this.suffix.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Renders as body{prefix}suffix, with a null body or suffix written as nothing; e.g. body
        // "a", prefix "p", suffix null gives "a{p}".
        String body = this.body;
        StringBuilder stringBuilder = new StringBuilder();
        if (body != null) {
            stringBuilder.append(body);
        } else {
            stringBuilder.append("");
        }

        stringBuilder.append('{');
        stringBuilder.append(this.prefix);
        stringBuilder.append('}');
        body = this.suffix;
        if (body != null) {
            stringBuilder.append(body);
        } else {
            stringBuilder.append("");
        }

        return stringBuilder.toString();
    }
}
