// Stand-in for kotlin-reflect's ClassifierDescriptor as member scopes return it.
package unnamed;

public interface ClassifierSymbol {
}
