// Stand-in for a simple type kotlin-reflect's KotlinTypeFactory makes: attributes, constructor, arguments, nullability.
package unnamed;

import java.util.List;

public final class SimpleTypeData {
    public final Object attributes;
    public final Object constructor;
    public final List arguments;
    public final boolean nullable;

    public SimpleTypeData(Object attributes, Object constructor, List arguments, boolean nullable) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }
}
