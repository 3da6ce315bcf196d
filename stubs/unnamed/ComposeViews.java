// Stand-in for the Compose material and foundation pieces the screens call (Text, Button, IconButton, Switch, TextField, FilterChip, Row, Column, Box, LazyColumn, AlertDialog), emitting plain Android views.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import kotlin.jvm.functions.Function0;

/**
 * Each piece is one node group of the renderer holding one Android view, made on the first pass
 * and updated on later ones. Click and change callbacks call the screen's lambdas; the state those
 * change makes the renderer compose again. No Compose measuring or drawing: modifiers are ignored.
 */
public final class ComposeViews {
    static final int KEY_TEXT = 0x7e01;
    static final int KEY_BUTTON = 0x7e02;
    static final int KEY_SWITCH = 0x7e03;
    static final int KEY_FIELD = 0x7e04;
    static final int KEY_CHIP = 0x7e05;
    static final int KEY_ROW = 0x7e06;
    static final int KEY_COLUMN = 0x7e07;
    static final int KEY_BOX = 0x7e08;
    static final int KEY_LIST = 0x7e09;
    static final int KEY_DIALOG = 0x7e0a;
    static final int KEY_LABEL = 0x7e0b;

    private ComposeViews() {
    }

    /** A text field view that keeps its change callback and ignores the changes it makes itself. */
    static final class FieldView extends EditText {
        Object onValueChange;
        boolean updating;

