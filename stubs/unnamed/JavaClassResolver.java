// Stand-in for kotlin-reflect's ModuleClassResolver: the class descriptor of a Java class, or null.
package unnamed;

public interface JavaClassResolver {
    ClassDesc resolveClass(JavaClassRef javaClass);
}
