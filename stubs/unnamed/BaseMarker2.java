// Stand-in for a renamed library binding interface: its scope and key functions.
package unnamed;

public interface BaseMarker2 {
    Callback2 getScope();

    Callback2 getKey();
}
