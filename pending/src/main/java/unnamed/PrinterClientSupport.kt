package unnamed

/** The printers' pinned TLS certificates the client's trust manager reads and pins (Timer keeps them). */
typealias CertificateStore = Timer

/** The reachability check the client runs between waits: TelemetryCoroutine kind 6 (TCP connect to the printer). */
typealias ClientTask = TelemetryCoroutine

/** The handler of incoming publishes: ReportTopicHandler (learns the serial, forwards matching reports). */
typealias IncomingMessageHandler = ReportTopicHandler

/** The printer's id (PrinterInfo.id) under its renamed name. */
val PrinterInfo.a: String get() = id

/** The printer's host (PrinterInfo.host) under its renamed name. */
val PrinterInfo.b: String get() = host

/** The printer's serial (PrinterInfo.serial) under its renamed name. */
val PrinterInfo.c: String get() = serial

/** The printer's access code (PrinterInfo.accessCode) under its renamed name. */
val PrinterInfo.d: String get() = accessCode
