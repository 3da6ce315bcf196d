// Stand-in for kotlin-reflect's call-target descriptor (renamed) that a RequestPredicate tests.
package unnamed;

public interface RequestTarget {
}
