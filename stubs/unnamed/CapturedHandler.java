// Stand-in for the handler a renamed Compose gesture suspend lambda captures; the lambda only hands it on to its body.
package unnamed;

public interface CapturedHandler {
}
