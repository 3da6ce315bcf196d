/*
 * Contract for fetching a list of items by index and reporting readiness.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    public List fetchItems(Integer index);

    public boolean isReady();
}
