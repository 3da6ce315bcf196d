// Stand-in for a dependency-injection provider holding one instance.
package unnamed;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
