// Stand-in for kotlin-reflect's MemberScope as a classifier lookup.
package unnamed;

public interface ScopeModel {
    ClassifierDesc findClassifier(SimpleName name, Object location);
}
