/*
 * Holds a shared Scope constant built from the name java.lang.Class.
 */
package unnamed;

public abstract class ClassTypeHolder {
    public static final Scope CLASS_TOKEN = new Scope("java.lang.Class");
}
