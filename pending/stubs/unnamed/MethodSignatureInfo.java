// Stand-in for a renamed library piece: MethodSignatureInfo.
package unnamed;

public class MethodSignatureInfo {
}
