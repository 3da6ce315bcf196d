/*
 * Handles a request that confirms or edits a spool, as a state machine whose state field records
 * which suspending step it awaits. It reads the spool id from the call, receives a JSON body,
 * checks its keys and the confirmed and status values, and keeps only spool fields for an update.
 * It then runs a FilamentUsageTask and records backup entries from the task's pair of ids. It
 * loads a refresh value for the saved id and responds with it as a JsonObject. Before each
 * suspension the locals later steps need are saved in fields, and continueAfterMerge and finish
 * carry on from states 2 and 3.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

class ConfirmSpoolStatusCoroutine(
    val repository: DatabaseHolder,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), CoroutineBlock {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = ConfirmSpoolStatusCoroutine(repository, completion as Continuation<Any?>)
        coroutine.request = value
        return coroutine
    }

    /**
     * Holds the CallScope from create until the task step; cleared before the refresh and the
     * response.
     */
    var request: Any? = null
    var spoolRef: HttpResponseSink? = null
    var spoolId: Long = 0L
    var timestamp: Long = 0L
    var resultValue: Long = 0L
    /**
     * 0 before start, 1 awaiting the body, 2 the task, 3 the refresh, 4 the response; any other
     * value fails.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CallScope
        return (this.create(p2 as Continuation<*>, scope) as ConfirmSpoolStatusCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val holder = repository
        val backup = holder.documentBackup
        val scope = this.request as CallScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resultValue: Long
        val spoolId: Long
        val call: HttpResponseSink
        val timestamp: Long
        val responseBody: Any?
        val mergeResult: Any?
        val id: Long
        val body: Any?
        if (this.state.toInt() != 0) {
            if (this.state.toInt() != 1) {
                if (this.state.toInt() != 2) {
                    if (this.state.toInt() != 3) {
                        if (this.state.toInt() != 4) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    // Resuming in state 3: the result is the refreshed body, and the saved locals
                    // are reloaded for finish.
                    timestamp = this.timestamp
                    resultValue = this.resultValue
                    spoolId = this.spoolId
                    call = this.spoolRef!!
                    ResultUtils.throwOnFailure(result)
                    responseBody = result
                    return this.finish(responseBody, resultValue, spoolId, timestamp, call, suspended)
                }
                // Resuming in state 2: the result is the task's id pair.
                resultValue = this.resultValue
                spoolId = this.spoolId
                ResultUtils.throwOnFailure(result)
                mergeResult = result
                return this.continueAfterMerge(mergeResult, resultValue, spoolId, scope, suspended, holder, backup)
            }
            // Resuming in state 1: the result is the received body, and parsing continues below
            // with the stored id.
            id = this.spoolId
            ResultUtils.throwOnFailure(result)
            body = result
        } else {
            ResultUtils.throwOnFailure(result)
            // The id is read from the call before the body is received and kept in spoolId so it
            // survives the suspension.
            id = Utf8Codec.parseLong(scope!!.call, "id")
            val source = scope.call
            this.request = scope
            this.spoolId = id
            state = 1
            body = Utf8Codec.receiveJson(source, this)
            if (body == suspended) return suspended
        }
        val patch = body as JsonObject
        // Accepted keys: the spool fields plus status, confirmed and confirm
        val allowedKeys = ArrayList<String>(4)
        allowedKeys.addAll(SpoolSupport.SPOOL_FIELD_NAMES)
        allowedKeys.add("status")
        allowedKeys.add("confirmed")
        allowedKeys.add("confirm")
        val keys = allowedKeys
        Utf8Codec.checkKeys(patch, *keys.toTypedArray())
        // The clock is read once; the value goes to the task and is kept in resultValue across
        // suspensions.
        val longValue = (holder.clock.get() as Number).toLong()
        // A confirmed key passes only with the value true; any other value logs and ends with
        // null, so this code sends no response.
        if (patch.containsKey("confirmed") && !ValueUtils.equals(Utf8Codec.field(patch, "confirmed"), true)) {
            Log3.report(TelemetryHelpers.DEBUG_TAG, "confirmed: nur true")
            return null
        }
        val status: String?
        if (patch.containsKey("status")) {
            status = Utf8Codec.getString(patch, "status")
            if (status == null) {
                Log3.report(TelemetryHelpers.DEBUG_TAG, "status fehlt")
                return null
            }
        } else {
            status = null
        }
        // status may be absent, archived, stored or empty; active gets its own message and is
        // refused, as is any other value.
        if (status != null) {
            when (status) {
                "archived" -> {
                }
                else -> {
                    if (status == "active") {
                        Log3.report(TelemetryHelpers.DEBUG_TAG, "status active setzt der Drucker, sobald die Spule in einem Slot liegt")
                        return null
                    }
                    if (status != "stored" && status != "empty") {
                        Log3.report(TelemetryHelpers.DEBUG_TAG, "status: erlaubt stored, empty, archived")
                        return null
                    }
                }
            }
        }
        // Only spool fields go into update; status, confirmed and confirm stay in patch, which the
        // task also receives.
        val fields = LinkedHashMap<Any?, Any?>()
        for (entry in patch.entries) {
            if (CharUtils.contains(entry.key as String, SpoolSupport.SPOOL_FIELD_NAMES)) {
                fields[entry.key] = entry.value
            }
        }
        val update = JsonObject(fields as Map<String, *>)
        // The update is applied to a PrintRecord whose status is stored; the call's return value
        // is not kept.
        SpoolSupport.applySpoolUpdate(update, PrintRecord(null, null, null, null, null, null, null, null, null, null, "stored", null, 0L, 0L, false, 835583))
        val task = FilamentUsageTask(repository, id, patch, update, status, longValue)
        this.request = scope
        this.spoolId = id
        this.resultValue = longValue
        // Fields are stored before execute so a resume in state 2 can rebuild the locals from
        // them.
        state = 2
        mergeResult = Utf8Codec.execute(task, this)
        if (mergeResult == suspended) return suspended
        return continueAfterMerge(mergeResult, longValue, id, scope, suspended, holder, backup)
    }

    private fun continueAfterMerge(mergeResult: Any?, resultValue: Long, spoolId: Long, scope: CallScope?, suspended: Any, holder: DatabaseHolder, backup: DocumentBackup): Any? {
        // The first value is the saved id; a non-null second is recorded as merged. Example: (5,
        // 9) records 9 as merged and 5 as confirmed, while (5, null) records 5 as updated.
        val pair = mergeResult as KeyPair<*, *>
        val savedId = (pair.first as Number).toLong()
        val mergedId = pair.second as Long?
        if (mergedId != null) {
            backup.record(mergedId.toLong(), "merged")
        }
        backup.record(savedId, if (mergedId != null) "confirmed" else "updated")
        val call = scope!!.call
        val refresh = DataSourceValue(holder, savedId, (13.toByte()).toByte())
        this.request = null
        this.spoolRef = call
        this.spoolId = spoolId
        this.resultValue = resultValue
        // timestamp holds the saved id here, which state 3 reads back as savedId.
        this.timestamp = savedId
        state = 3
        val responseBody = Utf8Codec.execute(refresh, this)
        if (responseBody == suspended) return suspended
        return finish(responseBody, resultValue, spoolId, savedId, call, suspended)
    }

    private fun finish(responseBody: Any?, resultValue: Long, spoolId: Long, savedId: Long, call: HttpResponseSink, suspended: Any): Any? {
        // Type information for the response names JsonObject; if typeOf throws, only the class is
        // passed, with a null Kotlin type.
        val type = Reflection.getOrCreateKotlinClass(JsonObject::class.java)
        var kotlinType: TypeRef? = null
        try {
            kotlinType = Reflection.typeOf(JsonObject::class.java)
        } catch (e: Throwable) {
        }
        val typeInfo = TypeInfo(type, false, kotlinType)
        this.request = null
        this.spoolRef = null
        this.spoolId = spoolId
        this.resultValue = resultValue
        this.timestamp = savedId
        state = 4
        // After respond suspends, state 4 only checks the result and returns Unit.
        return if (call.respond(responseBody, typeInfo, this) == suspended) suspended else Unit
    }
}
