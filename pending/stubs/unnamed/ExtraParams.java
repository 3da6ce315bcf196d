// Stand-in for a renamed library class (ExtraParams).
package unnamed;

public class ExtraParams {
}
