/*
 * One class serves two uses, told apart by kind. Kind 0 holds a printer's name, host, serial and
 * access code as strings, plus optional scan intervals, which validate checks and toString prints.
 * Kind 1 reuses the same fields for styled text, a style spec, a density and a font resolver. For
 * kind 1, refresh caches a DocumentBackup layout in printScanInterval and its Direction in
 * idleScanInterval. validate and refresh each cast the fields to the types of one constructor.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PrinterInput {
    public final byte kind;
    public final CharSequence name;
    public final Object host;
    public final boolean enabled;
    public final Object serialNumber;
    public final Object accessCode;
    public Object printScanInterval;
    public Object idleScanInterval;

    public PrinterInput(StyledText name, TextStyleSpec host, boolean enabled, ScreenDensity serialNumber, FontResolver accessCode) {
        this.kind = 1;
        this.name = name;
        this.host = host;
        this.enabled = enabled;
        this.serialNumber = serialNumber;
        this.accessCode = accessCode;
    }

    public PrinterInput(String name, String host, String serialNumber, String accessCode, boolean enabled, Integer printScanInterval, Integer idleScanInterval) {
        this.kind = 0;
        // Name, host and serial must not be null, or getClass throws; the access code and both
        // intervals may be null.
        name.getClass();
        host.getClass();
        serialNumber.getClass();
        this.name = name;
        this.host = host;
        this.serialNumber = serialNumber;
        this.accessCode = accessCode;
        this.enabled = enabled;
        this.printScanInterval = printScanInterval;
        this.idleScanInterval = idleScanInterval;
    }

    /**
     * Builds a new layout when none is cached, the direction differs from the stored one, or
     * its fonts are stale (hasStaleFonts); otherwise the cached layout is kept.
     */
    public final void refresh(Direction newInterval) {
        DocumentBackup layout = (DocumentBackup) this.printScanInterval;
        // The direction is compared by reference, and idleScanInterval changes only when a new
        // layout is built.
        if (layout == null || newInterval != ((Direction) this.idleScanInterval) || layout.hasStaleFonts()) {
            this.idleScanInterval = newInterval;
            layout = new DocumentBackup((StyledText) this.name, StyleResolver.resolve((TextStyleSpec) this.host, newInterval), EmptyListHolder.INSTANCE, (ScreenDensity) this.serialNumber, (FontResolver) this.accessCode, this.enabled);
        }
        this.printScanInterval = layout;
    }

    public final String validate(boolean requireAccessCode, boolean requireSerial) {
        String serial = (String) this.serialNumber;
        String code = (String) this.accessCode;
        if (StringUtils.r0((String) this.name)) return "Name fehlt";
        Pattern hostPattern = Pattern.compile("^[A-Za-z0-9.\\-]+$");
        // The string form of StringUtils.S0(host) must be one or more ASCII letters, digits, dots
        // or hyphens, so a result that contains a colon, as in host:port, is rejected.
        if (!hostPattern.matcher(StringUtils.S0((String) this.host).toString()).matches()) {
            return "IP-Adresse oder Hostname ungültig";
        }
        // The serial pattern is checked when requireSerial is set, or when StringUtils.r0 returns
        // false for the serial.
        if ((requireSerial || !StringUtils.r0(serial)) && !SerialValidators.printerSerial.matches(StringUtils.S0(serial).toString())) {
            return "Seriennummer ungültig (10–20 Zeichen, Ziffern und Großbuchstaben)";
        }
        if (requireAccessCode && (code == null || StringUtils.r0(code))) return "Access Code fehlt";
        // A non-empty code is checked even when it is not required: after StringUtils.S0 it must
        // be exactly eight ASCII letters or digits.
        if (code != null && code.length() > 0) {
            Pattern codePattern = Pattern.compile("^[0-9A-Za-z]{8}$");
            if (!codePattern.matcher(StringUtils.S0(code).toString()).matches()) return "Access Code: 8 Zeichen";
        }
        Integer printInterval = (Integer) this.printScanInterval;
        if (printInterval != null) {
            int seconds = printInterval;
            // Accepts 1 to 3600 inclusive, so 0 and 3601 fail and 3600 passes; a null interval
            // skips the check.
            if (1 > seconds || seconds >= 3601) return "Abtastung im Druck: 1–3600 s";
        }
        Integer idleInterval = (Integer) this.idleScanInterval;
        if (idleInterval != null) {
            int seconds = idleInterval;
            if (1 > seconds || seconds >= 3601) {
                return "Abtastung im Leerlauf: 1–3600 s";
            }
        }
        // The checks run in field order and return the message of the first failure; null means
        // that every check passed.
        return null;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = Strings.q("PrinterInput(name=", (String) name, ", ip=", (String) host, ", enabled=");
                sb.append(enabled);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
