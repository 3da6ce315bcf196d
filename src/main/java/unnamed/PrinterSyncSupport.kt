package unnamed

/** A capture setting is active when its printer can be connected: it carries an access code (see loadStates). */
val TelemetrySettings.active: Boolean get() = accessCode.isNotEmpty()

/** The printer's host (TelemetrySettings.name). */
val TelemetrySettings.address: String get() = name

/** The printer's access code. */
val TelemetrySettings.code: String get() = accessCode

/** The sample interval while printing, in seconds (restarts the recorder when changed). */
val TelemetrySettings.flags: Int? get() = reconnectSeconds

/** The sample interval while idle, in seconds (restarts the recorder when changed). */
val TelemetrySettings.mode: Int? get() = timeoutSeconds
