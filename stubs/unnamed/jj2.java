// Stand-in for Kotlin's ListBuilder (renamed, buildList's list); a plain ArrayList does the work.
package unnamed;

import java.util.ArrayList;

/**
 * Stays mutable, unlike Kotlin's ListBuilder after build.
 */
public final class jj2 extends ArrayList<Object> {
}
