// Stand-in for a renamed list of status handlers; only the members the app calls.
package unnamed;

import java.util.ArrayList;

public class fe extends ArrayList {
}
