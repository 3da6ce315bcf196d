// Stand-in for kotlin-reflect's ClassifierDescriptor: a declaration with a source.
package unnamed;

public interface ClassifierDeclaration {
    SourceElement getSource();
}
