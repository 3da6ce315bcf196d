// Stand-in for a renamed closable service's state (renamed enum); only the constants the app uses.
package unnamed;

public enum e54 {
    ShutDown
}
