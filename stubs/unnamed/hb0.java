// Stand-in for the Compose runtime's ComposableLambda (renamed).
package unnamed;

public interface hb0 extends qh1 {
}
