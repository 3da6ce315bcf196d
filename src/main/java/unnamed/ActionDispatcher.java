/*
 * Acts as one three-argument lambda whose behaviour depends on a byte id. invoke switches on that
 * id, casts the three untyped arguments to the types that branch expects, and then either renders
 * through the Renderer or, for id 1, solves constraints and opens a session. The rendering
 * branches share one shape: read an int flag word, ask renderer.shouldRender whether to draw, then
 * draw or call skipRender. Ids 0, 1 and 17 to 19 have their own bodies, and every other id,
 * including ids above 21 and negative bytes, renders a fixed text label. Every branch except id 1
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

// Runs one of several composable bodies, chosen by the id given at construction.
public final class ActionDispatcher implements ComposeLambda {
    /**
     * Selects the branch, and is read once per invoke call. Because it is final, an instance
     * always runs the same branch. As a byte it can be negative, and negative values fall through
     * to the default branch.
     */
    public final byte $id$;

    public ActionDispatcher(byte b) {
        this.$id$ = b;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$id$;
        // Fallback flag bit used only by branch 0, when the printer reports no change.
        int i = 2;
        // Always false. The label branches use it as the false arm of their ternary, so each
        // ternary equals the plain comparison.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Draws a BlockView for a ViewItem, filling in change bits first if the caller left
            // them empty.
            case 0:
                ViewItem printer = (ViewItem) obj;
                Renderer renderer = (Renderer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Reads bits 1 and 2 (mask 6). When both are clear, branch 0 fills them in itself
                // from renderer.hasChanged.
                int i3 = intValue4 & 6;
                if (i3 == 0) {
                    // Sets the value 4 if the printer changed and the value 2 otherwise. Example:
                    // flags 16 become 18 for an unchanged printer and 20 for a changed one.
                    intValue4 |= renderer.hasChanged(printer) ? 4 : i;
                }
                // The second argument is false only when the word masked with 19 equals 18.
                // Tracing the example: 18 & 19 = 18 gives false, with a first argument of 0; 20 &
                // 19 = 16 gives true.
                if (renderer.shouldRender(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Builds the modifier from the inside out: pads the base with the default
                    // spacing, combines it with the element modifier, sizes it with the default
                    // alpha, and decorates it with the printer's color in the standard style.
                    BlockView.render(SessionOpen.decorate(SetBuilder.sized(SpacerSkippable.pad(RestrictnessLevels.BASE, 0.0f, DefaultSettings.defaultSpacing, 1).combine(SetBuilder.ELEMENT), DefaultSettings.defaultAlpha), printer.color, DecorStyles.STANDARD), renderer, 0);
                } else {
                    // Taken whenever shouldRender returns false, so nothing is drawn for this
                    // pass.
                    renderer.skipRender();
                }
                return unit;
            // The only branch that does not render and does not return Unit.
            case 1:
                SessionOpener sessionOpener = (SessionOpener) obj;
                // Solves the request's value into a ConstraintSet, whose width and height then
                // size the session.
                ConstraintSet constraintSet = ((ConstraintSolver) obj2).solve(((ConstraintRequest) obj3).value);
                // The handler is built around the same solved ConstraintSet that supplies the
                // session's size.
                return sessionOpener.openSession(constraintSet.width, constraintSet.height, Align.DEFAULT, new TaggedFunction((byte) 2), new Handler2(constraintSet, (byte) 1));
            // Ids 2 to 16, 20, 21 and the default branch all follow this label pattern and differ
            // only in the text.
            case 2:
                Screen screen = (Screen) obj;
                Renderer renderer2 = (Renderer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // getClass() serves only as a null check: a null Screen throws
                // NullPointerException here, before anything renders.
                screen.getClass();
                // The label branches mask with 17 (bits 0 and 4) rather than 19, so the second
                // argument is false only when those bits read exactly 16. Example: flags 16 give
                // false, while flags 0 or 17 give true.
                if (renderer2.shouldRender(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
                    // The trailing arguments 6, 0 and 262142, like the run of nulls and zeros, are
                    // the same in every label branch. A styling change therefore has to be
                    // repeated in each case.
                    LabelText.render("Neu laden", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer2, 6, 0, 262142);
                } else {
                    // Taken when shouldRender declines, leaving the previous output in place of a
                    // new label.
                    renderer2.skipRender();
                }
                return unit;
            // Renders exactly the same text as id 2, so the two ids give identical output.
            case 3:
                Screen screen2 = (Screen) obj;
                Renderer renderer3 = (Renderer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                // Null check only, as in id 2.
                screen2.getClass();
                if (renderer3.shouldRender(intValue6 & 1, (intValue6 & 17) != 16 ? true : z)) {
                    LabelText.render("Neu laden", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer3, 6, 0, 262142);
                } else {
                    renderer3.skipRender();
                }
                return unit;
            // Same flag test and render call as id 2, with different text.
            case 4:
                Screen screen3 = (Screen) obj;
                Renderer renderer4 = (Renderer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                screen3.getClass();
                if (renderer4.shouldRender(intValue7 & 1, (intValue7 & 17) != 16 ? true : z)) {
                    LabelText.render("Ausnahme erlauben", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer4, 6, 0, 262142);
                } else {
                    renderer4.skipRender();
                }
                return unit;
            // Same pattern again; only the string differs.
            case 5:
                Screen screen4 = (Screen) obj;
                Renderer renderer5 = (Renderer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                screen4.getClass();
                if (renderer5.shouldRender(intValue8 & 1, (intValue8 & 17) != 16 ? true : z)) {
                    LabelText.render("App-Info", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer5, 6, 0, 262142);
                } else {
                    renderer5.skipRender();
                }
                return unit;
            // Same pattern; a Screen is needed only for the null check.
            case 6:
                Screen screen5 = (Screen) obj;
                Renderer renderer6 = (Renderer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                screen5.getClass();
                if (renderer6.shouldRender(intValue9 & 1, (intValue9 & 17) != 16 ? true : z)) {
                    LabelText.render("Schließen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer6, 6, 0, 262142);
                } else {
                    renderer6.skipRender();
                }
                return unit;
            // Together with id 12, one of two capture labels; the two ids differ only in the text.
            case 7:
                Screen screen6 = (Screen) obj;
                Renderer renderer7 = (Renderer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                screen6.getClass();
                if (renderer7.shouldRender(intValue10 & 1, (intValue10 & 17) != 16 ? true : z)) {
                    LabelText.render("Erfassung stoppen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer7, 6, 0, 262142);
                } else {
                    renderer7.skipRender();
                }
                return unit;
            // Same label pattern, with the text for editing.
            case 8:
                Screen screen7 = (Screen) obj;
                Renderer renderer8 = (Renderer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                screen7.getClass();
                if (renderer8.shouldRender(intValue11 & 1, (intValue11 & 17) != 16 ? true : z)) {
                    LabelText.render("Bearbeiten", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer8, 6, 0, 262142);
                } else {
                    renderer8.skipRender();
                }
                return unit;
            // Together with id 10, one of a save/cancel pair of labels.
            case 9:
                Screen screen8 = (Screen) obj;
                Renderer renderer9 = (Renderer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                screen8.getClass();
                if (renderer9.shouldRender(intValue12 & 1, (intValue12 & 17) != 16 ? true : z)) {
                    LabelText.render("Speichern", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer9, 6, 0, 262142);
                } else {
                    renderer9.skipRender();
                }
                return unit;
            // Same pattern as id 9.
            case 10:
                Screen screen9 = (Screen) obj;
                Renderer renderer10 = (Renderer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                screen9.getClass();
                if (renderer10.shouldRender(intValue13 & 1, (intValue13 & 17) != 16 ? true : z)) {
                    LabelText.render("Abbrechen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer10, 6, 0, 262142);
                } else {
                    renderer10.skipRender();
                }
                return unit;
            // Same label pattern, with its own text.
            case 11:
                Screen screen10 = (Screen) obj;
                Renderer renderer11 = (Renderer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                screen10.getClass();
                if (renderer11.shouldRender(intValue14 & 1, (intValue14 & 17) != 16 ? true : z)) {
                    LabelText.render("Verbindung testen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer11, 6, 0, 262142);
                } else {
                    renderer11.skipRender();
                }
                return unit;
            // Counterpart to id 7.
            case 12:
                Screen screen11 = (Screen) obj;
                Renderer renderer12 = (Renderer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                screen11.getClass();
                if (renderer12.shouldRender(intValue15 & 1, (intValue15 & 17) != 16 ? true : z)) {
                    LabelText.render("Erfassung starten", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer12, 6, 0, 262142);
                } else {
                    renderer12.skipRender();
                }
                return unit;
            // Together with id 14, one of two printer-related labels.
            case 13:
                Screen screen12 = (Screen) obj;
                Renderer renderer13 = (Renderer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                screen12.getClass();
                if (renderer13.shouldRender(intValue16 & 1, (intValue16 & 17) != 16 ? true : z)) {
                    LabelText.render("Drucker hinzufügen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer13, 6, 0, 262142);
                } else {
                    renderer13.skipRender();
                }
                return unit;
            // Same pattern as id 13.
            case 14:
                Screen screen13 = (Screen) obj;
                Renderer renderer14 = (Renderer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                screen13.getClass();
                if (renderer14.shouldRender(intValue17 & 1, (intValue17 & 17) != 16 ? true : z)) {
                    LabelText.render("Drucker suchen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer14, 6, 0, 262142);
                } else {
                    renderer14.skipRender();
                }
                return unit;
            // A shorter form of the text rendered by the default branch.
            case 15:
                Screen screen14 = (Screen) obj;
                Renderer renderer15 = (Renderer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                screen14.getClass();
                if (renderer15.shouldRender(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
                    LabelText.render("Kiosk-Ansicht", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer15, 6, 0, 262142);
                } else {
                    renderer15.skipRender();
                }
                return unit;
            // Same label pattern, with its own text.
            case 16:
                Screen screen15 = (Screen) obj;
                Renderer renderer16 = (Renderer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                screen15.getClass();
                if (renderer16.shouldRender(intValue19 & 1, (intValue19 & 17) != 16 ? true : z)) {
                    LabelText.render("Dauerbetrieb einrichten", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer16, 6, 0, 262142);
                } else {
                    renderer16.skipRender();
                }
                return unit;
            // Ids 17 to 19 take a SectionScope instead of a Screen and draw a whole settings
            // section instead of a label.
            case 17:
                SectionScope sectionScope = (SectionScope) obj;
                Renderer renderer17 = (Renderer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                sectionScope.getClass();
                // Uses the plain comparison without the false ternary, which gives the same
                // mask-17 test as the label branches.
                if (renderer17.shouldRender(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Passes 0 as the section's flag word instead of forwarding intValue20.
                    SettingsComposables.CaptureSection(renderer17, 0);
                } else {
                    renderer17.skipRender();
                }
                return unit;
            // Same pattern as id 17, with a different section.
            case 18:
                SectionScope sectionScope2 = (SectionScope) obj;
                Renderer renderer18 = (Renderer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                sectionScope2.getClass();
                // The same mask-17 test, so flags 16 skip the section.
                if (renderer18.shouldRender(intValue21 & 1, (intValue21 & 17) != 16)) {
                    SettingsComposables.AutoBackupSection(renderer18, 0);
                } else {
                    renderer18.skipRender();
                }
                return unit;
            // The last section branch; it also passes 0 as the flag word.
            case 19:
                SectionScope sectionScope3 = (SectionScope) obj;
                Renderer renderer19 = (Renderer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                sectionScope3.getClass();
                if (renderer19.shouldRender(intValue22 & 1, (intValue22 & 17) != 16)) {
                    SettingsComposables.DisplaySection(renderer19, 0);
                } else {
                    renderer19.skipRender();
                }
                return unit;
            // Reuses the Screen label pattern for a short label.
            case 20:
                Screen screen16 = (Screen) obj;
                Renderer renderer20 = (Renderer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                screen16.getClass();
                if (renderer20.shouldRender(intValue23 & 1, (intValue23 & 17) != 16 ? true : z)) {
                    LabelText.render("Aus", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer20, 6, 0, 262142);
                } else {
                    renderer20.skipRender();
                }
                return unit;
            // Same label pattern, with longer text.
            case 21:
                Screen screen17 = (Screen) obj;
                Renderer renderer21 = (Renderer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                screen17.getClass();
                if (renderer21.shouldRender(intValue24 & 1, (intValue24 & 17) != 16 ? true : z)) {
                    LabelText.render("Akku und Samsung-Einstellungen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer21, 6, 0, 262142);
                } else {
                    renderer21.skipRender();
                }
                return unit;
            // Reached for ids 22 and above and for any negative id, so an out-of-range id renders
            // this label instead of failing.
            default:
                Screen screen18 = (Screen) obj;
                Renderer renderer22 = (Renderer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                // Null check only, as in the other Screen branches.
                screen18.getClass();
                if (renderer22.shouldRender(intValue25 & 1, (intValue25 & 17) != 16 ? true : z)) {
                    LabelText.render("Kiosk-Ansicht öffnen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer22, 6, 0, 262142);
                } else {
                    renderer22.skipRender();
                }
                return unit;
        }
    }
}
