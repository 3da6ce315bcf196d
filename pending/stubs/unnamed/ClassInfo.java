// Stand-in for a renamed library piece: ClassInfo.
package unnamed;

public class ClassInfo {
}
