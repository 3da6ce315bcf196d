// Stand-in for a renamed library class (PhasedSpec).
package unnamed;

public class PhasedSpec {
}
