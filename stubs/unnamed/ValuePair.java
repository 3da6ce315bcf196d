// Stand-in for the MQTT client builder's mutable pair (e.g. a pending topic filter and its QoS).
package unnamed;

public final class ValuePair {
    public final byte kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public ValuePair(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
