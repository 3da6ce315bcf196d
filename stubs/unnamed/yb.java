// Stand-in for the MQTT client's list builder (renamed); Entries.Builder collects the items.
package unnamed;

public final class yb {
    public final Entries.Builder builder;

    public yb(int capacity) {
        this.builder = Entries.builder(capacity);
    }

    /** add */
    public yb a(Object element) {
        builder.add(element);
        return this;
    }

    /** build: the read-only list of the added elements. */
    public Entries c() {
        return builder.build();
    }
}
