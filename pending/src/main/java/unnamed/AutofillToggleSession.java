/*
 * Publishes a toggleable element's state to the semantics system: onApply writes a toggle state, a
 * role, an Android autofill toggle value and a click action into the given SemanticsConfig. The
 * toggle state and the autofill value both come from the on field as it stands when onApply runs.
 * A later change to on shows only after the configuration is applied again.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleSession extends SessionBase {
    public Callback2 callback;
    public boolean on;
    public final Updater updater;

    /**
     * The same flag z seeds both the on field and the CallbackHolder given to the superclass, so
     * the two start out agreeing.
     */
    public AutofillToggleSession(boolean z, InteractionHandle owner, boolean z2, Host manager, Callback2 sessionCallback) {
        super(owner, null, false, z2, null, manager, new CallbackHolder(sessionCallback, z));
        this.on = z;
        this.callback = sessionCallback;
        this.updater = new Updater(this, (byte) 8);
    }

    @Override
    public final void onApply(SemanticsConfig semanticsConfiguration) {
        ToggleState toggleableState;
        SettingKey[] keyArr = SettingKeys.all;
        SettingToken semanticsPropertyKey = SemanticsKeys.TOGGLE_STATE;
        SettingKey[] keyArr2 = SettingKeys.all;
        SettingKey route = keyArr2[26];
        boolean z = this.on;
        if (z) {
            toggleableState = ToggleState.On;
        } else {
            toggleableState = ToggleState.Off;
        }
        semanticsPropertyKey.getClass();
        semanticsConfiguration.put(semanticsPropertyKey, toggleableState);

        RoleValue roleProperty = SharedValues.ACTIVE;
        SettingToken semanticsPropertyKey2 = SemanticsKeys.ROLE;
        SettingKey key0sq = keyArr2[9];
        semanticsPropertyKey2.getClass();
        semanticsConfiguration.put(semanticsPropertyKey2, roleProperty);

        boolean z2 = this.on;
        // forToggle turns the boolean into the platform's autofill value for a toggle, matching
        // the On or Off state written above.
        AutofillValueWrapper autofillValue = new AutofillValueWrapper(AutofillValue.forToggle(z2));
        SettingToken semanticsPropertyKey3 = SemanticsKeys.AUTOFILL_VALUE;
        SettingKey key0 = keyArr2[10];
        semanticsPropertyKey3.getClass();
        semanticsConfiguration.put(semanticsPropertyKey3, autofillValue);

        MultiCaseFunction tmp0 = new MultiCaseFunction(semanticsConfiguration, (byte) 24);
        semanticsConfiguration.put(ActionKeys.CLICK, new LabeledAction(null, tmp0));
    }
}
