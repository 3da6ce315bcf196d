/*
 * Holds one value and calls validate with the old and new values before each setValue stores the
 * new one. The default validate treats both values as Numbers and rejects a new value that is zero
 * or below.
 */
package unnamed;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    public final void setValue(SettingKey settingKey, Object newValue) {
        settingKey.getClass();
        validate(settingKey, this.value, newValue);
        this.value = newValue;
    }

    public void validate(SettingKey settingKey, Object oldValue, Object newValue) {
        settingKey.getClass();
        int intValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // For example, 0 or -3 fails the check through Preconditions2.require, while 1 passes.
        if (intValue <= 0) {
            Preconditions2.require(Strings.format(intValue, "Bad maxRangeCount value "));
        }
    }

    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
