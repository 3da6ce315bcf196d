/*
 * Exposes the int flags field of FlagsHolder as a mutable property reference. get boxes the field
 * as an Integer, set stores the int value of any Number (other values throw ClassCastException),
 * and FLAGS is the shared instance.
 */
package unnamed;

public final class FlagsProperty3 extends MutablePropertyRef {
    public static final FlagsProperty3 FLAGS = new FlagsProperty3(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object holder) {
        return Integer.valueOf(((FlagsHolder) holder).flags);
    }

    @Override
    public final void set(Object holder, Object value) {
        ((FlagsHolder) holder).flags = ((Number) value).intValue();
    }

    public FlagsProperty3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
