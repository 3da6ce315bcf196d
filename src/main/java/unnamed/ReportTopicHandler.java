/*
 * Handles each inbound packet from a printer connection. Until a device id is known, it takes the
 * serial from a report topic, checks it against the configured serial, then stores it, starts the
 * scheduler, subscribes to report topics and requests a report. Once the id is set, publishes on
 * exactly that device's report topic are decoded and passed to the event sink as incoming report
 * messages.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReportTopicHandler implements Consumer {
	public final PrinterClient state;
	public final StateHolder context;

	public ReportTopicHandler(final PrinterClient state, final StateHolder context) {
		this.state = state;
		this.context = context;
	}

	@Override
	public final void accept(Object p0) {
		final PrinterClient state = this.state;
		final StateHolder context = this.context;
		final InboundPacket packet = (InboundPacket) p0;

		String deviceId = state.deviceId;
		if (deviceId == null) {
			// the serial number is taken from the first report topic and must match the certificate
			String topic = ((PublishPacket) packet).data.topic.toString();
			// The serial must be 10 to 20 uppercase letters or digits; for
			// device/0123456789/report group 1 is 0123456789, and any other topic shape leaves the
			// id unset.
			Pattern compile = Pattern.compile("^device/([0-9A-Z]{10,20})/report$");
			Matcher matcher = compile.matcher(topic);
			MatchResultOpt match = RegexUtils.find(matcher, 0, topic);
			if (match != null) {
				deviceId = (String) ((GroupValues) match.groupValues()).get(1);
			} else {
				deviceId = null;
			}

			if (deviceId != null) {
				if (Closeables.areEqual(state.config.serial, deviceId)) {
					state.deviceId = deviceId;
					state.scheduler.invoke(deviceId);
					final JobListener subscriber = new JobListener(context, (byte) 1);
					final SubscriptionList builder = new SubscriptionList(0);
					builder.add(TopicFilters.parse("device/+/report"));
					if (builder.size <= 0) {
						Checks.fail("At least one topic filter must be added.");
						return;
					}
					final SubscriptionSet subscriptions = builder.build();
					final SubscribeDefaults defaults = SubscribeDefaults.INSTANCE;
					final SubscribeMessage request = new SubscribeMessage(subscriptions);
					subscriber.apply(new SubscribeWrapper(request));
					state.sendReport(context, deviceId);
				} else {
					// On a mismatch the id stays null, so later packets repeat this check.
					state.updateState(ConnectionState.CONNECTED, "Seriennummer im Report passt nicht zum Zertifikat");
					deviceId = null;
				}
			} else {
				deviceId = null;
			}
			if (deviceId == null) {
				return;
			}
		}

		// The first matching packet falls through to here as well, so its own payload is
		// forwarded. Every packet is cast to PublishPacket, so other packet types fail with
		// ClassCastException.
		final PublishPacket publish = (PublishPacket) packet;
		if (Closeables.areEqual(publish.data.topic.toString(), "device/" + deviceId + "/report")) {
			final Callback2 eventSink = state.eventSink;
			final long timestamp = ((Number) state.clock.read()).longValue();
			final Direction direction = Direction.IN;
			final ByteBuffer buffer = publish.data.payload;
			byte[] bytes;
			if (buffer == null) {
				bytes = ByteArrays.EMPTY;
			} else {
				bytes = new byte[buffer.remaining()];
				// Reading through a duplicate copies the remaining bytes without moving the
				// original buffer's position; a null payload becomes an empty string.
				buffer.duplicate().get(bytes);
			}
			final Charset charset = CharsetHolder.DEFAULT;
			final String payload = new String(bytes, charset);
			eventSink.invoke(new IncomingMessage(timestamp, direction, "report", payload));
			return;
		}
	}
}
