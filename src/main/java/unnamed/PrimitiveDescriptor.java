/*
 * Describes a primitive type as a name plus a ValueType with no child elements. getSize reports 0,
 * and every element accessor ends in throwNoElements, so callers must check the size before asking
 * for elements. Equality and hashing depend on the name and the type together.
 */
package unnamed;

import java.util.List;

/**
 * Deskriptor eines primitiven Typs: hat einen Namen und eine Art, aber
 * keine Elemente. Alle Element-Zugriffe werfen eine
 * {@link IllegalStateException}.
 */
public final class PrimitiveDescriptor implements SignatureParam {
    public final String name;
    public final ValueType type;

    public PrimitiveDescriptor(String name, ValueType type) {
        // A null type fails here with NullPointerException; name must also be non-null, because
        // equals and hashCode call methods on it.
        type.getClass();
        this.name = name;
        this.type = type;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final ValueHolder2 getType() {
        return type;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean hasElement(int index) {
        throwNoElements();
        // unreachable
        return false;
    }

    @Override
    public final SignatureParam getElement(int index) {
        throwNoElements();
        // unreachable
        return null;
    }

    @Override
    public final List getElements(int index) {
        throwNoElements();
        // unreachable
        return null;
    }

    @Override
    public final String getElementName(int index) {
        throwNoElements();
        // unreachable
        return null;
    }

    /**
     * A null name fails with NullPointerException before the IllegalStateException that any other
     * name gets.
     */
    @Override
    public final int indexOf(String name) {
        // null check
        name.getClass();
        throwNoElements();
        // unreachable
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor descriptor = (PrimitiveDescriptor) other;
                String otherName = descriptor.name;
                // Two descriptors are equal only when both the name and the type match; a
                // different class never matches.
                if (name.equals(otherName) && Closeables.equal(type, descriptor.type)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = name.hashCode();
        // Uses the same two fields as equals, combined as 31 * type.hashCode() + name.hashCode().
        return type.hashCode() * 31 + nameHash;
    }

    @Override
    public final String toString() {
        return StringFormat.finish(new StringBuilder("PrimitiveDescriptor("), name, ')');
    }

    /**
     * Shared by every element accessor, so they all fail the same way; the message includes the
     * descriptor's name, for example a descriptor named int.
     */
    public final void throwNoElements() {
        throw new IllegalStateException(
                Strings.concat(new StringBuilder("Primitive descriptor "), name, " does not have elements"));
    }
}
