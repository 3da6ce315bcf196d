// Stand-in for the renamed kotlin-reflect TypeConstructor (ClassifierBasedTypeConstructor).
package unnamed;

public abstract class TypeConstructorImpl implements TypeConstructorShape {
}
