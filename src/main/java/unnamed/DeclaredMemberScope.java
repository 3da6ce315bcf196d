/*
 * Provides member lookups over one lazily built list of descriptors, which is read through the
 * first PropertyRef in ALL_DESCRIPTORS_PROPERTY. Function and property lookups filter that list by
 * runtime type and by name. Classifier lookup returns the whole list, but only when the kind
 * filter accepts callables. createDescriptors builds a list holding one open function on the
 * owning class descriptor, with that class as receiver and the built-in Any type as return type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class DeclaredMemberScope extends BaseMemberScope
{
    public static final PropertyRef[] ALL_DESCRIPTORS_PROPERTY;
    public final ClassDesc moduleDescriptor;
    public final LazyValue lazyDescriptors;
    
    public DeclaredMemberScope(final BaseResolver baseResolver, final ClassDesc moduleDescriptor) {
        super();
        this.moduleDescriptor = moduleDescriptor;
        // Nothing is computed here. The initializer goes into a LazyValue together with the
        // resolver, and every lookup later gets the list through MathClamp.getValue.
        final ScopeLambda initializer = new ScopeLambda(this, (byte)21);
        this.lazyDescriptors = new LazyValue(baseResolver, initializer);
    }
    
    @Override
    public final Collection getPackageFunctions(final SymbolName name, final LookupSite location) {
        final PropertyRef property = DeclaredMemberScope.ALL_DESCRIPTORS_PROPERTY[0];
        final List list = (List)MathClamp.getValue(this.lazyDescriptors, property);
        // An empty list returns the shared empty instance and skips building a CompactList.
        if (list.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        final CompactList result = new CompactList();
        for (final Object next : list) {
            // Only SimpleFunction entries whose name equals the requested one are kept. Every
            // other descriptor is skipped, so the result can be an empty CompactList even when the
            // list has entries.
            if (next instanceof SimpleFunction && UBytes.areEqual(((SimpleFunction)next).getName(), name)) {
                result.add(next);
            }
        }
        return result;
    }
    
    @Override
    public final Collection getClassifiers(final KindFilter kindFilter, final Callback2 nameFilter) {
        // The test uses the callables kind mask. nameFilter is never consulted, so an accepted
        // request always gets the full list, not a filtered one.
        if (!kindFilter.acceptsKinds(KindFilter.CALLABLES.kindMask)) {
            return EmptyListHolder.INSTANCE;
        }
        final PropertyRef property = DeclaredMemberScope.ALL_DESCRIPTORS_PROPERTY[0];
        return (List)MathClamp.getValue(this.lazyDescriptors, property);
    }
    
    @Override
    public final Collection getProperties(final SymbolName name, final LookupSite location) {
        final PropertyRef property = DeclaredMemberScope.ALL_DESCRIPTORS_PROPERTY[0];
        final List list = (List)MathClamp.getValue(this.lazyDescriptors, property);
        if (list.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        final CompactList result = new CompactList();
        for (final Object next : list) {
            // Works like the function lookup, but keeps only PropertyDesc entries whose name
            // matches.
            if (next instanceof PropertyDesc && UBytes.areEqual(((PropertyDesc)next).getName(), name)) {
                result.add(next);
            }
        }
        return result;
    }
    
    public List createDescriptors() {
        final SimpleName name = NameConstants.FUNCTION_NAME;
        final SourceElement source = SourceElements.NONE;
        final ClassDesc owner = this.moduleDescriptor;
        final SimpleFunction function = SimpleFunction.create(owner, name, 1, source);
        final ReceiverParam receiver = owner.getThisAsReceiver();
        final TypeRef returnType = DescriptorLookup.builtInsOf(owner).getAnyType();
        final ModalityKind modality = ModalityKind.OPEN;
        final VisibilityRef visibility = Visibilities.MEMBER_VISIBILITY;
        final EmptyListHolder empty = EmptyListHolder.EMPTY;
        // The first argument is null, the three list arguments are the same empty instance, and
        // the function gets OPEN modality and member visibility.
        function.initialize(null, receiver, empty, empty, empty, returnType, modality, visibility);
        return CollectionUtils.listOfSingle(function);
    }
    
    static {
        // There is a single property reference, at index 0, and every lookup reads it. It names
        // the allDescriptors getter, which returns a List.
        ALL_DESCRIPTORS_PROPERTY = new PropertyRef[] { new PropertyRefImpl(DeclaredMemberScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0) };
    }
}
