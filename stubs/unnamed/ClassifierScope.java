// Stand-in for kotlin-reflect's MemberScope as a classifier lookup (renamed).
package unnamed;

public interface ClassifierScope {
    Classifier findClassifier(Object classId, Object location);
}
