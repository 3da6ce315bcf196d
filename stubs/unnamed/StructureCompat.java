// Stand-in for androidx ViewStructureCompat: the view structure sent with a content capture event.
package unnamed;

public class StructureCompat {
}
