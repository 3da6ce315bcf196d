// Stand-in for a renamed library piece: SwitchFunction.
package unnamed;

public class SwitchFunction {
}
