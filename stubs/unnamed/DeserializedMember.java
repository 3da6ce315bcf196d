// Stand-in for kotlin-reflect's DeserializedMemberDescriptor (renamed): the tables and container source a member read from metadata keeps.
package unnamed;

public interface DeserializedMember {
    /** The type table of the member's metadata. */
    ItemList3 getTypeParameters();

    /** The container the member was read from. */
    DeclarationContainer getContainerType();

    /** The visibility the member was declared with. */
    Visibility getVisibility();
}
