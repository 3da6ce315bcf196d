// Stand-in for kotlin-reflect's SimpleType: the queries a type answers.
package unnamed;

import java.util.List;

public abstract class BaseType implements TypeModel, ResolvedType {
    public abstract TypeScope getScope();

    public abstract List getArguments();

    public abstract TypeAttributes getAttributes();

    public abstract TypeConstructorRef getConstructor();

    public abstract boolean isNullable();

    public abstract TypeModel refine(TypeRefiner refiner);

    public abstract ResolvedType refineResolved(TypeRefiner refiner);
}
