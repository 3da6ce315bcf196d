// Stands in for protobuf's Utf8.Processor (renamed): decode/encode contract and a JDK-backed encoder.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public abstract class kd3 {
    /** Decodes length bytes at offset as UTF-8; invalid input throws. */
    public abstract String j(byte[] bytes, int offset, int length) throws aw1;

    /** Encodes the string as UTF-8 into out[offset, offset + length) and returns the end index. */
    public abstract int k(String in, byte[] out, int offset, int length);

    /**
     * Encodes with the JDK's UTF-8 encoder and returns the index after the last byte written. An
     * unpaired surrogate throws IllegalArgumentException; too little room throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int l(String in, byte[] out, int offset, int length) {
        CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        ByteBuffer target = ByteBuffer.wrap(out, offset, length);
        CoderResult result = encoder.encode(CharBuffer.wrap(in), target, true);
        if (result.isUnderflow()) {
            result = encoder.flush(target);
        }
        if (result.isOverflow()) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        if (result.isError()) {
            try {
                result.throwException();
            } catch (CharacterCodingException e) {
                throw new IllegalArgumentException("Unpaired surrogate in " + in.length() + " chars", e);
            }
        }
        return target.position();
    }

    /** Kotlin's mapOf(vararg pairs): first to second, in order; a later pair replaces an earlier key. */
    @SafeVarargs
    public static <A, B> java.util.Map<A, B> v(sk3<A, B>... pairs) {
        java.util.LinkedHashMap<A, B> map = new java.util.LinkedHashMap<>();
        for (sk3<A, B> pair : pairs) {
            map.put(pair.i, pair.j);
        }
        return map;
    }

    /** mapOf(pairs): a LinkedHashMap of the pairs in order, a later key replacing an earlier one. */

    /**
     * Compose foundation's Spacer(modifier), merged under this name: a layout with no content. The
     * host keeps no layout tree, so there is no child to compose; the modifier's elements take effect
     * where the host applies modifiers.
     */
    public static void a(Object composer, ps2 modifier) {
        // Only checks the modifier for null and emits nothing, whereas Compose's Spacer emits a
        // Layout node sized by the modifier's constraints.
        java.util.Objects.requireNonNull(modifier, "modifier");
    }
}
