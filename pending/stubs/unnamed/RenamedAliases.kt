// Stand-ins for renamed library types that are plain kotlin-stdlib or JSON tree types under another name.
package unnamed

/** kotlinx.serialization.json.JsonNull, renamed. */
typealias JsonNothing = JsonNull

/** kotlinx.serialization.json.JsonElement, renamed. */
typealias JsonItem = JsonNode

/** kotlin.collections.EmptyList, renamed. */
typealias NoItems = EmptyListHolder

/** kotlin.collections's addAll(Collection, Iterable), renamed. */
typealias CollectionAdds = CollectionUtils
