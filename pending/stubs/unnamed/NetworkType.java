// Stand-in for a renamed library piece (NetworkType); only the members the app calls.
package unnamed;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
