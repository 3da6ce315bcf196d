/*
 * Serves HTTP routes as a coroutine state machine, one handler class with the route fixed by
 * `variant`. Variants 0 to 4 each load one thing off the request thread through
 * `Utf8Codec.runInBackground`: a model file sent as 3MF, a plate thumbnail, a plate GLB, all
 * printers, or one printer. Each then writes the response with `respond`. Any other variant serves
 * index.html, or the built-in fallback page when that fails. `label` records where to resume, and
 * `input` carries the `CallScope` across suspensions and is set to null before the final response
 * write.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/**
 * `server` supplies the storage root, the live `printerStates` and the `printerMapper` used below.
 * `variant` selects the route branch, stays fixed for the instance's lifetime and is copied into
 * every instance made by `create`.
 */
@Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
class ModelRouteHandler(
    val server: DatabaseHolder,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion),
    PurePromise3<CallScope, Continuation<Any?>, Any> {
    /**
     * Resume point of the state machine. 0 means not started, 1 means waiting for the background
     * load (or for `tryServe` in the fallback branch), and 2 means waiting for the response write.
     * `invokeSuspend` rejects any other value with a failure.
     */
    var label: Byte = 0
    /**
     * Holds the `CallScope` between `create` and completion. Each branch re-stores it before the
     * first suspension and sets it to null before the final write.
     */
    var input: Any? = null

    /**
     * Every arm builds a fresh instance through `create`, passing the scope as its `input`, and
     * runs it at once with `Unit`. The receiving instance is only a template and is never itself
     * advanced, so concurrent requests do not share `label` or `input`.
     */
    override fun invoke(
        scope: CallScope,
        completion: Continuation<Any?>,
    ): Any? {
        val unit = Unit
        return when (variant) {
            0.toByte() -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
            1.toByte() -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
            2.toByte() -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
            3.toByte() -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
            4.toByte() -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
            else -> (create(completion, scope) as ModelRouteHandler).invokeSuspend(unit)
        }
    }

    /**
     * Copies only `server` and `variant`, so the new instance starts at label 0. `value` becomes
     * its `input`, which every branch later casts to `CallScope`.
     */
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<Unit> {
        val next =
            ModelRouteHandler(
                server,
                completion as Continuation<Any?>,
                variant,
            )
        next.input = value
        return next
    }

    /**
     * Returns `COROUTINE_SUSPENDED` whenever the awaited call suspends. It is re-entered with that
     * call's outcome in `result`, and `label` chooses whether to start the load, use the loaded
     * value, or finish.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        return when (variant) {
            0.toByte() -> {
                // After the final write `input` has been set to null, so resumption from label 2
                // takes this shortcut: it rethrows a failed write, or returns Unit.
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    // Reached with label 1, when the background load has completed asynchronously
                    // and its value arrives in `result`.
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            // Covers any label other than 0, 1 or 2; it signals a resume with no
                            // matching suspension point.
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    // `throwOnFailure` has passed, so `result` is the loaded entity, handled
                    // exactly like a value returned synchronously below.
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The third argument of `SuspendLambda1` picks what it loads. This branch
                    // passes 1, and the thumbnail, GLB and single-printer branches pass 2, 3 and
                    // 4.
                    val load = SuspendLambda1(server, scope, 1.toByte())
                    val input = scope
                    // The scope and label are stored before the call, so a suspended load can
                    // resume at the label 1 branch with the scope still available.
                    this.input = input
                    this.label = 1
                    loaded = Utf8Codec.runInBackground(load, this)
                    // A non-suspended return carries the entity directly and falls through to the
                    // same code as the resumed path.
                    if (loaded == suspended) return suspended
                }
                val modelFile = loaded as ModelFileEntity
                var name = modelFile.originalName
                // Keep the original name only if it already ends in .3mf, otherwise derive one
                run found@{
                    // Example: originalName "part.3mf" is kept as is. "part.stl" is discarded
                    // entirely, and the name becomes projectName plus ".3mf", such as
                    // "Bracket.3mf", or "modell-42.3mf" when projectName is null and modelId is
                    // 42.
                    if (name != null) {
                        var matching =
                            if (IntParser.endsWith(
                                    name!!,
                                    ".3mf",
                                    true,
                                )
                            ) {
                                name
                            } else {
                                null
                            }
                        // Leaves the block early so the derived name on the next lines does not
                        // overwrite an accepted original name.
                        if (matching != null) return@found
                    }
                    val projectName = modelFile.projectName
                    name = (if (projectName == null) "modell-" + modelFile.modelId else projectName) + ".3mf"
                }
                val response = scope.call
                // Content-Disposition is built from `ContentDisposition.d` and the chosen file
                // name, so the client saves under that name.
                DeltaCodec.header(
                    response.response,
                    "Content-Disposition",
                    ContentDisposition.f(
                        ContentDisposition.d,
                        name,
                    ).toString(),
                )
                // Headers go onto the response before `respond`, because the body write starts the
                // response. max-age=86400 lets the client reuse the file for one day.
                DeltaCodec.header(
                    response.response,
                    "Cache-Control",
                    "private, max-age=86400",
                )
                // The entity's stored path is resolved against the server's storage root.
                // `requireFile` runs before any body is written, so its outcome decides the file
                // before the response starts.
                val file: File = PrintReports.requireFile(server.storage.resolve(modelFile.path))
                val contentType =
                    ContentType(
                        "model",
                        "3mf",
                        emptyList(),
                    )
                val content =
                    FileContent(
                        file,
                        contentType,
                    )
                // `TypeInfo` describes the body type to `respond`. If `typeOf` throws, the catch
                // leaves the `KType` null and the response proceeds with only the class.
                val kClass = Reflection.factory.getOrCreateKotlinClass(FileContent::class.java)
                var cache: KType? = null
                try {
                    cache = Reflection.typeOf(FileContent::class.java)
                } catch (e: Throwable) {
                }
                val typeInfo =
                    TypeInfo(
                        kClass,
                        false,
                        cache,
                    )
                // `input` is cleared before the last suspension. The resume from label 2 therefore
                // goes through the null-input shortcut at the top of the branch.
                this.input = null
                this.label = 2
                // The last suspension point: if the write suspends, the later resume completes
                // through the shortcut. Otherwise the branch returns Unit now.
                return if (response.respond(
                        content,
                        typeInfo,
                        this,
                    ) == suspended
                ) {
                    suspended
                } else {
                    unit
                }
            }

            1.toByte() -> {
                // Thumbnail branch: it has the same three-state structure as the model branch, but
                // loads a `PlateEntity`.
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val load = SuspendLambda1(server, scope, 2.toByte())
                    val input = scope
                    this.input = input
                    this.label = 1
                    loaded = Utf8Codec.runInBackground(load, this)
                    if (loaded == suspended) return suspended
                }
                val plate = loaded as PlateEntity
                val thumbnail = plate.thumbnailPath
                // A plate without a stored thumbnail is logged under `LogTag.notFound`, and the
                // method returns null without writing any response itself.
                if (thumbnail == null) {
                    val message = StringConcat.concat(plate.index, "Plate ", " ohne Vorschaubild")
                    Log3.error(
                        LogTag.notFound,
                        message,
                    )
                    return null
                }
                // The same one-day cache lifetime as the model file applies, set before the body
                // is written.
                DeltaCodec.header(
                    scope.call.response,
                    "Cache-Control",
                    "private, max-age=86400",
                )
                val response = scope.call
                val file: File = PrintReports.requireFile(server.storage.resolve(thumbnail))
                // Thumbnails go out with the fixed `ContentTypes.image` type whatever the stored
                // file's extension.
                val contentType = ContentTypes.image
                val content =
                    FileContent(
                        file,
                        contentType,
                    )
                val kClass = Reflection.factory.getOrCreateKotlinClass(FileContent::class.java)
                var cache: KType? = null
                try {
                    cache = Reflection.typeOf(FileContent::class.java)
                } catch (e: Throwable) {
                }
                val typeInfo =
                    TypeInfo(
                        kClass,
                        false,
                        cache,
                    )
                this.input = null
                this.label = 2
                return if (response.respond(
                        content,
                        typeInfo,
                        this,
                    ) == suspended
                ) {
                    suspended
                } else {
                    unit
                }
            }

            2.toByte() -> {
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // GLB branch: it loads the plate the same way, but with selector 3.
                    val load = SuspendLambda1(server, scope, 3.toByte())
                    val input = scope
                    this.input = input
                    this.label = 1
                    loaded = Utf8Codec.runInBackground(load, this)
                    if (loaded == suspended) return suspended
                }
                val plate = loaded as PlateEntity
                // Both path and state are read from the same loaded entity. The log message below
                // therefore reports the state that caused the refusal.
                var glbPath = plate.glbPath
                val state = plate.glbState
                // The GLB is only served once its conversion is marked ready
                if (glbPath != null) {
                    if (!Closeables.areEqual(
                            state,
                            "ready",
                        )
                    ) {
                        // Example: glbPath "p/1.glb" with state "converting" is nulled here, so
                        // the request ends in the not-found log, not a file.
                        glbPath = null
                    }
                    // This runs only when a path exists and the state equals "ready".
                    if (glbPath != null) {
                        DeltaCodec.header(
                            scope.call.response,
                            "Cache-Control",
                            "private, max-age=3600",
                        )
                        val response = scope.call
                        val file: File =
                            PrintReports.requireFile(server.storage.resolve(glbPath))
                        val contentType =
                            ContentType(
                                "model",
                                "gltf-binary",
                                emptyList(),
                            )
                        val content =
                            FileContent(
                                file,
                                contentType,
                            )
                        val kClass = Reflection.factory.getOrCreateKotlinClass(FileContent::class.java)
                        var cache: KType? = null
                        try {
                            cache = Reflection.typeOf(FileContent::class.java)
                        } catch (e: Throwable) {
                        }
                        val typeInfo =
                            TypeInfo(
                                kClass,
                                false,
                                cache,
                            )
                        this.input = null
                        this.label = 2
                        return if (response.respond(
                                content,
                                typeInfo,
                                this,
                            ) == suspended
                        ) {
                            suspended
                        } else {
                            unit
                        }
                    }
                }
                // Both a missing path and a not-ready state end here. The message includes the
                // plate index and the raw state, which may be null.
                val message = "GLB für Plate " + plate.index + " noch nicht da (" + state + ")"
                Log3.error(LogTag.notFound, message)
                // As in the thumbnail branch, null is returned and no response is written here.
                return null
            }

            3.toByte() -> {
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Printer list branch: it uses `QueryTask` with selector 4 instead of
                    // `SuspendLambda1`, so no scope is passed to the load.
                    val task = QueryTask(server, 4.toByte())
                    val input = scope
                    this.input = input
                    this.label = 1
                    loaded = Utf8Codec.runInBackground(task, this)
                    if (loaded == suspended) return suspended
                }
                val printers = loaded as List<PrinterEntity>
                // The live-state map is read once per request. A printer with no entry passes null
                // to buildPrinterData.
                val states = server.printerStates.value as Map<Long, PrinterState2>
                val response = scope.call
                val iterable = printers
                // The list is presized to the printer count, with 10 used by
                // `collectionSizeOrDefault` when the count is unknown.
                val collection = ArrayList<JsonObject>(ListUtils.collectionSizeOrDefault(iterable, 10))
                for (printer in iterable) {
                    val base = TelemetryHelpers.toPrinterJson(printer)
                    // `buildPrinterData` receives null for a printer whose id is missing from the
                    // live map, as the comment above states.
                    val state = server.printerMapper.buildPrinterData(printer, states[printer.id])
                    val map = CapacityUtils.asMap(base)
                    val `value` = Utf8Codec.toJsonElement(state)
                    // Each printer's JSON gets its live status added under "live"
                    val map2: Map<String, Any?> =
                        if (map.isEmpty()) {
                            // An empty base map gets an immutable single-entry map holding only
                            // "live".
                            java.util.Collections.singletonMap("live", `value`)
                        } else {
                            // The base JSON is copied, never modified. A new "live" key is
                            // appended last, while an existing one keeps its position and takes
                            // the new value.
                            var linkedHashMap = LinkedHashMap(map)
                            linkedHashMap.put("live", `value`)
                            linkedHashMap
                        }
                    collection.add(JsonObject(map2))
                }
                // The response body is one object whose "printers" field holds the array. An empty
                // printer list yields an empty array.
                val body = Utf8Codec.jsonObjectOf(JsonField("printers", collection))
                val kClass = Reflection.factory.getOrCreateKotlinClass(JsonObject::class.java)
                var cache: KType? = null
                try {
                    cache = Reflection.typeOf(JsonObject::class.java)
                } catch (e: Throwable) {
                }
                val typeInfo =
                    TypeInfo(
                        kClass,
                        false,
                        cache,
                    )
                this.input = null
                this.label = 2
                return if (response.respond(
                        body,
                        typeInfo,
                        this,
                    ) == suspended
                ) {
                    suspended
                } else {
                    unit
                }
            }

            4.toByte() -> {
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Single printer branch: it loads one `PrinterEntity` through selector 4 of
                    // `SuspendLambda1`, using the request scope.
                    val load = SuspendLambda1(server, scope, 4.toByte())
                    val input = scope
                    this.input = input
                    this.label = 1
                    loaded = Utf8Codec.runInBackground(load, this)
                    if (loaded == suspended) return suspended
                }
                val printer = loaded as PrinterEntity
                val response = scope.call
                val base = TelemetryHelpers.toPrinterJson(printer)
                // The live map is read after the load completes, so the state reflects that moment
                // and not the start of the request.
                val states = server.printerStates.value as Map<Long, PrinterState2>
                val state = server.printerMapper.buildPrinterData(printer, states[printer.id])
                val map = CapacityUtils.asMap(base)
                val `value` = Utf8Codec.toJsonElement(state)
                // Merging works as in the list branch: an empty base map gets a singleton, and
                // otherwise a copy gets "live" added or replaced.
                val map2: Map<String, Any?> =
                    if (map.isEmpty()) {
                        java.util.Collections.singletonMap("live", `value`)
                    } else {
                        var linkedHashMap = LinkedHashMap(map)
                        linkedHashMap.put("live", `value`)
                        linkedHashMap
                    }
                // Unlike the list branch, the printer object is sent directly as the body, with no
                // wrapping field.
                val body = JsonObject(map2)
                val kClass = Reflection.factory.getOrCreateKotlinClass(JsonObject::class.java)
                var cache: KType? = null
                try {
                    cache = Reflection.typeOf(JsonObject::class.java)
                } catch (e: Throwable) {
                }
                val typeInfo =
                    TypeInfo(
                        kClass,
                        false,
                        cache,
                    )
                this.input = null
                this.label = 2
                return if (response.respond(
                        body,
                        typeInfo,
                        this,
                    ) == suspended
                ) {
                    suspended
                } else {
                    unit
                }
            }

            else -> {
                val scope = input as CallScope? ?: run { ResultUtils.throwOnFailure(result); return unit }
                val label = label
                val loaded: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Fallback branch: it has no background load. The first suspension is
                    // `tryServe`, whose result is read as a Boolean when the branch resumes or
                    // falls through.
                    val response = scope.call
                    this.input = scope
                    this.label = 1
                    // `tryServe` looks up "index.html" through the server. Its Boolean result
                    // decides whether the fallback page below is needed.
                    loaded = StaticResources.tryServe(response, server, "index.html", this)
                    if (loaded ==
                        suspended
                    ) {
                        return suspended
                    }
                }
                // Falls back to the built-in page when index.html could not be served
                return if (loaded as Boolean) {
                    // `tryServe` reported success, so nothing more is written and the branch
                    // finishes without a label 2 suspension.
                    unit
                } else {
                    val response = scope.call
                    // `fallbackPage` is passed as the text body of the response, despite the
                    // variable holding it being named `path`.
                    val path = StaticResources.fallbackPage
                    val contentType =
                        ContentTypeFactory.withCharset(
                            ContentCategory.html,
                            CharsetHolder.defaultCharset,
                        )
                    this.input = null
                    this.label = 2
                    // The fallback page is sent as HTML in `CharsetHolder.defaultCharset`. As
                    // elsewhere, `input` is cleared first so the resume after this write takes the
                    // shortcut.
                    if (Lists.respondText(
                            response,
                            path,
                            contentType,
                            null,
                            this,
                            12,
                        ) == suspended
                    ) {
                        return suspended
                    }
                    unit
                }
            }
        }
    }
}
