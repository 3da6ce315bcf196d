/*
 * Drives a hand-built composition through a real view host under Robolectric and checks that state
 * kept in the composer's remembered slot survives the recompositions that view events cause. The
 * body remembers one MutableValueState seeded from PrinterInfoField and shows it as a label, a
 * text field and a button. Both widgets write back into that state. After each write the main
 * looper is idled, and only then is the view tree searched again for the new text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The panel hosts a printer's name field: editing it or clicking the button re-composes the shown name. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {

    @Test
    public void printerNameFieldRecomposesOnEditAndClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrinterEntity printer = new PrinterEntity(1L, "X1C Werkstatt", "01S00A", "X1C", "X1", "127.0.0.1",
                true, null, 0L, null, null, null, null, 30, 60, null);
        // The remembered slot holds EmptyMarker.EMPTY only on the first pass, so the state is
        // created once and stored. Later passes reuse the same object, which is why an edit is not
        // reset to the printer's name when the body runs again.
        ComposableSlot body = new ContentBlock(1, (CoroutineBlock) (composer, changed) -> {
            Renderer r = (Renderer) composer;
            Object held = r.rememberedValue();
            if (held == EmptyMarker.EMPTY) {
                held = new PrinterInfoField(printer, (byte) 0).get();
                r.updateRememberedValue(held);
            }
            MutableValueState name = (MutableValueState) held;
            String value = (String) name.getValue();
            ComposeViews.text("Name: " + value, r);
            // The field's change callback and the button's click callback write to the same state
            // object that the label reads, so either one should change the label on the next pass.
            ComposeViews.textField(value, (Function1<Object, Object>) v -> {
                name.setValue(v);
                return kotlin.Unit.INSTANCE;
            }, "Name", true, true, r);
            ComposeViews.button((Function0<Object>) () -> {
                name.setValue("");
                return kotlin.Unit.INSTANCE;
            }, true, "Leeren", r);
            return kotlin.Unit.INSTANCE;
        }, true);
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ControlPanelComposable(0, null, null, body, null, null, null));

        assertNotNull(findText(host, "Name: X1C Werkstatt"));
        // The field is found by its current text, so it must be looked up before editing. The
        // final assertion reads this same reference, so it passes only if recomposition updates
        // the existing EditText in place rather than replacing it.
        EditText field = (EditText) findText(host, "X1C Werkstatt");
        field.setText("P1S Keller");
        // Idling the main looper lets any recomposition posted there run before the label is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(host, "Name: P1S Keller"));
        assertEquals("P1S Keller", field.getText().toString());

        Button clear = (Button) findText(host, "Leeren");
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findText compares the whole text, so this matches only a label with nothing after the
        // prefix, which shows the cleared value is the empty string.
        assertNotNull(findText(host, "Name: "));
        assertEquals("", field.getText().toString());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose entire text equals the target, or null. EditText and Button extend TextView, so fields
     * and buttons are found by their shown text too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
