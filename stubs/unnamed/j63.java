// Stand-in for Compose's LayoutCoordinates (renamed); only the members the app calls.
package unnamed;

public class j63 {
}
