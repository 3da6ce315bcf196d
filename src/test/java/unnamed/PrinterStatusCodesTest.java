/*
 * Looks up PrinterStatusCodes.STATUS_MESSAGES and PrinterModel.MODEL_CODES. It checks the German
 * stage labels, that -1 and 255 both read Bereit, and that keys not listed, such as 78, 256 or an
 * unknown serial prefix, give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PrinterStatusCodesTest {
    @Test
    public void stageCodesGiveGermanLabelsAndGapsGiveNull() {
        assertEquals("Bereit", PrinterStatusCodes.STATUS_MESSAGES.get(-1));
        assertEquals("Bereit", PrinterStatusCodes.STATUS_MESSAGES.get(255));
        assertEquals("Drucken", PrinterStatusCodes.STATUS_MESSAGES.get(0));
        assertEquals("Filamentwechsel", PrinterStatusCodes.STATUS_MESSAGES.get(4));
        assertEquals("Heizbett stabilisieren", PrinterStatusCodes.STATUS_MESSAGES.get(82));
        assertNull(PrinterStatusCodes.STATUS_MESSAGES.get(78));
        assertNull(PrinterStatusCodes.STATUS_MESSAGES.get(256));
        assertEquals("P1S", PrinterModel.MODEL_CODES.get("01P"));
        assertNull(PrinterModel.MODEL_CODES.get("XYZ"));
    }
}
