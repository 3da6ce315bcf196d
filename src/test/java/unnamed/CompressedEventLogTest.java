/*
 * Checks the gzip-compressed, line-per-record event log. The first inbound report is written with
 * its full payload, an outbound message keeps its full payload, and a later report that differs
 * only slightly is written as a delta instead. The second test calls DeltaCodec directly and
 * checks that applying an encoded delta to the old token list rebuilds the new payload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

public class CompressedEventLogTest {
    private static final String FIRST = "{\"print\":{\"bed_temper\":55.0,\"nozzle_temper\":210.5,\"mc_percent\":10,"
            + "\"layer_num\":3,\"gcode_state\":\"RUNNING\",\"wifi_signal\":\"-40dBm\",\"spd_lvl\":2,\"fan\":\"15\"}}";
    /**
     * SECOND differs from FIRST in only two numbers, which makes it a candidate for delta
     * encoding.
     */
    private static final String SECOND = FIRST.replace("\"mc_percent\":10", "\"mc_percent\":11").replace("\"layer_num\":3", "\"layer_num\":4");

    @Test
    public void writesFullPayloadThenDeltaThatRebuildsIt() throws Exception {
        File dir = Files.createTempDirectory("rawlog").toFile();
        CompressedEventLog log = new CompressedEventLog(dir, "SERIAL1", () -> 0L);
        long day = 1_700_000_000_000L;
        log.append(new IncomingMessage(day, Direction.IN, "report", FIRST));
        log.append(new IncomingMessage(day + 1000, Direction.OUT, "request", "{\"pushing\":{}}"));
        log.append(new IncomingMessage(day + 2000, Direction.IN, "report", SECOND));
        // Closing before reading makes sure the compressed file is complete on disk.
        log.close();

        List<String> lines = new ArrayList<>();
        // The file is looked up by the calendar date of the timestamps above, which the test
        // hard-codes.
        File file = log.fileForDate("2023-11-14");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new FileInputStream(file)), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).contains("\"payload\":"));
        // The prefix pins the key order ts, dir, topic, payload and the lower-case direction name
        // for outbound records.
        assertTrue(lines.get(1).startsWith("{\"ts\":1700000001000,\"dir\":\"out\",\"topic\":\"request\",\"payload\":"));
        assertTrue(lines.get(2).contains("\"delta\":["));
        // A delta record must carry the delta alone, without a second copy of the payload.
        assertFalse(lines.get(2).contains("\"payload\""));
    }

    @Test
    public void deltaAppliedToPreviousTokensGivesNewPayload() {
        // The new list changes the second token, gives "d" a trailing comma and adds "e". Applying
        // the delta to the old tokens must give the new tokens joined with no separator.
        List<String> old = new ArrayList<>(Arrays.asList("a,", "b,", "c,", "d"));
        List<String> now = Arrays.asList("a,", "x,", "c,", "d,", "e");
        JsonArray delta = DeltaCodec.encodeDelta(new ErrorSink2(old), now);
        assertEquals("a,x,c,d,e", DeltaCodec.applyDelta((ArrayList) old, delta));
    }
}
