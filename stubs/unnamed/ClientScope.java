// Stand-in for the Ktor application or route a plugin is installed into (renamed): it carries the attributes.
package unnamed;

public class ClientScope {
    public final AttributeStore attributes = new AttributeStore();
}
