// Stand-in for a package's class lookup in kotlin-reflect (renamed).
package unnamed;

public interface PackageScope {
    ClassDescriptor resolveClass(Object classId, Object javaClass);
}