        FieldView(android.content.Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onValueChange != null) {
                        Renderer.invokeComposable(onValueChange, s.toString());
                    }
                }
            });
        }
    }

    private static Function0<View> factory(Function0<View> make) {
        return make;
    }

    /** Text: a TextView showing text. */
    public static TextView text(String text, Renderer r) {
        return (TextView) r.emitView(KEY_TEXT, factory(() -> new TextView(r.getContext())),
                view -> ((TextView) view).setText(text != null ? text : ""), null);
    }

    /** Text with a line limit (maxLines of Int.MAX_VALUE or less than 1 means no limit). */
    public static TextView text(String text, int maxLines, Renderer r) {
        TextView view = text(text, r);
        // Below 1 counts as no limit here; Compose's Text rejects such a maxLines with an
        // IllegalArgumentException.
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        return view;
    }

    /**
     * Button: a Button calling onClick. The label is a String or row content (called with the row
     * scope, the renderer and changed flags); the texts it emits become the button's text.
     */
    public static Button button(Object onClick, boolean enabled, Object label, Renderer r) {
        String text = labelText(label, r);
        return (Button) r.emitView(KEY_BUTTON, factory(() -> new Button(r.getContext())), view -> {
            Button button = (Button) view;
            button.setText(text);
            button.setEnabled(enabled);
            button.setOnClickListener(onClick == null ? null : v -> Renderer.invokeComposable(onClick));
        }, null);
    }

    /** IconButton: a Button named by its description (the icon itself is not drawn). */
    public static Button iconButton(Object onClick, boolean enabled, String description, Renderer r) {
        Button button = button(onClick, enabled, description, r);
        button.setContentDescription(description);
        return button;
    }

    private static String labelText(Object label, Renderer r) {
        if (label == null || label instanceof CharSequence) {
            return label == null ? "" : label.toString();
        }
        ViewGroup holder = r.composeDetached(KEY_LABEL,
                () -> Renderer.invokeComposable(label, RowLayoutScope.INSTANCE, r, 0));
        StringBuilder out = new StringBuilder();
        collectText(holder, out);
        return out.toString();
    }

    /** Appends the texts of the text views under view, separated by spaces. */
    static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    /** Switch: shows checked; a toggle calls onCheckedChange with the new Boolean. */
    public static Switch switchView(boolean checked, Object onCheckedChange, boolean enabled, Renderer r) {
        return (Switch) r.emitView(KEY_SWITCH, factory(() -> new Switch(r.getContext())), view -> {
            Switch toggle = (Switch) view;
            toggle.setChecked(checked);
            toggle.setEnabled(enabled && onCheckedChange != null);
            // A touch asks for the other state; the switch keeps showing what the app holds until it composes again.
            toggle.setOnClickListener(onCheckedChange == null ? null : v -> {
                boolean wanted = toggle.isChecked();
                toggle.setChecked(checked);
                Renderer.invokeComposable(onCheckedChange, Boolean.valueOf(wanted));
            });
        }, null);
    }

    /** TextField: an EditText showing value with label as hint; typing calls onValueChange with the new text. */
    public static EditText textField(String value, Object onValueChange, String label, boolean enabled,
                                     boolean singleLine, Renderer r) {
        return (EditText) r.emitView(KEY_FIELD, factory(() -> new FieldView(r.getContext())), view -> {
            FieldView field = (FieldView) view;
            field.onValueChange = onValueChange;
            String shown = value != null ? value : "";
            if (!shown.equals(field.getText().toString())) {
                field.updating = true;
                field.setText(shown);
                field.setSelection(shown.length());
                field.updating = false;
            }
            // The label is a plain hint that vanishes once text is typed, where Compose's
            // TextField keeps it as a floating label.
            field.setHint(label);
            field.setEnabled(enabled);
            field.setSingleLine(singleLine);
        }, null);
    }

    /** FilterChip: a toggle showing label, checked when selected; a click calls onClick. */
    public static ToggleButton chip(boolean selected, Object onClick, String label, Renderer r) {
        return (ToggleButton) r.emitView(KEY_CHIP, factory(() -> new ToggleButton(r.getContext())), view -> {
            ToggleButton chip = (ToggleButton) view;
            chip.setTextOn(label);
            chip.setTextOff(label);
            chip.setChecked(selected);
            chip.setOnClickListener(onClick == null ? null : v -> {
                chip.setChecked(selected);
                Renderer.invokeComposable(onClick);
            });
        }, null);
    }

    /** Row: a horizontal LinearLayout holding what content emits. */
    public static LinearLayout row(Runnable content, Renderer r) {
        return (LinearLayout) r.emitView(KEY_ROW, factory(() -> {
            LinearLayout layout = new LinearLayout(r.getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            return layout;
        }), null, content);
    }

    /** Column: a vertical LinearLayout holding what content emits. */
    public static LinearLayout column(Runnable content, Renderer r) {
        return (LinearLayout) r.emitView(KEY_COLUMN, factory(() -> {
            LinearLayout layout = new LinearLayout(r.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        }), null, content);
    }

    /** Box: a FrameLayout stacking what content emits. */
    public static FrameLayout box(Runnable content, Renderer r) {
        return (FrameLayout) r.emitView(KEY_BOX, factory(() -> new FrameLayout(r.getContext())), null, content);
    }

    /** LazyColumn: a ScrollView over a column of every item content emits. */
    public static ScrollView list(Runnable content, Renderer r) {
        // Every item is composed and kept as a view up front, where LazyColumn composes only the
        // items in view.
        return (ScrollView) r.emitView(KEY_LIST, factory(() -> new ScrollView(r.getContext())), null,
                () -> column(content, r));
    }

    /**
     * AlertDialog: a panel in the screen (a vertical LinearLayout tagged "dialog") with the title,
     * the body content and the buttons content; it shows while the caller composes it.
     */
    public static LinearLayout dialog(String title, Runnable body, Runnable buttons, Renderer r) {
        // The panel sits in the screen's own layout, where Compose's AlertDialog opens a separate
        // dialog window over it.
        return (LinearLayout) r.emitView(KEY_DIALOG, factory(() -> {
            LinearLayout panel = new LinearLayout(r.getContext());
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setTag("dialog");
            return panel;
        }), null, () -> {
            if (title != null) {
                text(title, r);
            }
            if (body != null) {
                body.run();
            }
            if (buttons != null) {
                row(buttons, r);
            }
        });
    }

    /**
     * Material Text as compiled calls pass it: color (a packed Compose color) and maxLines apply
     * only where the defaults mask says the caller gave them (bits 2 and 13).
     */
    public static TextView text(String text, long color, int maxLines, int defaults, Renderer r) {
        TextView view = text(text, r);
        if ((defaults & 4) == 0 && (color & 0x3FL) == 0) {
            view.setTextColor((int) (color >>> 32));
        }
        if ((defaults & (1 << 13)) == 0 && maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        return view;
    }

    /** A button's enabled flag: true where the defaults mask (bit 2) says the caller left it out. */
    public static boolean enabledOrDefault(boolean enabled, int defaults) {
        return (defaults & 4) != 0 || enabled;
    }

    /** Card: a vertical LinearLayout holding what content (column content) emits. */
    public static LinearLayout card(Object content, Renderer r) {
        return column(() -> Renderer.invokeComposable(content, ColumnArea.INSTANCE, r, 0), r);
    }
}
