/*
 * Writes incoming and outgoing messages as one JSON line each into gzip files, one file per UTC
 * day under the stream's directory. Each append picks the day file from the message timestamp,
 * opening a new file when the day changes. Incoming payloads may be stored as a delta against the
 * previous incoming payload instead of in full. Writes flush at most every five seconds by the
 * injected clock. The writer, current day and delta state are shared fields guarded by the
 * instance lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class CompressedEventLog implements AutoCloseable {
	private static final long FLUSH_INTERVAL_MS = 5_000;

	public final File directory;
	public final String streamName;
	public final Supplier clock;
	public OutputStreamWriter writer;
	public String currentDate;
	public long recordCount;
	public ErrorSink2 previousPayloadState;
	public int deltaRun;
	public long lastFlushMillis;

	public CompressedEventLog(
		final File directory,
		final String streamName,
		final Supplier clock
	) {
		directory.getClass();
		streamName.getClass();
		clock.getClass();
		this.directory = directory;
		this.streamName = streamName;
		this.clock = clock;
	}

	@Override
	public synchronized void close() throws IOException {
		// Clearing currentDate makes the next append reopen the day file through openDateFile.
		if (writer != null) writer.close();
		writer = null;
		currentDate = null;
		previousPayloadState = null;
	}

	public void append(final IncomingMessage entry) throws IOException {
		synchronized (this) {
			// The UTC calendar day of the timestamp selects the file, so a message just after
			// midnight UTC rolls over to a new file.
			String date = Instant.ofEpochMilli(entry.timestamp).atZone(ZoneOffset.UTC).toLocalDate().toString();
			date.getClass();
			if (!date.equals(currentDate)) openDateFile(date);
			String direction = entry.direction == Direction.IN ? "in" : "out";
			JsonArray delta = null;
			if (entry.direction == Direction.IN) {
				String payload = entry.payload;
				payload.getClass();
				var payloadTokens = new ArrayList(payload.length() / 12);
				int tokenIndex = 0;
				// Splits after each comma and keeps the comma in its token, so joining the tokens
				// reproduces the payload exactly; "a,b,c" gives "a,", "b,", "c".
				for (int i = 0, length = payload.length(); i < length; i++) {
					if (payload.charAt(i) == ',') {
						int next = i + 1;
						payloadTokens.add(payload.substring(tokenIndex, next));
						tokenIndex = next;
					}
				}
				if (tokenIndex < payload.length()) {
					payloadTokens.add(payload.substring(tokenIndex));
				}
				var previous = previousPayloadState;
				// deltaRun counts consecutive delta lines, so at most 300 deltas follow one
				// another before a full payload is forced.
				if (previous != null && deltaRun < 300) {
					var candidate = DeltaCodec.encodeDelta(previous, payloadTokens);
					String candidateString = candidate.toString();
					// A delta is kept only if it is under half the payload size; a 1000-character
					// payload needs a delta shorter than 500.
					if (candidateString.length() < entry.payload.length() / 2) {
						// The delta is replayed against the previous tokens and used only if it
						// rebuilds the payload exactly.
						String payloadString = DeltaCodec.applyDelta((ArrayList) previous.items, candidate);
						if (payloadString.equals(entry.payload)) delta = candidate;
					}
				}
				// The state is always replaced, so the next delta is taken against this message.
				// Outgoing messages never touch it.
				previousPayloadState = new ErrorSink2(payloadTokens);
				if (delta == null) deltaRun = 0;
				else deltaRun++;
			}
			// Insertion order fixes the key order of each line: ts, dir, topic, then delta or
			// payload.
			Map lineObject = new LinkedHashMap();
			JsonValue value = JsonValues.ofLong(entry.timestamp);
			value.getClass();
			lineObject.put("ts", value);
			value = JsonValues.ofString(direction);
			value.getClass();
			lineObject.put("dir", value);
			value = JsonValues.ofString(entry.topic);
			value.getClass();
			lineObject.put("topic", value);
			if (delta != null) lineObject.put("delta", delta);
			else {
				value = JsonValues.ofString(entry.payload);
				value.getClass();
				lineObject.put("payload", value);
			}
			var line = new JsonObject(lineObject).toString();

			Writer w = writer;
			w.getClass();
			w.write(line);
			w.write("\n");

			recordCount++;
			long now = ((Number) clock.get()).longValue();
			if (now - lastFlushMillis >= FLUSH_INTERVAL_MS) {
				synchronized (this) {
					w = writer;
					if (w != null) w.flush();
					lastFlushMillis = now;
				}
			}
		}
	}

	public File fileForDate(final String date) {
		date.getClass();
		// Gives directory/raw/<streamName>/<date>.ndjson.gz.
		return new File(directory, Strings.join("raw/", streamName, "/", date, ".ndjson.gz"));
	}

	public void openDateFile(final String date) throws IOException {
		if (writer != null) writer.close();
		var file = fileForDate(date);
		var parentFile = file.getParentFile();
		parentFile.getClass();
		parentFile.mkdirs();
		// The file opens in append mode, so reopening a day adds a new gzip member after the
		// existing data. Sync flush lets each flush push the compressed bytes out.
		OutputStream os = new FileOutputStream(file, true);
		os = new GZIPOutputStream(os, 65536, true);
		writer = new OutputStreamWriter(os, CharsetHolder.charset);
		currentDate = date;
		// The first line of each new file is always a full payload, because the delta state is
		// reset here.
		previousPayloadState = null;
		deltaRun = 0;
	}

	/** Appends one message, as append does. */
	public void write(final IncomingMessage entry) throws IOException {
		append(entry);
	}
}
