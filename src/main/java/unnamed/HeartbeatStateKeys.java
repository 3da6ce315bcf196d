/*
 * Builds one static ExceptionKey named HeartbeatStateAttributeKey when the class loads, carrying
 * class and type information for HeartbeatState.
 */
package unnamed;

public abstract class HeartbeatStateKeys {

    public static final ExceptionKey heartbeatStateKey;

    static {
        ClassRef kClass = Reflection.factory.classOf(HeartbeatState.class);

        TypeRef type = null;
        // Any Throwable from Reflection.typeOf is swallowed, and TypeInfo is built with a null
        // type rather than failing class initialisation.
        try {
            type = Reflection.typeOf(HeartbeatState.class);
        } catch (Throwable t) {
            // the type stays null when it can't be resolved
        }

        TypeInfo typeInfo = new TypeInfo(kClass, false, type);
        heartbeatStateKey = new ExceptionKey("HeartbeatStateAttributeKey", typeInfo);
    }

}
