// Stand-in for a renamed library piece: SignatureCollector.
package unnamed;

public class SignatureCollector {
}
