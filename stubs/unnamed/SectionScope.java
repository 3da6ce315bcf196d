// Stand-in for Compose foundation's LazyGridItemScope: the receiver of a lazy grid item's content (no members are called).
package unnamed;

public final class SectionScope {
    public static final SectionScope INSTANCE = new SectionScope();

    private SectionScope() {
    }
}
