// Stand-in for a renamed library piece (JsonFormat); only the members the app calls.
package unnamed;

public class JsonFormat {
}
