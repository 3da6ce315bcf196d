// Stand-in for Compose UI's Density (renamed).
package unnamed;

public interface jt0 {
    /** density: pixels per dp, the display's own unless a density says otherwise. */
    default float b() {
        // Compose leaves density abstract; this stub reads the system display's.
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
