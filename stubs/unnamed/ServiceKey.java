// Stand-in for a renamed library key: names the service a ServiceBinding pairs with its holder.
package unnamed;

public final class ServiceKey {
    public final String name;

    public ServiceKey(String name) {
        this.name = name;
    }
}
