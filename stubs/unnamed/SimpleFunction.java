// Stand-in for kotlin-reflect's SimpleFunctionDescriptorImpl: a function declared in a class.
package unnamed;

import java.util.List;

public final class SimpleFunction {
    public final ClassDesc owner;
    public final SimpleName name;
    public final int kind;
    public final SourceElement source;
    public Object extensionReceiver;
    public ReceiverParam dispatchReceiver;
    public List contextReceivers;
    public List typeParameters;
    public List valueParameters;
    public TypeRef returnType;
    public ModalityKind modality;
    public VisibilityRef visibility;

    private SimpleFunction(ClassDesc owner, SimpleName name, int kind, SourceElement source) {
        this.owner = owner;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    public static SimpleFunction create(ClassDesc owner, SimpleName name, int kind, SourceElement source) {
        return new SimpleFunction(owner, name, kind, source);
    }

    public SimpleName getName() {
        return name;
    }

    /** Sets receivers, parameters, return type, modality and visibility; returns this. */
    public SimpleFunction initialize(Object extensionReceiver, ReceiverParam dispatchReceiver, List contextReceivers,
            List typeParameters, List valueParameters, TypeRef returnType, ModalityKind modality,
            VisibilityRef visibility) {
        // Stores each argument as given, with no check of parameter indices, unlike
        // kotlin-reflect's FunctionDescriptorImpl.initialize, which throws when a type or value
        // parameter's index differs from its position.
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
