// Stand-in for Compose's LocaleList: the locales in preference order.
package unnamed;

import java.util.List;

public final class LocaleListModel {
    public final List locales;

    public LocaleListModel(List locales) {
        this.locales = locales;
    }
}
