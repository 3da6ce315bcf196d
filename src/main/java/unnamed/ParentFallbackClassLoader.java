/*
 * Loads classes from its own URLs first and, when they are not found there, from a separately held
 * loader; resource lookups skip this loader's own URLs and go to the held loader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.Enumeration;

public final class ParentFallbackClassLoader extends URLClassLoader {

    public final ClassLoader parent;

    public ParentFallbackClassLoader(URL[] urls, ClassLoader parent) {
        // Passing null as the superclass parent means standard delegation reaches only the
        // bootstrap loader; the given loader is kept apart and used only explicitly.
        super(urls, null);
        this.parent = parent;
    }

    @Override
    public final Class findClass(String className) throws ClassNotFoundException {
        // Calling getClass() on the argument throws NullPointerException when the name is null.
        className.getClass();
        Class<?> loaded = findLoadedClass(className);
        if (loaded != null) {
            return loaded;
        }
        try {
            Class found = super.findClass(className);
            found.getClass();
            return found;
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException from the held loader propagates to the caller.
            Class<?> parentResult = parent.loadClass(className);
            parentResult.getClass();
            return parentResult;
        }
    }

    @Override
    public final URL findResource(String name) {
        // Returning null here hides any resources in this loader's own URLs.
        return null;
    }

    @Override
    public final Enumeration findResources(String name) {
        Enumeration result = Collections.emptyEnumeration();
        result.getClass();
        return result;
    }

    @Override
    public final URL getResource(String name) {
        return parent.getResource(name);
    }

    @Override
    public final InputStream getResourceAsStream(String name) {
        return parent.getResourceAsStream(name);
    }

    @Override
    public final Enumeration getResources(String name) throws IOException {
        Enumeration<URL> result = parent.getResources(name);
        result.getClass();
        return result;
    }

}
