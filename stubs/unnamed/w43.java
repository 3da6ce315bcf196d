// Stand-in for the MQTT client's user property (renamed): a name and a value.
package unnamed;

public final class w43 {
    public final x43 name;
    public final x43 value;

    public w43(x43 name, x43 value) {
        this.name = name;
        this.value = value;
    }
}
