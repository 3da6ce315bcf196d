// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (renamed): setters that return the builder, and build.
package unnamed;

import java.util.List;

public interface Fluent {
    Fluent self();

    Fluent self2();

    Fluent self3();

    Fluent self4();

    Fluent self5();

    Fluent self6();

    Fluent self7();

    Fluent withVisibility(ContextHolder2 owner);

    Fluent withReceiver(ReceiverParameter receiver);

    Fluent withReturnType(ReturnType returnType);

    Fluent withModality(Modality modality);

    Fluent withName(Name name);

    Fluent withContext(ContextHolder context);

    Fluent withArguments(List list);

    Fluent withTypeName(TypeNameDescriptor typeName);

    Fluent withFlags(int flags);

    FunctionDescriptor build();
}
