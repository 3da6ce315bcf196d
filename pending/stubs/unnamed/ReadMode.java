// Stand-in for a renamed library piece (ReadMode); only the members the app calls.
package unnamed;

public enum ReadMode {
    Cursor, SelectionStart, SelectionEnd
}
