/*
 * A descriptor tied to an owning class descriptor at a fixed index, with three flags, an extra
 * type reference and a link to the descriptor it was copied from. getRoot follows those links
 * until it reaches a descriptor that points to itself, so a chain of copies resolves to its first
 * member, and getOriginal returns that descriptor. withIndex builds a fresh copy with no original,
 * so the copy becomes a new root. getOverriddenList takes the owner's overridden class descriptors
 * and, from each one's sealed subclass list, picks the entry at this descriptor's index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class ScopedDescriptor extends DescriptorBase implements TelemetryMarker {

    public final int index;
    public final boolean flagged;
    public final boolean hidden;
    public final boolean transparent;
    public final ScopedDescriptor root;
    public final TypeRef bounds;

    public ScopedDescriptor(ClassDescriptor2 owner, ScopedDescriptor original,
            int index, AnnotationSet annotations, TypeMeta typeParameters, TypeRef upperBound,
            boolean hasObjectChain, boolean hidden, boolean transparent, TypeRef accessor,
            SourceInfo source) {

        super(Objects.requireNonNull(owner), Objects.requireNonNull(annotations),
                Objects.requireNonNull(typeParameters), Objects.requireNonNull(upperBound),
                Objects.requireNonNull(source));

        this.index = index;
        this.flagged = hasObjectChain;
        this.hidden = hidden;
        this.transparent = transparent;
        this.bounds = accessor;
        // A null original makes this descriptor its own root, and getRoot stops recursing at such
        // a descriptor.
        this.root = (original == null) ? this : original;
    }

    @Override
    public final boolean isExternal() {

        return false;
    }

    // copy of this descriptor for a new owner, name and index
    public ScopedDescriptor withIndex(DeclarationOwner newOwner, TypeMeta newParent, int newIndex) {

        AnnotationSet newAnnotations = Objects.requireNonNull(this.getAnnotations());
        TypeRef newUpper = Objects.requireNonNull(this.getUpperBound());

        // The copy gets hasFlaggedChain() rather than the raw flag, so a flag that the owner's
        // size already turns off stays off in the copy.
        boolean newFlagged = hasFlaggedChain();
        TypeRef newAccessor = this.bounds;
        Options g = SourceInfo.NO_SOURCE;

        // Passing null as the original makes the copy a root of its own instead of linking back to
        // this descriptor.
        return new ScopedDescriptor(newOwner, null, newIndex, newAnnotations, newParent, newUpper, newFlagged, this.hidden, this.transparent,
                newAccessor, g);
    }

    public final boolean hasFlaggedChain() {

        // The flag counts only when the owner, seen as a TreeCollection, does not hold exactly 2
        // elements. For example, flagged true with an owner size of 2 gives false.
        return this.flagged && (((TreeCollection) this.getOwner()).size() != 2);
    }


    @Override
    public final ClassDescriptor2 getOwner() {

        ChainedResult result = super.getOwner();
        result.getClass();
        return (ClassDescriptor2) result;
    }

    @Override
    public final ScopedDescriptor getRoot() {

        ScopedDescriptor root = this.root;
        // Recursion ends at a self-referencing descriptor. Each call moves one link closer to the
        // first descriptor in the copy chain.
        if (root == this) {

            return this;
        }

        return root.getRoot();
    }

    @Override
    public final ClassDescriptor2 getOriginal() {

        return getRoot();
    }


    @Override
    public final Descriptor substitute(TypeSubstitution substitutor) {

        substitutor.getClass();

        // only an empty substitution is supported
        if (!substitutor.substitutor.isEmpty()) {
            throw new UnsupportedOperationException();
        }

        return this;
    }

    @Override
    public final ValueWrapper getDispatchReceiverParameter() {
        // Descriptors of this kind never have a dispatch receiver.
        return null;
    }

    @Override
    public final Object acceptVisitor(Visitor visitor, Object data) {

        return visitor.visitScopedDescriptor(this, data);
    }

    @Override
    public final Visibility getVisibility() {

        Visibility defaultVisibility = Visibilities.DEFAULT;
        defaultVisibility.getClass();

        return defaultVisibility;
    }

    @Override
    public final Collection getOverriddenList() {
        Collection subclasses = getOwner().getOverriddenList();
        subclasses.getClass();

        Iterable subclassSeq = (Iterable) subclasses;
        ArrayList accessors = new ArrayList(
                CollectionUtils.collectionSizeOrDefault(subclassSeq, 10));

        for (Object subclassObj : subclassSeq) {

            ClassDescriptor2 subclass = (ClassDescriptor2) subclassObj;
            List sealedSubclasses = subclass.getSealedSubclasses();

            // The index must be valid in every overridden owner's sealed subclass list, or get
            // throws. The result holds one entry per overridden owner, in the owner list's order.
            Object accessor = sealedSubclasses.get(this.index);

            accessors.add((ScopedDescriptor) accessor);
        }

        return accessors;
    }

}
