// Stand-in for the renamed kotlin-reflect PredefinedFunctionEnhancementInfo: qualifiers of a method's return and parameters.
package unnamed;

import java.util.List;

public final class MethodSignatureInfo {
    public final TypeQualifier returnQualifier;
    public final List parameterQualifiers;
    public final Object descriptor;

    public MethodSignatureInfo(TypeQualifier returnQualifier, List parameterQualifiers, Object descriptor) {
        this.returnQualifier = returnQualifier;
        this.parameterQualifiers = parameterQualifiers;
        this.descriptor = descriptor;
    }
}
