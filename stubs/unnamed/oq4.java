// Stand-in for kotlin-reflect's SimpleFunctionDescriptorImpl (renamed): a function of a class with its parameters.
package unnamed;

import java.util.List;

public final class oq4 {
    public final vs2 owner;
    public final b83 name;
    public final int kind;
    public final qu4 source;
    public Object extensionReceiver;
    public Object dispatchReceiver;
    public List contextReceivers;
    public List typeParameters;
    public List valueParameters;
    public Object returnType;
    public er2 modality;
    public cw0 visibility;

    private oq4(vs2 owner, b83 name, int kind, qu4 source) {
        this.owner = owner;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    /** create(containingDeclaration, annotations (none), name, kind, source). */
    public static oq4 R0(vs2 owner, b83 name, int kind, qu4 source) {
        // Takes no annotations argument, unlike the library's create, so every function made here
        // carries none.
        return new oq4(owner, name, kind, source);
    }

    /** initialize(extensionReceiver, dispatchReceiver, contextReceivers, typeParameters, valueParameters,
     * returnType, modality, visibility): this function. */
    public oq4 T0(Object extensionReceiver, Object dispatchReceiver, List contextReceivers, List typeParameters,
            List valueParameters, Object returnType, er2 modality, cw0 visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceivers = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
