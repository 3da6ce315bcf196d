/*
 * Immutable pair of a service key and the component holder bound to it.
 */
package unnamed;

public final class ServiceBinding {
    public final ServiceKey key;
    public final ComponentHolder value;

    public ServiceBinding(ServiceKey key, ComponentHolder value) {
        this.key = key;
        this.value = value;
    }
}
