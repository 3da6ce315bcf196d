package unnamed;

// mutable flags property reference
// provides get/set access to the flags field
public final class FlagsProperty2 extends MutablePropertyRef {

    /**
     * Shared reference to FlagsHolder.flags. Receivers passed to get or setFlags must be
     * FlagsHolder, or the cast throws ClassCastException.
     */
    public static final FlagsProperty2 flagsProperty =
            new FlagsProperty2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty2(Class owner, String name, String signature, int arity) {

        super(owner, name, signature, arity);
    }

    // get(receiver) returns Integer boxed
    @Override
    public final Object get(Object receiver) {

        return (Integer) ((FlagsHolder) receiver).flags;
    }

    // stores the value as an int in the receiver's flags
    @Override
    public final void set(Object receiver, Object value) {

        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
