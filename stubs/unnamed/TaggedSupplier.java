// Stand-in for the renamed serializer suppliers of the slot state (kotlinx.serialization, real library): kind 25
// the SlotKind enum, kind 26 the list of colour strings.
package unnamed;

public final class TaggedSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public TaggedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("unnamed.SlotKind", SlotKind.values());
        }
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
                kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}
