// Stand-in for a renamed library class (SpanLayoutProvider).
package unnamed;

public class SpanLayoutProvider {
}
