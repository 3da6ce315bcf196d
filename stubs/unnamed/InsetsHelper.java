// Stand-in for androidx.activity's EdgeToEdgeImpl interface (renamed): lays a window out edge to edge.
package unnamed;

import android.view.View;
import android.view.Window;

public interface InsetsHelper {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void apply(Window window);
}
