// Stand-in for emoji2's span factory.
package unnamed;

public interface SpanFactory {
}
