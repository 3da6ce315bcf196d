// Stand-in for a renamed library piece (qr4); only the members the app calls.
package unnamed;

public class qr4 {
}
