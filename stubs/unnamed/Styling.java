// Stand-in for Compose UI's TextStyle as the text pieces take it; this renderer shows plain TextViews, so it carries nothing.
package unnamed;

public interface Styling {
}
