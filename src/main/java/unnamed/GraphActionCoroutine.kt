/*
 * A suspend function object that makes exactly one call on Graph.instance, chosen by kind. Kinds 0
 * to 2 return the first value of preferences.values, kind 3 returns the first value of storage,
 * and kinds 4 and 7-or-above update preferences and return Unit. Kinds 5 and 6 return whatever the
 * repository's fetch or refresh returns. The scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Führt je nach Art genau einen Aufruf auf dem initialisierten Graph aus. */
class GraphActionCoroutine(
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> {
            // error throws IllegalStateException when Graph has not been initialized.
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            // first suspends until the flow emits, then returns that value and stops collecting.
            preferences.values.first()
        }

        1 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            preferences.values.first()
        }

        2 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            preferences.values.first()
        }

        3 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            preferences.storage.first()
        }

        4 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            preferences.setFlag(true)
            // Unit is returned explicitly so every branch of the when has a value.
            Unit
        }

        5 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val repository = instance.repository()
            repository.fetch()
        }

        6 -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val repository = instance.repository()
            repository.refresh()
        }

        else -> {
            val instance = Graph.instance ?: error("Graph.init fehlt")
            val preferences = instance.preferences()
            // Setting the selection to null clears it.
            preferences.setSelection(null)
            Unit
        }
    }
}
