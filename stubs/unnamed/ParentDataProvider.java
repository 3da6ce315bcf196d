// Stand-in for Compose UI's ParentDataModifierNode: gives parent data for a child layout.
package unnamed;

public interface ParentDataProvider {
    Object getSelf(Object density);
}
