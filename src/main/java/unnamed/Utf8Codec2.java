/*
 * Converts between UTF-8 bytes and Java strings in two ways, chosen by a mode byte. Mode 0 runs a
 * hand-written decoder and encoder; any other mode uses the JDK's UTF-8 charset for decoding and
 * kd3.l for encoding. Decoding throws the exception built by aw1.a() on malformed input. Encoding
 * writes into a caller-given region of an array and returns the index just past the last byte
 * written. When the hand-written encoder meets a surrogate that is not part of a pair, it passes
 * the whole string to kd3.l with the original arguments.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Utf8Codec2 extends kd3 {

  /**
   * Zero selects the hand-written paths in j and k; any other value selects the JDK charset or
   * kd3.l.
   */
  public final byte mode;

  public Utf8Codec2(byte mode) {
    this.mode = mode;
  }

  @Override
  public final String j(byte[] bytestring, int offset, int length) throws aw1 {
        switch (this.mode) {

            case 0: {

                    // Bitwise OR combines the sign bits so any negative value fails the check.
                    if ((offset | length | bytestring.length - offset - length) < 0) {
                      // For offset 2, length 5 and a 6-byte array, 6 - 2 - 5 is -1, so the OR is
                      // negative and this throws.
                      throw new ArrayIndexOutOfBoundsException(
                          String.format("buffer length=%d, index=%d, size=%d", bytestring.length, offset, length));
                    }

                    int limit = offset + length;
                    // Sized to length because each input byte yields at most one char; a four-byte
                    // sequence yields two chars, still fewer than its bytes.
                    char[] resultArr = new char[length];
                    int resultArrNextChar = 0;

                    // Optimize for leading runs of ascii bytes
                    while (offset < limit) {
                      byte b0 = bytestring[offset];
                      // A negative signed byte has its top bit set, which ends the pure-ASCII run.
                      if (b0 < 0) {
                        break;
                      }
                      offset++;
                      resultArr[resultArrNextChar++] = (char) b0;
                    }

                    while (offset < limit) {
                      // Read one or more utf-8 bytes.
                      byte b0 = bytestring[offset++];
                      if (b0 >= 0) {
                        // One byte read, so one character.
                        // Decode ascii.
                        resultArr[resultArrNextChar++] = (char) b0;
                        // Runs of ascii are common.
                        while (offset < limit) {
                          byte b = bytestring[offset];
                          if (b < 0) {
                            break;
                          }
                          offset++;
                          resultArr[resultArrNextChar++] = (char) b;
                        }
                      } else if (b0 < (byte) 0xE0) {
                        // Two bytes read.
                        // At least 1 more byte must follow.
                        if (offset >= limit) {
                          throw aw1.a();
                        }
                        byte b1 = bytestring[offset++];
                        // A lead below 0xC2 (a continuation byte, or the overlong leads C0 and C1)
                        // is rejected; for example C3 A9 decodes to (0x03 << 6) | 0x29 = 0xE9.
                        if (b0 < (byte) 0xC2 || ml3.u(b1)) {
                          throw aw1.a();
                        }
                        resultArr[resultArrNextChar++] = (char) (((b0 & 0x1F) << 6) | (b1 & 0x3F));
                      } else if (b0 < (byte) 0xF0) {
                        // Three bytes read.
                        // At least 2 more bytes must follow.
                        if (offset >= limit - 1) {
                          // The test offset >= limit - 1 means fewer than two bytes remain.
                          throw aw1.a();
                        }
                        byte b1 = bytestring[offset++];
                        byte b2 = bytestring[offset++];
                        // Rejects overlong forms and encoded surrogates.
                        if (ml3.u(b1)
                            || (b0 == (byte) 0xE0 && b1 < (byte) 0xA0)
                            || (b0 == (byte) 0xED && b1 >= (byte) 0xA0)
                            || ml3.u(b2)) {
                          throw aw1.a();
                        }
                        resultArr[resultArrNextChar++] =
                            (char) (((b0 & 0x0F) << 12) | ((b1 & 0x3F) << 6) | (b2 & 0x3F));
                      } else {
                        // Four bytes read.
                        // At least 3 more bytes must follow.
                        if (offset >= limit - 2) {
                          throw aw1.a();
                        }
                        byte b1 = bytestring[offset++];
                        byte b2 = bytestring[offset++];
                        byte b3 = bytestring[offset++];
                        // Rejects overlong forms and code points above U+10FFFF.
                        if (ml3.u(b1)
                            || (((b0 << 28) + (b1 + 112)) >> 30) != 0
                            || ml3.u(b2)
                            || ml3.u(b3)) {
                          // The shift test above works like this: with lead F0, (b0 << 28)
                          // overflows to 0, so b1 0x80 gives -16 and a nonzero result (overlong),
                          // while 0x90 gives 0; with lead F4 it is 0x40000000, so b1 0x8F passes
                          // and 0x90, which lies above U+10FFFF, fails.
                          throw aw1.a();
                        }
                        int codepoint = ((b0 & 0x07) << 18) | ((b1 & 0x3F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F);
                        // 0xD7C0 is 0xD800 minus (0x10000 >> 10), so this yields the high
                        // surrogate directly; U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and the low
                        // surrogate 0x200 + 0xDC00 = 0xDE00.
                        resultArr[resultArrNextChar++] = (char) ((codepoint >>> 10) + 0xD7C0);
                        resultArr[resultArrNextChar++] = (char) ((codepoint & 0x3FF) + 0xDC00);
                      }
                    }

                    // Only the filled prefix is used, because multi-byte sequences leave the end
                    // of the array unused.
                    return new String(resultArr, 0, resultArrNextChar);

                }

            default: {

                                String str = new String(bytestring, offset, length, StandardCharsets.UTF_8);
                                // The JDK decoder replaces malformed bytes with U+FFFD (65533);
                                // when one appears, re-encoding and comparing with the input tells
                                // a genuine U+FFFD in the data, which round-trips, from a
                                // replacement, which does not.
                                if (str.indexOf(65533) >= 0) {
                                    if (!Arrays.equals(str.getBytes(StandardCharsets.UTF_8),
                                            Arrays.copyOfRange(bytestring, offset, offset + length))) {
                                        throw aw1.a();
                                    }
                                }
                                return str;

                }

        }
  }

  /**
   * Encodes in into out starting at offset, using at most length bytes, and returns the absolute
   * end index rather than a count.
   */
  @Override
  public final int k(String in, byte[] out, int offset, int length) {
        switch (this.mode) {

            case 0: {

                    int utf16Length = in.length();
                    int j = offset;
                    int i = 0;
                    int limit = offset + length;
                    // The ASCII fast path stops at the first non-ASCII char or when the buffer
                    // limit is reached.
                    for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
                      out[j + i] = (byte) c;
                    }
                    if (i == utf16Length) {
                      // Every char was ASCII and fit, so the end index is offset plus the string
                      // length.
                      return j + utf16Length;
                    }
                    j += i;
                    for (char c; i < utf16Length; i++) {
                      c = in.charAt(i);
                      if (c < 0x80 && j < limit) {
                        out[j++] = (byte) c;
                      } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                        // 0xF << 6 is 0x3C0, which truncates to the lead 0xC0; é (0xE9) encodes as
                        // 0xC3 0xA9.
                        out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                        out[j++] = (byte) (0x80 | (0x3F & c));
                      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
                        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                        out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                        // The lead byte written just above comes from 0x1E0, which truncates to
                        // 0xE0 combined with the top four bits of c.
                        out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                        out[j++] = (byte) (0x80 | (0x3F & c));
                      } else if (j <= limit - 4) {
                        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                        // four UTF-8 bytes
                        final char low;
                        // ++i consumes the low surrogate; a high surrogate at the end of the
                        // string, or one without a matching low surrogate, sends the whole string
                        // to kd3.l with the original arguments.
                        if (++i == in.length() || !Character.isSurrogatePair(c, (low = in.charAt(i)))) {
                          return kd3.l(in, out, offset, length);
                        }
                        int codePoint = Character.toCodePoint(c, low);
                        // 0xF << 4 gives the lead 0xF0, combined with the top three bits of the
                        // 21-bit code point.
                        out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                        out[j++] = (byte) (0x80 | (0x3F & codePoint));
                      } else {
                        // Reached when the remaining space is too small for this char; an unpaired
                        // surrogate still goes to kd3.l, and otherwise the buffer is treated as
                        // too small.
                        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                            && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                          // We are surrogates and we're not a surrogate pair.
                          return kd3.l(in, out, offset, length);
                        }
                        // Not enough space in the output buffer.
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                      }
                    }
                    // j is the absolute end index, matching what the fast-path return gives.
                    return j;

                }

            default: {

                                return kd3.l(in, out, offset, length);

                }

        }
  }
}
