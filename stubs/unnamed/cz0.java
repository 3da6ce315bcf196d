// Stand-in for Compose's DisposableEffectScope (renamed); only the members the app calls.
package unnamed;

public class cz0 {
}
