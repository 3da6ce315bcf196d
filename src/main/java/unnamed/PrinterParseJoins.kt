// The names the printer report parser (PrinterUtils.kt) gives the app's state classes, joined to those classes.
package unnamed

/**
 * Each alias lets the parser use its own names for the app's classes with no wrapper or
 * conversion; at runtime they are the same types.
 */
typealias PrinterStatus = PrinterState
typealias TrayInfo = SlotState
typealias GcodeState = PrintPhase
typealias BambuSlotOwner = SlotKind
typealias PrinterParseContext = ParseOptions
typealias ExtruderInfo = NozzleInfo
typealias i55 = TemperaturePair

/** An extruder as the parser builds it: id, temperature, side ("left"/"right", the nozzle's kind), nozzle type, diameter. */
fun ExtruderInfo(id: Int, temperature: TemperaturePair, side: String?, nozzleType: String?, diameter: Double?): NozzleInfo =
    NozzleInfo(id, temperature, side, nozzleType, diameter)

/**
 * A nozzle without an index reports id 0, so two unindexed nozzles share id 0.
 */
val NozzleInfo.id: Int get() = index ?: 0

/** An HMS event as the parser builds it. */
fun HmsEvent(fullCode: String, severity: String, module: String?, summaryEn: String?, wikiUrl: String?): HmsItem =
    HmsItem(fullCode, severity, module, summaryEn, wikiUrl)

/**
 * Because of erasure, this cast and the ones below check nothing at runtime. The lists must really
 * hold these element types, or the failure shows up only where an element is read.
 */
@Suppress("UNCHECKED_CAST")
val PrinterState.amsUnits: List<AmsUnit> get() = ams as List<AmsUnit>

@Suppress("UNCHECKED_CAST")
val PrinterState.externalSpools: List<SlotState> get() = external as List<SlotState>

/**
 * As a getter, this calls collectFilamentSlots again on every read.
 */
@Suppress("UNCHECKED_CAST")
val PrinterState.allTrays: List<SlotState> get() = collectFilamentSlots() as List<SlotState>

/**
 * activeSlotKey is also the default that copy keeps when no other selected slot is given.
 */
val PrinterState.selectedSlotId: String? get() = activeSlotKey

/** The state with other AMS units, external spools or selected slot; every other field is kept. */
fun PrinterState.copy(
    amsUnits: List<AmsUnit> = this.amsUnits,
    externalSpools: List<SlotState> = this.externalSpools,
    selectedSlotId: String? = this.activeSlotKey,
): PrinterState = PrinterState.copy(
    this, nozzles, activeNozzle, bed, chamber, fans, ArrayList(amsUnits), ArrayList(externalSpools), selectedSlotId, 0,
)

/**
 * This only retypes the unit's slots list; the same list object is returned.
 */
@Suppress("UNCHECKED_CAST")
val AmsUnit.trays: List<SlotState> get() = slots as List<SlotState>

val SlotState.slotId: String get() = key

/** The slot with its selection mark set or cleared. */
fun SlotState.copy(isSelected: Boolean): SlotState = SlotState.copy(this, isSelected)

/** The printer the report comes from. */
val ParseOptions.printer: PrinterModel get() = model ?: PrinterModel.UNKNOWN

/** The printer's family (X1, P1, A1, ...). */
val PrinterModel.model: PrinterFamily get() = family

val PrinterModel.modelCode: String get() = code

/** The AMS units the printer named in its configuration, or null before one is known. */
val ParseOptions.amsRegistry: AmsRegistry? get() = config?.let { AmsRegistry.of(it) }

/** The catalog HMS codes are looked up in. */
val ParseOptions.hmsDictionary: ApiClient? get() = codec

/**
 * Forwards the code and model unchanged to lookupError; a null model is passed on as is.
 */
fun ApiClient.resolve(code: String, model: String?): ErrorMessage? = lookupError(code, model)

val ErrorMessage.summaryEn: String? get() = message

val ErrorMessage.url: String? get() = wikiUrl

/** The German labels of the print stages (stg_cur). */
object PrintStageNames {
    /**
     * Each read recasts the status-message map; the getter caches nothing.
     */
    @Suppress("UNCHECKED_CAST")
    val labels: Map<Int, String> get() = PrinterStatusCodes.STATUS_MESSAGES as Map<Int, String>
}
