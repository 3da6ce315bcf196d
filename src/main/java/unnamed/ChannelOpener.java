/*
 * Opens an NIO channel for a chosen protocol family by calling, through reflection, a
 * SelectorProvider method that takes a ProtocolFamily, so the code still loads where no such
 * method exists. A caller first gets the method from findOpenMethod, then passes it with a
 * provider and an IpFamily to newChannel. If the method or the family is null, the result is null,
 * which leaves the caller to open a default channel. Exceptions thrown during the reflective call
 * are rethrown wrapped in IOException.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolFamily;
import java.nio.channels.Channel;
import java.nio.channels.spi.SelectorProvider;

public abstract class ChannelOpener
{
    private static final LogSink logger = LogSinkFactory.getInstance(ChannelOpener.class);

    public static <C extends Channel> C newChannel(
            Method openMethod, SelectorProvider selectorProvider, IpFamily gatewayManager)
            throws IOException {
        // The IpFamily is turned into a ProtocolFamily only when it is non-null, so a null family
        // returns null without calling the converter.
        return gatewayManager != null
                ? newChannel(openMethod, selectorProvider, ProtocolFamilies.convert(gatewayManager))
                : null;
    }

    public static Method findOpenMethod(String methodName) {
        Method method;
        // A Java version below 15 skips the lookup altogether and returns null.
        if (PlatformInfo.javaVersion() >= 15) {
            try {
                method =
                        SelectorProvider.class.getMethod(
                                methodName, new Class[] {ProtocolFamily.class});
            } catch (Throwable cause) {
                // The catch takes any Throwable, so a failed lookup such as NoSuchMethodException
                // is only logged at debug level and becomes a null result instead of propagating.
                logger.debug(
                        "SelectorProvider.{}(ProtocolFamily) not available, will use default",
                        methodName,
                        cause);
                method = null;
            }
        } else {
            method = null;
        }
        return method;
    }

    @SuppressWarnings("unchecked")
    private static <C extends Channel> C newChannel(
            Method method, SelectorProvider selectorProvider, Object obj) throws IOException {
        // With no method or no family argument no channel can be opened, and null tells the caller
        // to fall back to its default path.
        if (obj == null || method == null) {
            return null;
        }
        try {
            // The cast is unchecked, so a caller whose type argument does not match the returned
            // channel gets a ClassCastException at its own call site.
            return (C) method.invoke(selectorProvider, obj);
        } catch (InvocationTargetException cause) {
            // An exception thrown inside the open method arrives wrapped in
            // InvocationTargetException, and that wrapper becomes the cause of the IOException.
            throw new IOException(cause);
        } catch (IllegalAccessException cause) {
            throw new IOException(cause);
        }
    }
}
