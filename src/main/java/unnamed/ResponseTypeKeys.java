/*
 * Holds one exception key, named ResponseTypeAttributeKey, whose TypeDescriptor is built once in
 * the static initializer. If creating the type cache throws, the descriptor is built with a null
 * cache instead.
 */
package unnamed;

public abstract class ResponseTypeKeys {
    public static final ExceptionKey responseTypeKey;

    static {
        ClassHandle orCreateKotlinClass = ReflectionSupport.factory.getOrCreateKotlinClass(TypeDescriptor.class);
        TypeHandle cache = null;
        try {
            cache = ReflectionSupport.createCache(TypeDescriptor.class);
        } catch (Throwable ignored) {
            // without it the key simply carries no detailed type
        }
        responseTypeKey = new ExceptionKey("ResponseTypeAttributeKey", new TypeDescriptor(orCreateKotlinClass, false, cache));
    }
}
