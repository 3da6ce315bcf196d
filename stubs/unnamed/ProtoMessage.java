// Stands in for protobuf's GeneratedMessageLite (renamed): only the called members.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ProtoMessage extends MessageBase {
    /** Fields read that the schema does not know, or null. */
    public UnknownFieldData unknownFields;

    /** The generated dynamicMethod: 6 returns the default instance. */
    public abstract Object dispatch(int method);

    /** Calls the accessor on the object, rethrowing what it throws unchecked. */
    public static Object invokeGetter(Method method, Object object, Object... params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
