// Stand-in for kotlinx.serialization's PolymorphicSerializer (renamed) for an interface; only the members the app calls.
package unnamed;

public final class vs3 implements o52 {

    public final w32 baseClass;
    private final SignatureParam descriptor;

    public vs3(w32 baseClass) {
        this.baseClass = baseClass;
        String name = "kotlinx.serialization.Polymorphic<" + fo0.A(baseClass).getSimpleName() + ">";
        this.descriptor = new SignatureParam() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public int getSize() {
                return 2;
            }

            @Override
            public String getElementName(int index) {
                return index == 0 ? "type" : "value";
            }
        };
    }

    @Override
    public SignatureParam getDescriptor() {
        return descriptor;
    }

    /** No subclass is registered in the default serializers module, so no value can be read. */
    @Override
    public Object deserialize(ValueReader reader) {
        // This always throws, whereas the library first looks the subclass up in the decoder's
        // serializers module.
        throw new IllegalArgumentException("Serializer for subclass is not found in the polymorphic scope of '"
                + fo0.A(baseClass).getSimpleName() + "'");
    }

    /** No subclass is registered in the default serializers module, so no value can be written. */
    @Override
    public void serialize(ValueWriter writer, Object obj) {
        // This also always throws, with no lookup in the encoder's module.
        throw new IllegalArgumentException("Serializer for subclass '" + obj.getClass().getSimpleName()
                + "' is not found in the polymorphic scope of '" + fo0.A(baseClass).getSimpleName() + "'");
    }
}
