// Stand-in for a renamed date-range picker state holding its selection; only the members the app calls.
package unnamed;

public interface SelectionHost {

    /** The current selection: a range from start to end, active while being picked. */
    Selection selection();

    /** A picked range. */
    final class Selection {

        public boolean active;
        public long start;
        public long end;
    }
}
