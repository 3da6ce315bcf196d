// Stand-in for the kotlin-reflect type (renamed) that a function descriptor's copy takes for its new owner and substitution.
package unnamed;

public interface Substitutor {
}
