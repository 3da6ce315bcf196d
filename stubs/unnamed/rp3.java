// Stand-in for Compose's Path (renamed); only the members the app calls.
package unnamed;

public class rp3 {
}
