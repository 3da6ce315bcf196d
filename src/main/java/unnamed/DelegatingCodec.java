package unnamed;

import kotlin.Unit;

public final class DelegatingCodec implements o52 {
    public final hd3 delegate = new hd3();

    public static final DelegatingCodec INSTANCE;

    static {
        INSTANCE = new DelegatingCodec();
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        hd3 serializer = this.delegate;
        // The value decoded by the delegate is ignored; this always returns the shared Unit.INSTANCE.
        serializer.deserialize(decoder);
        Unit delegateResult = Unit.INSTANCE;
        return delegateResult;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object object) {
        hd3 serializer = this.delegate;
        // Anything that is not Unit fails here with ClassCastException.
        serializer.serialize(encoder, (Unit) object);
    }

    @Override
    public final SignatureParam getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
