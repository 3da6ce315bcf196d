// Stand-in for a renamed library class (PhaseInterception).
package unnamed;

public class PhaseInterception {
}
