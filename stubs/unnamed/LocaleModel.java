// Stand-in for Compose's Locale over a platform Locale.
package unnamed;

import java.util.Locale;

public final class LocaleModel {
    public final Locale locale;

    public LocaleModel(Locale locale) {
        this.locale = locale;
    }
}
