// Stand-in for a renamed library class (MergedRecord).
package unnamed;

public class MergedRecord {
}
