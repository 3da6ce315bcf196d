// Stand-in for Compose foundation's SelectionAdjustment: how far a text selection snaps (character, word, paragraph).
package unnamed;

public interface Adjustments {
    Adjustments CHARACTER = new Unit("Character");
    Adjustments WORD = new Unit("Word");
    Adjustments PARAGRAPH = new Unit("Paragraph");

    /** A selection adjustment that snaps to one text unit. */
    final class Unit implements Adjustments {
        public final String name;

        Unit(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
