// Stand-in for a renamed holder of one value (here Ktor's pipeline context as route handlers take it: the value is the call).
package unnamed;

public class SettingsHolder {
    /** The held value (the call being answered). */
    public final Object value;

    public SettingsHolder(Object value) {
        this.value = value;
    }
}
