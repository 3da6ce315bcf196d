// Stand-in for a renamed library piece: GroupTable.
package unnamed;

public interface GroupTable {
}
