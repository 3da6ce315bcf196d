// Stand-in for a renamed library class (ClassDescriptor2Base).
package unnamed;

public interface ClassDescriptor2Base {
}
