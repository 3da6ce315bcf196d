/*
 * Two-argument callback that draws one of two settings sections into the Renderer passed as its
 * first argument. The byte picked at construction chooses the section, and the stored condition is
 * forwarded to it. The call always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSwitchAction implements FlowSource {

    public final byte switchIntValue;
    public final boolean condition;

    /**
     * Only condition and switchIntValue are kept.
     */
    public ByteSwitchAction(boolean condition, int newValue, byte switchIntValue) {
        super();
        this.switchIntValue = switchIntValue;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.switchIntValue;
        Object lambdaArg = Unit.INSTANCE;
        boolean condition = this.condition;
        Object panelRef = (Renderer) obj;
        ((Integer) obj2).getClass();

        // A value of 0 selects ErrorReportSection; any other byte value, including negatives,
        // selects LocalApiSection.
        switch (type) {
            case 0:
                ErrorReportSections.ErrorReportSection(
                        condition,
                        (Renderer) panelRef,
                        JsonFieldFactory.changedFlags(1)
                );
                break;
            default:
                SettingsComposables.LocalApiSection(
                        condition,
                        (Renderer) panelRef,
                        JsonFieldFactory.changedFlags(1)
                );
                break;
        }

        return lambdaArg;
    }
}
