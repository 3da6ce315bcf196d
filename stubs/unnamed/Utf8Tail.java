// Stand-in for protobuf's Utf8.encodedLengthGeneral: the UTF-8 length of a string's tail.
package unnamed;

public final class Utf8Tail {
    private Utf8Tail() {
    }

    /** The UTF-8 bytes of s from start on, beyond one byte per char; throws on an unpaired surrogate. */
    public static int encodedLength(int start, String s) {
        int length = s.length();
        int extra = 0;
        for (int i = start; i < length; i++) {
            char c = s.charAt(i);
            if (c < 0x800) {
                extra += (0x7f - c) >>> 31;
            } else {
                extra += 2;
                if (Character.isSurrogate(c)) {
                    if (Character.codePointAt(s, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, length);
                    }
                    i++;
                }
            }
        }
        return extra;
    }
}
