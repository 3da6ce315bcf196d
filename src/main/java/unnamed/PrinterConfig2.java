/*
 * Wraps a settings holder, keeping the holder and its value cast to ServerRequestContext; a null
 * holder fails on getClass.
 */
package unnamed;

public final class PrinterConfig2 {
    public final SettingsHolder settings;
    public final ServerRequestContext printerSettings;

    public PrinterConfig2(SettingsHolder printerConfig) {
        printerConfig.getClass();
        this.settings = printerConfig;
        this.printerSettings = (ServerRequestContext) printerConfig.value;
    }
}
