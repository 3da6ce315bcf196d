/*
 * Builds a CursorAnchorInfo from the current text field state and sends it to the
 * InputMethodManager. The value, offset mapping, layout and both bounds fields must be set, and
 * the view must be active for input; otherwise updateCursorAnchorInfo does nothing. It first
 * composes a screen transform into a reused float array and Matrix. It then adds the selection, an
 * optional insertion marker and optional per-character composing bounds, plus editor and visible
 * line bounds on newer API levels. The boolean fields choose which parts are included, and
 * updatePending is cleared only after a successful send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
   public boolean textChanged;
   /**
    * Cleared only at the end of a sent update; a call that returns early because input is inactive
    * or a field is null leaves it as it was.
    */
   public boolean updatePending;
   public boolean showInsertionMarkers;
   public boolean showComposingText;
   public boolean includeEditorBounds;
   public boolean includeLineBounds;
   public EditorValue fieldValue;
   public TextLayoutInfo layoutResult;
   public OffsetMapper offsetMapping;
   public Bounds innerTextFieldBounds;
   public Bounds decorationBoxBounds;
   public final TextFieldOwner owner;
   public final ErrorSink2 inputSession;
   public final Object lock;
   /**
    * Reused builder, reset at the start of every update so nothing from a previous call carries
    * over.
    */
   public final CursorAnchorInfo.Builder anchorInfoBuilder;
   /**
    * Scratch transform values, reset and refilled on every update so no array is allocated per
    * call.
    */
   public final float[] transformValues;
   /**
    * Reused Matrix that receives transformValues before being handed to the builder.
    */
   public final Matrix matrix;

   public CursorAnchorUpdater(TextFieldOwner owner, ErrorSink2 inputSession) {
      this.owner = owner;
      this.inputSession = inputSession;
      this.lock = new Object();
      this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
      this.transformValues = MatrixUtils.create();
      this.matrix = new Matrix();
   }

   public final void updateCursorAnchorInfo() {
      ErrorSink2 inputSession = this.inputSession;
      InputMethodManager manager = inputSession.getInputMethodManager();
      View view = (View) inputSession.view;
      if (manager.isActive(view) && this.fieldValue != null && this.offsetMapping != null && this.layoutResult != null
            && this.innerTextFieldBounds != null && this.decorationBoxBounds != null) {
         // Starts from the reset state; if the layout coordinates are missing or detached, no
         // screen transform is applied and only the decoration-box translation below takes effect.
         float[] values = this.transformValues;
         MatrixUtils.reset(values);
         LayoutCoords coordinates = (LayoutCoords) this.owner.layoutState.coordinates.getValue();
         if (coordinates != null) {
            if (!coordinates.isAttached()) {
               coordinates = null;
            }
            if (coordinates != null) {
               coordinates.transformToScreen(values);
            }
         }
         // Appends a translation by the negated decoration box origin; a box whose left and top
         // are 16 and 8 yields a shift of -16, -8.
         float offsetX = -this.decorationBoxBounds.left;
         MatrixUtils.translate(values, offsetX, -this.decorationBoxBounds.top);
         Matrix matrix = this.matrix;
         ExceptionUtils.setFrom(matrix, values);
         EditorValue value = this.fieldValue;
         long selection = value.selection;
         OffsetMapper mapping = this.offsetMapping;
         TextLayoutInfo layout = this.layoutResult;
         ParagraphSet paragraphs = layout.paragraphs;
         Bounds inner = this.innerTextFieldBounds;
         float innerBottom = inner.bottom;
         float innerTop = inner.top;
         Bounds decoration = this.decorationBoxBounds;
         boolean showInsertionMarkers = this.showInsertionMarkers;
         boolean showComposingText = this.showComposingText;
         boolean includeEditorBounds = this.includeEditorBounds;
         boolean includeLineBounds = this.includeLineBounds;
         CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
         builder.reset();
         builder.setMatrix(matrix);
         TextSpan composition = value.composition;
         // The selection is a packed long whose unpacked start and end go to the builder as buffer
         // offsets, while layout queries below first map them to transformed offsets.
         int selectionStart = TextSpan.start(selection);
         builder.setSelectionRange(selectionStart, TextSpan.end(selection));
         TextDir rtl = TextDir.Rtl;
         if (showInsertionMarkers && selectionStart >= 0) {
            int cursorOffset = mapping.toTransformed(selectionStart);
            Bounds cursor = layout.cursorRect(cursorOffset);
            // Clamps the caret's left edge to the range from 0 to the value in the upper 32 bits
            // of the packed layout size, so a caret at -1.5 is reported at 0.
            float x = MathClamp.clampFloat(cursor.left, 0.0F, (int) (layout.size >> 32));
            boolean isTopHandleVisible = RectChecks.containsInclusive(inner, x, cursor.top);
            boolean isBottomHandleVisible = RectChecks.containsInclusive(inner, x, cursor.bottom);
            boolean isRtl = layout.bidiDirection(cursorOffset) == rtl;
            int insertionMarkerFlags;
            // Flags follow CursorAnchorInfo: 1 when the caret's top or bottom point is inside the
            // inner bounds, 2 when either is outside, 4 for right-to-left text. A caret with a
            // visible top and a clipped bottom gets 1 | 2 = 3.
            if (!isTopHandleVisible && !isBottomHandleVisible) {
               insertionMarkerFlags = 0;
            } else {
               insertionMarkerFlags = 1;
            }
            if (!isTopHandleVisible || !isBottomHandleVisible) {
               insertionMarkerFlags |= 2;
            }
            if (isRtl) {
               insertionMarkerFlags |= 4;
            }
            // The cursor bottom is passed as both the text bottom and the baseline.
            builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, insertionMarkerFlags);
         }

         if (showComposingText) {
            int start;
            int end;
            // Without a composition both ends are -1, which the start < end check rejects, just as
            // it rejects an empty range.
            if (composition != null) {
               long range = composition.packed;
               start = TextSpan.start(range);
               end = TextSpan.end(range);
            } else {
               start = -1;
               end = -1;
            }

            if (start >= 0 && start < end) {
               // The composing text uses buffer offsets, while the bounds are fetched for the
               // transformed range.
               builder.setComposingText(start, value.annotated.text.subSequence(start, end));
               int startSegment = mapping.toTransformed(start);
               int endSegment = mapping.toTransformed(end);
               // four floats (left, top, right, bottom) per character
               float[] segmentBounds = new float[endSegment - startSegment << 2];
               // The size is (end - start) * 4 because subtraction binds tighter than the shift; a
               // transformed range of 3 to 6 gives 12 floats, filled in one call for the whole
               // range.
               paragraphs.fillBoundingBoxes(RangePacker.pack(startSegment, endSegment), segmentBounds);

               // Walks buffer offsets and maps each one to find its four floats; with startSegment
               // 3, a character mapped to 5 reads from index (5 - 3) * 4 = 8.
               for (; start < end; start++) {
                  int seg = mapping.toTransformed(start);
                  int offset = seg - startSegment << 2;
                  float l = segmentBounds[offset];
                  float t = segmentBounds[offset + 1];
                  float r = segmentBounds[offset + 2];
                  float b = segmentBounds[offset + 3];
                  // The four comparisons are combined with &, so bit 1 is set only when the box
                  // overlaps the inner bounds strictly on every side; bit 2 then marks a box with
                  // a corner outside them.
                  int flags = (inner.left < r ? 1 : 0) & (l < inner.right ? 1 : 0) & (innerTop < b ? 1 : 0) & (t < innerBottom ? 1 : 0);
                  if (!RectChecks.containsInclusive(inner, l, t) || !RectChecks.containsInclusive(inner, r, b)) {
                     flags |= 2;
                  }
                  if (layout.bidiDirection(seg) == rtl) {
                     flags |= 4;
                  }
                  builder.addCharacterBounds(start, l, t, r, b, flags);
               }
            }
         }

         // Editor bounds exist only from API 33 and visible line bounds only from API 34, so older
         // devices skip these builder calls.
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33 && includeEditorBounds) {
            Api33Impl.setEditorBounds(builder, decoration);
         }

         if (sdk >= 34 && includeLineBounds && !inner.isEmpty()) {
            // With no lines, lineCount - 1 is -1, so lastLine is raised to 0 to keep the clamp
            // range valid.
            int lastLine = paragraphs.lineCount - 1;
            if (lastLine < 0) {
               lastLine = 0;
            }
            int line = MathClamp.clampInt(paragraphs.lineForVertical(innerTop), 0, lastLine);
            int endLine = MathClamp.clampInt(paragraphs.lineForVertical(innerBottom), 0, lastLine);
            // If the top maps below the bottom, no line bounds are added.
            if (line <= endLine) {
               while (true) {
                  Api34Impl.addVisibleLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line));
                  if (line == endLine) {
                     break;
                  }
                  line++;
               }
            }
         }

         CursorAnchorInfo info = builder.build();
         inputSession.getInputMethodManager().updateCursorAnchorInfo(view, info);
         this.updatePending = false;
      }
   }
}
