/*
 * Parses a printer's firmware module names into AMS units keyed by unit id, in first-seen order;
 * each kept entry pairs the unit's AmsType with a display name derived from that type.
 */
package unnamed

/**
 * The AMS units a printer named in its get_version answer: per unit id, the unit's kind and its type name.
 * Modules are named "<kind>/<unit id>": "ams" a regular AMS, "ams_f1" an AMS lite, "n3f" an AMS 2 Pro,
 * "n3s" an AMS HT.
 */
class AmsRegistry(val units: Map<Int, sk3<AmsType, AmsTrayState.AmsTypeInfo>>) {
    companion object {
        /** The units of config's firmware modules; modules of other kinds are left out. */
        fun of(config: PrinterConfig): AmsRegistry {
            val units = LinkedHashMap<Int, sk3<AmsType, AmsTrayState.AmsTypeInfo>>()
            // A null firmwares list is treated as having no modules.
            for (firmware in config.firmwares ?: emptyList<Any>()) {
                val name = (firmware as? FirmwareInfo)?.name ?: continue
                val kind = name.substringBefore('/', "")
                // A missing '/' makes both parts empty, so "ams/2" yields kind "ams" and unit 2,
                // while "ota" or "ams/x" is skipped.
                val unitId = name.substringAfter('/', "").toIntOrNull() ?: continue
                val type = when (kind) {
                    "ams" -> AmsType.AMS
                    "ams_f1" -> AmsType.AMS_LITE
                    "n3f" -> AmsType.AMS_2_PRO
                    "n3s" -> AmsType.AMS_HT
                    else -> continue
                }
                val typeName = when (type) {
                    AmsType.AMS_LITE -> "AMS lite"
                    AmsType.AMS_2_PRO -> "AMS 2 Pro"
                    AmsType.AMS_HT -> "AMS HT"
                    else -> "AMS"
                }
                // A later module with the same unit id replaces the earlier entry.
                units[unitId] = sk3(type, AmsTrayState.AmsTypeInfo(typeName))
            }
            return AmsRegistry(units)
        }
    }
}
