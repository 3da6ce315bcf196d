/*
 * A privileged action whose run returns the class loader of the class captured at construction.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {
    final Class clazz;
    public ClassLoaderAction(Class cls) {this.clazz = cls;}

    @Override // java.security.PrivilegedAction
    public ClassLoader run() {
        return this.clazz.getClassLoader();
    }
}
