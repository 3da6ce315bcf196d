package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveSupplier implements ValueProvider
{
    public final byte kind;
    public final ClassData owner;

    /**
     * Builds reflective views of the owning class, chosen by kind. Kind 0 returns its declared
     * nested classes, filtered and transformed into a list. Kind 1 returns its enum-constant
     * fields in a map keyed by each field's key. Any other kind returns declared members
     * concatenated with inherited members.
     */
    public ReflectiveSupplier(final ClassData owner, final byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        switch (this.kind)
        {
            default:
                return SetOps.concat(owner.declaredMembers(), (Iterable) owner.inheritedMembers());
            case 0:
            {
                final Class<?>[] declaredClasses = owner.classInfo.jClass.getDeclaredClasses();
                // Throws NullPointerException here if the reflection call returned null, before
                // any filtering starts.
                declaredClasses.getClass();
                final ItemSequence t = HexEncoder.asSequence(declaredClasses);
                final ClassFilters filter = ClassFilters.FILTER;
                // The classes are walked with ClassFilters.FILTER, mapped through
                // ClassFilters.TRANSFORM, and collected into a list.
                return CollectionSorter.toList(SequenceBuilder.toIterable(SequenceBuilder.map(new FilteredWalker(t, false, filter), ClassFilters.TRANSFORM)));
            }
            case 1:
            {
                final Iterable y = this.owner.classInfo.fields();
                final ArrayList enumFields = new ArrayList<>();
                for (Object e : y) {
                    if (((FieldInfo) e).field.isEnumConstant()) {
                        enumFields.add(e);
                    }
                }
                // The capacity comes from the number of enum fields and is floored at 16 on the
                // next line, so a small enum still gets a 16-slot map.
                final int capacity = CapacityUtils.mapCapacity(CollectionUtils.sizeOrDefault(enumFields, 10));
                // LinkedHashMap keeps the order in which fields() yielded the constants.
                final Map destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object e : enumFields) {
                    // If two fields share a key, the later one replaces the earlier entry.
                    destination.put(((FieldInfo) e).key(), e);
                }
                return destination;
            }
        }
    }
}
