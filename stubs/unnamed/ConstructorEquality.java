// Stand-in for kotlin-reflect's TypeConstructorEquality (renamed).
package unnamed;

public interface ConstructorEquality {
    boolean areEqual(TypeConstructorImpl a, TypeConstructorImpl b);
}
