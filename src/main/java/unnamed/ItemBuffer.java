/*
 * Mutable holder that pairs an ArrayList of items with a one-byte kind tag.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

    public ArrayList items;

    public byte kind;
}
