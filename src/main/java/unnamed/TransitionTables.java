/*
 * Builds, once at class load, a table of links between the BASE and ALTERNATE type specs, keyed by
 * packed ids. It holds an identity link from BASE to itself and one plain link in each direction
 * between the two specs.
 */
package unnamed;

public abstract class TransitionTables
{
    public static final IntObjectTable TABLE;
    
    static {
        final TypeSpec base = TypeSpecs.BASE;
        final int baseId = base.id;
        final IdentityLink identity = new IdentityLink(base, base, 1);
        final int sourceId = base.id;
        final TypeSpec alternate = TypeSpecs.ALTERNATE;
        // keys pack two ids into six-bit fields
        final int forwardKey = alternate.id << 6 | sourceId;
        final Link forward = new Link(base, alternate, 0);
        final int backwardKey = alternate.id | sourceId << 6;
        final Link backward = new Link(alternate, base, 0);
        final IntObjectTable empty = IntMaps.EMPTY;
        final IntObjectTable table = new IntObjectTable();
        table.put(baseId | baseId << 6, identity);
        table.put(forwardKey, forward);
        table.put(backwardKey, backward);
        TABLE = table;
    }
}
