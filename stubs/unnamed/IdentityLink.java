// Stand-in for Compose's Connector.identity (renamed): the connector from a color space to itself.
package unnamed;

public final class IdentityLink extends Link {
    public IdentityLink(TypeSpec from, TypeSpec to, int kind) {
        super(from, to, kind);
    }
}
