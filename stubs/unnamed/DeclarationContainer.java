// Stand-in for kotlin-reflect's KDeclarationContainerImpl: a container of declarations backed by a Java class.
package unnamed;

public abstract class DeclarationContainer {
    public abstract Class getJClass();
}
