/*
 * Finds the segment that follows or precedes a text offset, at character, word or line granularity
 * chosen by the byte given to the constructor. Character and word searches step through the
 * BreakIterator held in delegate until they reach an index that qualifies, then pair it with the
 * neighbouring boundary; word searches also require letters or digits on the right side, through
 * isWordChar and isWordEnd. Line searches read the LayoutInfo in delegate and use resolveOffset
 * for each line's start and end. Results are ranges made by rangeOf, or null when no segment
 * exists.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundary extends TextSegmentIterator {

    public static TextBoundary characterInstance;
    public static TextBoundary wordInstance;
    public static TextBoundary lineInstance;

    public static final va4 DIRECTION_RTL = va4.Rtl;

    public static final va4 DIRECTION_LTR = va4.Ltr;

    // A BreakIterator for granularity 0 and 1, a LayoutResult otherwise.
    public Object delegate;
    /**
     * 0 selects character segments, 1 word segments, and any other value line segments; it also
     * decides what delegate must hold.
     */
    public final byte granularity;

    public TextBoundary(byte coarseness) {
        super((byte) 0);
        this.granularity = coarseness;
    }

    /**
     * Returns the first segment starting at or after index, or null when the text is empty, index
     * is at or past its end, or no later segment qualifies.
     */
    @Override // unnamed.TextSegmentIterator
    public final int[] followingRange(int index) {
        byte coarseness = this.granularity;
        int[] range = null;
        switch (coarseness) {
            case 0:
                int length = getText().length();
                // A negative index is clamped to 0.
                if (length > 0 && index < length) {
                    if (index < 0) {
                        index = 0;
                    }
                    // Walks forward boundary by boundary until index sits on one, then pairs it
                    // with the next; e.g. in "ab", with boundaries 0, 1 and 2, index 0 gives (0,
                    // 1). A null delegate at any read never returns normally.
                    do {
                        BreakIterator breakIterator = (BreakIterator) this.delegate;
                        if (breakIterator == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        boolean boundary = breakIterator.isBoundary(index);
                        BreakIterator breakIterator2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (breakIterator2 == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            int following = breakIterator2.following(index);
                            // following gives -1, BreakIterator.DONE, when index is the last
                            // boundary, so the range stays null.
                            if (following != -1) {
                                range = rangeOf(index, following);
                            }
                            return range;
                        }
                        if (breakIterator2 == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        index = breakIterator2.following(index);
                    } while (index != -1);
                }
                return range;
            case 1:
                if (getText().length() > 0 && index < getText().length()) {
                    if (index < 0) {
                        index = 0;
                    }
                    do {
                        // Advances until index is on a letter or digit, then takes the next
                        // boundary as the word's end; e.g. in "hi there" with boundaries 0, 2, 3
                        // and 8, index 2 moves to 3 and yields (3, 8).
                        if (isWordChar(index) || isWordChar(index) && (index == 0 || !isWordChar(index - 1))) {
                            BreakIterator breakIterator4 = (BreakIterator) this.delegate;
                            if (breakIterator4 == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            int following = breakIterator4.following(index);
                            // If the next boundary is not a word end, null is returned at once
                            // instead of searching further.
                            if (following != -1 && isWordEnd(following)) {
                                range = rangeOf(index, following);
                            }
                            return range;
                        }
                        BreakIterator breakIterator5 = (BreakIterator) this.delegate;
                        if (breakIterator5 == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        index = breakIterator5.following(index);
                    } while (index != -1);
                }
                return range;
            default:
                // Lines come from the LayoutInfo delegate; an index below 0 starts from the line
                // holding offset 0.
                if (getText().length() > 0 && index < getText().length()) {
                    LayoutInfo layoutResult = (LayoutInfo) this.delegate;
                    va4 rtl = DIRECTION_RTL;
                    int line;
                    if (index < 0) {
                        if (layoutResult == null) {
                            Checks.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(0);
                    } else {
                        if (layoutResult == null) {
                            Checks.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(index);
                        if (resolveOffset(line, rtl) != index) {
                            line++;
                        }
                    }
                    LayoutInfo layoutResult2 = (LayoutInfo) this.delegate;
                    if (layoutResult2 == null) {
                        Checks.throwUninitialized("layoutResult");
                        throw null;
                    }
                    // Past the last line there is no following segment, so null is returned.
                    if (line < layoutResult2.paragraphs.lineCount) {
                        range = rangeOf(resolveOffset(line, rtl), resolveOffset(line, DIRECTION_LTR) + 1);
                    }
                }
                return range;
        }
    }

    /**
     * Mirrors followingRange: returns the last segment ending at or before index, or null when the
     * text is empty, index is 0 or less, or no earlier segment qualifies.
     */
    @Override // unnamed.TextSegmentIterator
    public final int[] precedingRange(int index) {
        byte coarseness = this.granularity;
        int[] range = null;
        switch (coarseness) {
            case 0:
                int length2 = getText().length();
                if (length2 > 0 && index > 0) {
                    // An index beyond the text is clamped to its length.
                    if (index > length2) {
                        index = length2;
                    }
                    do {
                        BreakIterator breakIterator = (BreakIterator) this.delegate;
                        if (breakIterator == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        boolean boundary = breakIterator.isBoundary(index);
                        BreakIterator breakIterator2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (breakIterator2 == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            // E.g. in "ab", index 2 is a boundary and preceding gives 1, so the
                            // result is (1, 2).
                            int preceding = breakIterator2.preceding(index);
                            if (preceding != -1) {
                                range = rangeOf(preceding, index);
                            }
                            return range;
                        }
                        if (breakIterator2 == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        index = breakIterator2.preceding(index);
                    } while (index != -1);
                }
                return range;
            case 1:
                int length3 = getText().length();
                if (length3 > 0 && index > 0) {
                    if (index > length3) {
                        index = length3;
                    }
                    do {
                        // Proceeds once the character before index is a letter or digit, or index
                        // has reached 0, where preceding gives -1 and the result is null.
                        if (index <= 0 || isWordChar(index - 1) || isWordEnd(index)) {
                            BreakIterator breakIterator4 = (BreakIterator) this.delegate;
                            if (breakIterator4 == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            int preceding = breakIterator4.preceding(index);
                            // Only a preceding boundary that starts a word counts; e.g. in "hi
                            // there", index 3 steps back to 2, then preceding(2) is 0 and gives
                            // (0, 2).
                            if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                                range = rangeOf(preceding, index);
                            }
                            return range;
                        }
                        BreakIterator breakIterator5 = (BreakIterator) this.delegate;
                        if (breakIterator5 == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        index = breakIterator5.preceding(index);
                    } while (index != -1);
                }
                return range;
            default:
                if (getText().length() > 0 && index > 0) {
                    int length4 = getText().length();
                    LayoutInfo layoutResult = (LayoutInfo) this.delegate;
                    va4 ltr = DIRECTION_LTR;
                    int line;
                    // An index past the end uses the line holding the text's final offset.
                    if (index > length4) {
                        if (layoutResult == null) {
                            Checks.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(getText().length());
                    } else {
                        if (layoutResult == null) {
                            Checks.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(index);
                        if (resolveOffset(line, ltr) + 1 != index) {
                            line--;
                        }
                    }
                    // line drops to -1 when index lies inside the first line, and then null is
                    // returned.
                    if (line >= 0) {
                        range = rangeOf(resolveOffset(line, DIRECTION_RTL), resolveOffset(line, ltr) + 1);
                    }
                }
                return range;
        }
    }

    /**
     * Callers pass a line number as offset. When direction differs from the paragraph direction at
     * the line's start, the line's start is returned, otherwise its last offset, getLineEnd minus
     * 1; in a left-to-right paragraph the line [10,20) gives 10 for DIRECTION_RTL and 19 for
     * DIRECTION_LTR.
     */
    public final int resolveOffset(int offset, va4 direction) {
        LayoutInfo layoutResult = (LayoutInfo) this.delegate;
        if (layoutResult == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(offset);
        LayoutInfo layoutResult2 = (LayoutInfo) this.delegate;
        if (layoutResult2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        va4 paragraphDirection = layoutResult2.getParagraphDirection(lineStart);
        LayoutInfo layoutResult3 = (LayoutInfo) this.delegate;
        if (direction != paragraphDirection) {
            if (layoutResult3 == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.getLineStart(offset);
        }
        if (layoutResult3 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        return layoutResult3.paragraphs.getLineEnd(offset, false) - 1;
    }

    /**
     * Stores the text and hands it to the BreakIterator delegate; text is assigned before the null
     * check, so it stays set even when the check throws. Both branches act the same.
     */
    public final void setText(String text) {
        switch (this.granularity) {
            case 0:
                this.text = text;
                BreakIterator breakIterator = (BreakIterator) this.delegate;
                if (breakIterator != null) {
                    breakIterator.setText(text);
                    return;
                } else {
                    Checks.throwUninitialized("impl");
                    throw null;
                }
            default:
                this.text = text;
                BreakIterator breakIterator2 = (BreakIterator) this.delegate;
                if (breakIterator2 != null) {
                    breakIterator2.setText(text);
                    return;
                } else {
                    Checks.throwUninitialized("impl");
                    throw null;
                }
        }
    }

    /**
     * True when the character before offset is a letter or digit and offset is the text end or a
     * non-word character; in "hi there", offsets 2 and 8 qualify, while 1 and 3 do not.
     */
    public final boolean isWordEnd(int offset) {
        return offset > 0 && isWordChar(offset - 1) && (offset == getText().length() || !isWordChar(offset));
    }

    /**
     * Out-of-range offsets give false rather than an exception, so callers can test offset - 1 and
     * the text end freely. The code point at offset decides, so a supplementary character is
     * judged whole only from its high-surrogate index.
     */
    public final boolean isWordChar(int offset) {
        if (offset < 0 || offset >= getText().length()) {
            return false;
        }
        return Character.isLetterOrDigit(getText().codePointAt(offset));
    }
}
