// Stand-in for kotlin-reflect's ClassifierDescriptor (renamed).
package unnamed;

public interface Classifier {
}
