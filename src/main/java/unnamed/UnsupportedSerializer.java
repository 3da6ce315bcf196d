/*
 * Serializer that carries a single element serializer but refuses all real work. serialize,
 * deserialize and descriptor always throw IllegalStateException("unsupported"). childSerializers
 * returns a new one-element array holding elementSerializer, so only child lookup succeeds.
 */
package unnamed;

public final class UnsupportedSerializer implements SerializerContract {
    public final ElementSerializer elementSerializer;

    public UnsupportedSerializer(ElementSerializer elementSerializer) {
        super();
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SignatureParam descriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{this.elementSerializer};
    }
}
