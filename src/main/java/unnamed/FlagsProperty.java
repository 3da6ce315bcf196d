/*
 * Singleton property reference for the int flags field of a FlagsHolder. get returns the field
 * boxed, and set unboxes any Number through intValue, so a Long or Double is narrowed.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyRef {
    public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object holder) {
        return ((FlagsHolder)holder).flags;
    }

    @Override
    public final void set(Object holder, Object value) {
        ((FlagsHolder)holder).flags = ((Number)value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
