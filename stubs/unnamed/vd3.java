// Stand-in for Compose foundation's selection handle state (renamed).
package unnamed;

public final class vd3 {
}
