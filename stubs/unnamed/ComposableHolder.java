// Stand-in for a renamed composable member that shows a Drawable (its restart lambda re-runs it).
package unnamed;

import android.graphics.drawable.Drawable;

public interface ComposableHolder {
    void draw(Drawable drawable, Renderer renderer, int changed);
}
