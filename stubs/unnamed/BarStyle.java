// Stand-in for androidx.activity.SystemBarStyle (renamed): scrim colours for light and dark mode and the dark-mode test.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final nh1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, nh1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** Asks the detector (given the resources) whether the system is in night mode. */
    public boolean isDark(Resources resources) {
        return ((Boolean) detectDarkMode.G(resources)).booleanValue();
    }

    /** The scrim drawn behind the bar: the dark one in dark mode, else the light one. */
    public int scrimFor(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
