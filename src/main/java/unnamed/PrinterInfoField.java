/*
 * Supplies one printer field wrapped by ValueHolder2.of, chosen by the kind byte: 0 name, 1 ip, 2
 * serial, 3 enabled, 4 samplePrintingS, and any other value sampleIdleS. A null printer or null
 * field gives an empty string, except the enabled flag, which then reads true. The two Integer
 * fields are returned as decimal strings.
 */
package unnamed;

public final class PrinterInfoField implements ValueProvider {
    public final byte kind;
    public final PrinterEntity info;

    public PrinterInfoField(PrinterEntity printer, byte b) {
        this.kind = b;
        this.info = printer;
    }

    @Override
    public final Object get() {
        PrinterEntity entity;
        // Shared default, so every text kind falls back to an empty string when the printer or its
        // field is null.
        String str = "";
        switch (this.kind) {
            case 0:
                entity = this.info;
                if (entity != null) {
                    String str2 = entity.name;
                    if (str2 == null) {
                        str2 = "";
                    }
                    str = str2;
                }
                return ValueHolder2.of(str);
            case 1:
                entity = this.info;
                if (entity != null) {
                    String str3 = entity.ip;
                    if (str3 == null) {
                        str3 = "";
                    }
                    str = str3;
                }
                return ValueHolder2.of(str);
            case 2:
                entity = this.info;
                if (entity != null) {
                    String str4 = entity.serial;
                    if (str4 == null) {
                        str4 = "";
                    }
                    str = str4;
                }
                return ValueHolder2.of(str);
            case 3:
                PrinterEntity entity2 = this.info;
                // A null printer reports true; otherwise the stored flag is used.
                return ValueHolder2.of(entity2 != null ? entity2.enabled : true);
            case 4:
                entity = this.info;
                if (entity != null) {
                    Integer num = entity.samplePrintingS;
                    if (num != null) {
                        // For example, a stored 30 becomes the string 30; a null Integer keeps the
                        // empty string.
                        String obj = String.valueOf(num.intValue());
                        if (obj == null) {
                            obj = "";
                        }
                        str = obj;
                    }
                }
                return ValueHolder2.of(str);
            // Any kind outside 0 to 4 lands here, including negative bytes.
            default:
                entity = this.info;
                if (entity != null) {
                    Integer num2 = entity.sampleIdleS;
                    if (num2 != null) {
                        String obj2 = String.valueOf(num2.intValue());
                        if (obj2 == null) {
                            obj2 = "";
                        }
                        str = obj2;
                    }
                }
                return ValueHolder2.of(str);
        }
    }
}
