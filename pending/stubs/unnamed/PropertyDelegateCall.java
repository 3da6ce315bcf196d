// Stand-in for a renamed library class (PropertyDelegateCall).
package unnamed;

public class PropertyDelegateCall {
}
