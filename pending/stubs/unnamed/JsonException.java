// Stand-in for a renamed library piece (JsonException); only the members the app calls.
package unnamed;

public class JsonException {
}
