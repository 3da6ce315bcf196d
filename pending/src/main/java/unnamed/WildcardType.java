/*
 * Singleton type argument printed as "*", whose wrap delegates to the base class's create with the
 * same context and index.
 */
package unnamed;

public final class WildcardType extends TypeNodeBase implements TypeArgument {

    public static final WildcardType INSTANCE;

    static {
        INSTANCE = new WildcardType();
    }

    @Override
    public final TypeNode wrap(TypeContext context, int i) {
        return create(context, i);
    }

    @Override
    public final String toString() {
        return "*";
    }
}
