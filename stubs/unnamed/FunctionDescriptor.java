// Stand-in for kotlin-reflect's FunctionDescriptor (renamed): what the renderer asks of a function.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor {
    List getContextReceiverParameters();

    ReceiverParameter getDispatchReceiver();

    boolean isOperator();

    Collection getOverriddenFunctions();

    boolean isInfix();

    boolean isTailrec();

    boolean isSuspend();

    boolean isInline();

    boolean isHiddenToOvercomeSignatureClash();

    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    List getTypeParameters();

    List getValueParameters();

    boolean hasStableParameterNames();

    ReturnType getReturnType();
}
