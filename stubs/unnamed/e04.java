// Stand-in for kotlin-reflect's PropertyDescriptorImpl (renamed): a property of a class, its accessors and type.
package unnamed;

import java.util.List;

public final class e04 implements c04 {
    public final vs2 owner;
    public final er2 modality;
    public final cw0 visibility;
    public final boolean isVar;
    public final b83 name;
    public final int kind;
    public final qu4 source;
    public f04 getter;
    public i04 setter;
    public Object type;
    public List typeParameters;
    public Object dispatchReceiver;
    public Object extensionReceiver;
    public List contextReceivers;

    private e04(vs2 owner, er2 modality, cw0 visibility, boolean isVar, b83 name, int kind, qu4 source) {
        this.owner = owner;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    /** create(containingDeclaration, annotations (none), modality, visibility, isVar, name, kind, source, ...). */
    public static e04 H0(vs2 owner, er2 modality, cw0 visibility, boolean isVar, b83 name, int kind, qu4 source) {
        return new e04(owner, modality, visibility, isVar, name, kind, source);
    }

    /** initialize(getter, setter, backingField, delegateField). */
    public void K0(f04 getter, i04 setter, Object backingField, Object delegateField) {
        // The backingField and delegateField arguments are dropped here, while kotlin-reflect's
        // PropertyDescriptorImpl stores both along with the accessors.
        this.getter = getter;
        this.setter = setter;
    }

    /** setType(outType, typeParameters, dispatchReceiver, extensionReceiver, contextReceivers). */
    public void N0(Object outType, List typeParameters, Object dispatchReceiver, Object extensionReceiver, List contextReceivers) {
        this.type = outType;
        this.typeParameters = typeParameters;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.contextReceivers = contextReceivers;
    }

    /** getType. */
    public Object i() {
        return type;
    }

    @Override
    public er2 z() {
        return modality;
    }

    @Override
    public Object a() {
        return type;
    }

    @Override
    public qu4 r() {
        return source;
    }

    @Override
    public cw0 l() {
        return visibility;
    }
}
