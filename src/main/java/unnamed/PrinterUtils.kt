/*
 * Turns a printer's JSON status report into PrinterStatus and offers unrelated helpers beside it.
 * parsePrinterStatus reads the report's fields and builds the AMS units and external spools
 * through buildTrayInfo and normalizeHexColor. It also decodes mapping entries and HMS codes, and
 * withSelectedTray later marks one tray as selected. parseExtruderList, parseExtruderState,
 * decodeTemperaturePair and parseActiveSnowSlot read the extruder part of the same object. The
 * other helpers cover index and range checks, JSON error text, layout bounds on packed float
 * pairs, first-element flow collectors, byte-writer calls, reflection type conversion, synthesized
 * enum members and a NetworkRequest builder, and the top-level vals are theme tokens.
 */
@file:JvmName("PrinterUtils")

package unnamed

import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.widget.EdgeEffect
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.reflect.KVariance

/**
 * runDetached passes this shared value as the completion object when it starts a block, and passes
 * it again to ni.k when starting throws.
 */
val emptyCompletion = na0(2.toByte())
val coroutineSuspended = kj0.COROUTINE_SUSPENDED
val cornerSmallShape = kp4.CornerSmall
val onSurfaceColor1 = j90.OnSurface
val opacity38Value1 = 0.38f
val size8Value = 8.0f
/**
 * Each numbered alias resolves to the same token as the first val of its name through a chain. For
 * example, onSurfaceColor14 leads back through onSurfaceColor13 and the earlier aliases to
 * j90.OnSurface, so changing the root changes every alias.
 */
val onSurfaceColor2 = onSurfaceColor1
val opacity12Value1 = 0.12f
val onSurfaceColor3 = onSurfaceColor2
val opacity12Value2 = 0.12f
val secondaryContainerColor = j90.SecondaryContainer
val size1Value1 = 1.0f
val outlineVariantColor = j90.OutlineVariant
val size1Value2 = 1.0f
val labelLargeTypography = uf5.LabelLarge
val onSecondaryContainerColor1 = j90.OnSecondaryContainer
val onSurfaceVariantColor1 = j90.OnSurfaceVariant
val onSurfaceColor4 = onSurfaceColor3
val opacity38Value2 = 0.38f
val onSecondaryContainerColor2 = onSecondaryContainerColor1
val primaryColor1 = j90.Primary
val onSurfaceColor5 = onSurfaceColor4
val opacity38Value3 = 0.38f
val onSecondaryContainerColor3 = onSecondaryContainerColor2
val onSurfaceVariantColor2 = onSurfaceVariantColor1
val primaryColor2 = primaryColor1
val cornerExtraSmallShape = kp4.CornerExtraSmall
val onSurfaceColor6 = onSurfaceColor5
val onSurfaceColor7 = onSurfaceColor6
val onSurfaceColor8 = onSurfaceColor7
val onSurfaceColor9 = onSurfaceColor8
val onSurfaceColor10 = onSurfaceColor9
val onSurfaceColor11 = onSurfaceColor10
val errorColor1 = j90.Error
val onSurfaceColor12 = onSurfaceColor11
val errorColor2 = errorColor1
val onSurfaceVariantColor3 = onSurfaceVariantColor2
val errorColor3 = errorColor2
val errorColor4 = errorColor3
val errorColor5 = errorColor4
val onSurfaceColor13 = onSurfaceColor12
val primaryColor3 = primaryColor2
val onSurfaceVariantColor4 = onSurfaceVariantColor3
val primaryColor4 = primaryColor3
val onSurfaceVariantColor5 = onSurfaceVariantColor4
val onSurfaceVariantColor6 = onSurfaceVariantColor5
val onSurfaceColor14 = onSurfaceColor13
val onSurfaceVariantColor7 = onSurfaceVariantColor6
val onSurfaceVariantColor8 = onSurfaceVariantColor7
val onSurfaceVariantColor9 = onSurfaceVariantColor8
val onSurfaceVariantColor10 = onSurfaceVariantColor9
val onSurfaceVariantColor11 = onSurfaceVariantColor10
val outlineColor = j90.Outline
val onSurfaceVariantColor12 = onSurfaceVariantColor11
val onSurfaceVariantColor13 = onSurfaceVariantColor12
val onSurfaceVariantColor14 = onSurfaceVariantColor13
val opacity38Value4 = 0.38f

/**
 * Differs from createNamedAttribute only in the byte handed to sj0 (0 here, 1 there) and in the
 * result type, vd4 instead of PluginObject.
 */
fun createNamedValue(name: String, factory: dh1, action: Callback2): vd4 {
  return vd4(name, sj0(factory, 0.toByte()), action)
}

fun createSetter(
  property: c04,
  annotations: ug,
  parameterAnnotations: ug,
  isDefault: Boolean,
  visibility: cw0,
  source: qu4,
): i04 {
  // The setter takes its modality-like argument from property.z(), and its flags are fixed here;
  // the caller supplies only isDefault, visibility and source.
  val setter = i04(property, annotations, property.z(), visibility, isDefault, false, false, 1, null, source)
  // i04.H0 receives the finished setter itself, so u can only be assigned after construction. The
  // value-parameter annotations go here, not into the constructor.
  setter.u = i04.H0(setter, property.a(), parameterAnnotations)
  return setter
}

/**
 * Unlike checkElementIndex, this allows index == size, a position just past the last element. With
 * size 3, the indexes 0 to 3 pass, 4 gives the "greater than the size" message and -1 gives the
 * "smaller than 0" message.
 */
fun checkCursorIndex(index: Int, size: Int) {
  if (index >= 0) {
    if (index <= size) {
      return
    }
    yj.t("Cursor index must not be greater than the size ($size), but was $index.")
    return
  }
  yj.t("Cursor index must not be smaller than 0, but was $index.")
}

fun resolveAmsTypeName(
  amsId: Int?,
  trays: List<TrayInfo>,
): String? {
  // A missing id and 255 both give no slot id.
  if (amsId == null || amsId == 255) {
    return null
  }
  // For 254, the slot id of the tray whose slotIndex is 254 is used; otherwise the first tray's
  // slot id is used, and an empty list gives null.
  if (amsId == 254) {
    return trays.firstOrNull { tray -> tray.slotIndex == 254 }?.slotId
      ?: trays.firstOrNull()?.slotId
  }
  // Ids of 80 and up map to slot 0 of a unit with that id, for example 130 gives "ams:130:0".
  if (amsId >= 80) {
    return "ams:$amsId:0"
  }

  // Smaller ids pack four slots per unit: the id divided by 4 is the unit and the id modulo 4 is
  // the slot, so 6 gives "ams:1:2".
  val unit = amsId shr 2
  val slot = amsId and 0x03
  return "ams:$unit:$slot"
}

fun parseExtruderList(
  printMap: JsonObject,
  identity: PrinterParseContext,
): List<ExtruderInfo> {
  // A missing or non-array entry gives an empty list, and then the result is empty.
  val extruderInfo = fs5.m(fs5.o(printMap, "device.extruder.info"))?.i?.mapNotNull { element -> fs5.L(element) }
    ?: emptyList()
  val nozzleInfo = fs5.m(fs5.o(printMap, "device.nozzle.info"))?.i?.mapNotNull { element -> fs5.L(element) }
    ?: emptyList()
  // A side is assigned only when the report lists more than one extruder. Then id 1 is "left" and
  // every other id is "right"; a single extruder gets no side.
  val hasMultipleExtruders = extruderInfo.size > 1
  return extruderInfo.map { extruderInfoObject ->
    val id = fs5.B(extruderInfoObject["id"]) ?: 0
    // Nozzle data is joined to the extruder by equal id. An extruder with no matching nozzle entry
    // gets a null type and diameter, and an extruder without an id counts as id 0.
    val nozzleObject = nozzleInfo.firstOrNull { wrapper ->
      fs5.B(wrapper["id"]) == id
    }
    ExtruderInfo(
      id = id,
      temperature = decodeTemperaturePair(fs5.K(extruderInfoObject["temp"])),
      side = if (hasMultipleExtruders) (if (id == 1) "left" else "right") else null,
      nozzleType = fs5.U(nozzleObject?.get("type")),
      diameter = fs5.K(nozzleObject?.get("diameter")),
    )
  }.sortedBy(ExtruderInfo::id)
}

fun paintParagraphs(
  paragraphs: e53,
  canvas: m00,
  brush: zs,
  alpha: Float,
  shadow: fp4,
  decoration: m65,
  drawStyle: k11,
) {
  // The canvas is translated after each paragraph and never moved back here, so a caller's canvas
  // ends up lower by the sum of all painted heights.
  val infos = paragraphs.h
  val size = infos.size
  for (index in 0 until size) {
    val info = infos[index] as wk3
    info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle)
    // Move the canvas down by the height of the painted paragraph
    canvas.f(0.0f, info.a.f)
  }
}

/**
 * index is used only to build the exception message.
 */
fun checkElementNotNull(index: Int, element: Any?) {
  if (element == null) {
    throw NullPointerException("Immutable list must not contain a null element, found at index $index.")
  }
}

/**
 * The low four bits form the first value and the next four bits the second. For example, state
 * 0x21 (33) gives (1, 2); a missing state gives two nulls.
 */
fun parseExtruderState(printMap: JsonObject): sk3<Int?, Int?> {
  val state = fs5.B(fs5.o(printMap, "device.extruder.state"))
  return if (state == null) {
    sk3(null, null)
  } else {
    sk3(
      state and 0x0f,
      (state shr 4) and 0x0f,
    )
  }
}

// Raw fan speed runs from 0 to 15
fun toFanSpeedPercent(speed: Double?): Int? {
  if (speed != null) {
    // The value is scaled to percent and rounded before ij3.f is applied with bounds 0 and 100.
    // For example, 7 gives 7 / 15 * 100 = 46.67, which rounds to 47, and 15 gives 100.
    return ij3.f((speed / 15.0 * 100.0).roundToInt(), 0, 100)
  }
  return null
}

/**
 * First climbs m() until there is no parent. If that top node is an ob3, it then follows the E
 * links to the last one and returns it.
 */
fun findRootCoordinates(coordinates: jb2): jb2 {
  var current = coordinates
  var parent = current.m()
  while (parent != null) {
    current = parent
    parent = current.m()
  }
  var root = current as? ob3 ?: return current
  var next = root.E
  while (next != null) {
    root = next
    next = root.E
  }
  return root
}

fun withSelectedTray(status: PrinterStatus, slotId: String?): PrinterStatus {
  // The requested slot is kept only if some tray in allTrays has that slotId; an unknown or null
  // id clears the selection.
  val selected = slotId?.takeIf { id -> status.allTrays.any { tray -> tray.slotId == id } }
  if (selected == null) {
    // In this branch the trays' isSelected flags are returned as they were; only selectedSlotId is
    // cleared.
    return status.copy(selectedSlotId = null)
  }
  // Units are rebuilt field by field with the new tray list, so any field added to AmsUnit must be
  // added here too. Every tray whose slotId equals the selection is flagged, including duplicates.
  val units = status.amsUnits.map { unit ->
    val trays = unit.trays.map { tray -> tray.copy(isSelected = tray.slotId == selected) }
    AmsUnit(
      unit.id,
      unit.type,
      unit.amsTypeName,
      unit.humidityRaw,
      unit.humidity,
      unit.temperatureC,
      unit.dryTime,
      trays,
    )
  }
  val externalSpools = status.externalSpools.map { tray -> tray.copy(isSelected = tray.slotId == selected) }
  return status.copy(amsUnits = units, externalSpools = externalSpools, selectedSlotId = selected)
}

fun runDetached(block: nh1) {
  val completion = emptyCompletion
  try {
    // A block of type so is bound to the completion through i(completion); any other block is
    // wrapped in qv1 first. fo0.R is then called with Unit.
    fo0.R(rp0.t(if (block is so) block.i(completion) else qv1(block)), Unit)
  } catch (failure: Throwable) {
    // Only a Throwable thrown while starting the block lands here, and it is handed to ni.k
    // together with the same completion.
    ni.k(completion, failure)
  }
}

suspend fun firstValue(flow: ec1): Any? {
  // The marker b44.f, not null, stands for "nothing collected", so a null emitted by the flow is a
  // valid result.
  val noValue = b44.f
  val result = Ref.ObjectRef<Any?>()
  result.element = noValue
  val collector = bc(result, 2.toByte())
  try {
    flow.a(collector)
  } catch (abort: c) {
    // The abort's i is compared with this collector by identity, so an exception of type c raised
    // for any other collector is rethrown unchanged.
    if (abort.i !== collector) {
      throw abort
    }
    bd4.x(coroutineContext)
  }
  val value = result.element
  if (value !== noValue) {
    return value
  }
  // Reached only when the flow finished without the collector storing anything; the message goes
  // to s52.g and null is returned after it.
  s52.g("Expected at least one element")
  return null
}

suspend fun firstValueMatching(flow: ec1, predicate: qh1): Any? {
  val noValue = b44.f
  val result = Ref.ObjectRef<Any?>()
  result.element = noValue
  // Same protocol as firstValue, except that rc1 also gets the predicate and the byte 3; the
  // marker stays in place until an element matches.
  val collector = rc1(predicate, result, 3.toByte())
  try {
    flow.a(collector)
  } catch (abort: c) {
    if (abort.i !== collector) {
      throw abort
    }
    bd4.x(coroutineContext)
  }
  val value = result.element
  if (value !== noValue) {
    return value
  }
  s52.g("Expected at least one element matching the predicate")
  return null
}

/**
 * No marker is used here, so null is returned both when no element matched and when the stored
 * element is itself null.
 */
suspend fun firstValueOrNull(flow: pa2, predicate: im0): Any? {
  val result = Ref.ObjectRef<Any?>()
  val collector = rc1(predicate, result, 4.toByte())
  try {
    flow.a(collector)
  } catch (abort: c) {
    if (abort.i !== collector) {
      throw abort
    }
    bd4.x(coroutineContext)
  }
  return result.element
}

/**
 * Pieces are added in a fixed order. For example, offset 5, message "Expected quote" and path
 * "$.a" give "Unexpected JSON token at offset 5: Expected quote at path: $.a". A negative offset
 * omits the prefix, and the hint and input each start on a new line.
 */
fun jsonErrorMessage(offset: Int, message: String, path: String?, hint: String?, input: String?): String {
  val builder = StringBuilder()
  if (offset >= 0) {
    builder.append("Unexpected JSON token at offset $offset: ")
  }
  builder.append(message)
  if (path != null && !i05.r0(path)) {
    builder.append(" at path: ")
    builder.append(path)
  }
  if (hint != null && !i05.r0(hint)) {
    builder.append("\n" + hint)
  }
  if (input != null) {
    builder.append("\nJSON input: ")
    builder.append(input)
  }
  return builder.toString()
}

fun executorDispatcher(executor: Executor): cj0 {
  return p71(executor)
}

fun toProjectedType(argument: v52): Type? {
  // A projection with no variance returns gn5.k and never reads argument.b.
  val variance = argument.a ?: return gn5.k
  val type = argument.b!!
  // Branches follow the KVariance ordinals: 0 is INVARIANT (the type itself), 1 is IN (gn5 with
  // the type as its second argument) and 2 is OUT (gn5 with the type as its first argument).
  return when (variance.ordinal) {
    0 -> toJavaReflectType(type, true)
    1 -> gn5(null, toJavaReflectType(type, true))
    2 -> gn5(toJavaReflectType(type, true), null)
    else -> {
      yj.l()
      null
    }
  }
}

fun hasNotNullSupertype(state: qd5, type: jc4, supertypesPolicy: ve3): Boolean {
  val none = pd5.c
  val context = state.c
  // The start type is tested with the same predicate as its supertypes. If it matches, the method
  // returns before state.c(), so no state.a() is needed on that path.
  if (context.R(type) && !context.K0(type) || context.x0(type)) {
    return true
  }
  // state.c() prepares the shared deque g and visited set h, and state.a() is called on both exits
  // of the search. The pairing must be kept if another return is added.
  state.c()
  val deque = state.g
  val visited = state.h
  deque.push(type)
  while (!deque.isEmpty()) {
    val current = deque.pop()
    // The visited set stops cycles and repeated supertypes from being expanded twice.
    if (visited.add(current)) {
      // A type for which K0 holds is not expanded, because its policy becomes pd5.c and is then
      // turned to null.
      var policy: ve3? = if (context.K0(current)) none else supertypesPolicy
      if (policy == none) {
        policy = null
      }
      if (policy != null) {
        for (supertype in context.f0(context.h0(current))) {
          val candidate = policy.q(state, supertype)
          // A supertype is first mapped through the policy, and the mapped candidate is both
          // tested and queued.
          if (context.R(candidate) && !context.K0(candidate) || context.x0(candidate)) {
            state.a()
            return true
          }
          deque.add(candidate)
        }
      }
    }
  }
  state.a()
  return false
}

/**
 * The index must be strictly below size. With size 3, the index 3 gives the "greater than or
 * equal" message and -1 gives the "smaller than 0" message.
 */
fun checkElementIndex(index: Int, size: Int) {
  if (index >= 0) {
    if (index < size) {
      return
    }
    yj.t("Index must not be greater than or equal to the size ($size), but was $index.")
    return
  }
  yj.t("Index must not be smaller than 0, but was $index.")
}

fun checkRangeIndexes(start: Int, end: Int, size: Int) {
  // The valid range is 0 <= start <= end <= size, so an empty range with start == end == size
  // passes.
  if (start >= 0 && start <= end && end <= size) {
    return
  }
  // Messages are chosen in order: negative start first, then start > end, then end beyond size.
  // For example, (2, 1, 5) reports 2 > 1 and (0, 6, 5) reports the end index.
  if (start >= 0) {
    if (start > end) {
      yj.t("Start index must not be greater than the end index, but $start > $end.")
      return
    }
    yj.t("End index must not be greater than or equal to the size ($size), but was $end.")
    return
  }
  yj.t("Start index must not be smaller than 0, but was $start.")
}

fun failTrailingComma(lexer: y1, entity: String) {
  val message = "Trailing comma before the end of JSON $entity"
  // The error is placed one position before lexer.b.
  lexer.p(
    lexer.b - 1,
    message,
    "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
  )
}

fun invariantProjection(type: p52): v52 {
  return v52(type, KVariance.INVARIANT)
}

/**
 * P wins before K0 is looked at, so a type for which both hold still matches.
 */
fun matchesConstructor(state: qd5, type: jc4, target: td5): Boolean {
  val context = state.c
  if (context.P(type)) {
    return true
  }
  if (context.K0(type)) {
    return false
  }
  // When state.b is set, context.e(type) is called before the comparison.
  if (state.b) {
    context.e(type)
  }
  return context.O(context.h0(type), target)
}

fun isBelowHalf(value: Float): Boolean {
  // NaN counts as below half. For example, -0.4 gives true and 0.5 gives false.
  return value.isNaN() || Math.abs(value) < 0.5f
}

fun createLayoutModifier(provider: lf2, state: js, orientation: mi3): ps2 {
  return hf2(provider, state, orientation)
}

fun minifyInput(input: CharSequence, offset: Int): CharSequence {
  // Inputs shorter than 200 characters are returned unchanged.
  if (input.length >= 200) {
    val ellipsis = "....."
    // Shows up to 30 characters on each side of the offset, with "....." marking a cut end. For
    // example, length 300 and offset 100 give "....." plus characters 70 to 129 and a trailing
    // ".....", while offset 10 starts at 0 with no prefix.
    if (offset != -1) {
      val start = offset - 30
      val end = offset + 30
      val prefix = if (start <= 0) "" else "....."
      val suffix = if (end >= input.length) "" else ellipsis
      val builder = StringBuilder(prefix)
      val from = if (start < 0) 0 else start
      val length = input.length
      return builder.append(input.subSequence(from, if (end > length) length else end).toString()).append(suffix)
        .toString()
    }
    // Without an offset, only the last 60 characters are kept, behind a "....." prefix.
    val start = input.length - 60
    if (start > 0) {
      return "....." + input.subSequence(start, input.length).toString()
    }
  }
  return input
}

fun specialFloatException(value: Number, key: String?): d02 {
  return d02(
    specialFloatMessage(value, key),
    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
  )
}

/**
 * With value NaN and key "x", the text reads "Unexpected special floating-point value NaN with key
 * x. By default, ..."; a null key puts ". " directly after the value.
 */
fun specialFloatMessage(value: Number, key: String?): String {
  return "Unexpected special floating-point value $value" +
    (if (key != null) " with key $key. " else ". ") +
    "By default, non-finite floating point values are prohibited because they do not conform JSON specification."
}

fun structuredKeyException(descriptor: sm4): d02 {
  // The message names the descriptor from b() and its kind from m().
  val message = "Value of type '" + descriptor.b() +
    "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
    descriptor.m() + "'"
  descriptor.b()
  return d02(
    message,
    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
  )
}

fun checkNotEmpty(value: String?, name: String) {
  // Null fails first with a NullPointerException naming the argument, so value!! below cannot
  // fail; an empty string is passed to yj.j.
  requireNotNullNamed(value, name)
  if (!value!!.isEmpty()) {
    return
  }
  yj.j("$name must be at least one character long.")
}

fun hostLayout(provider: k52, modifier: ps2, state: zf2, scheduler: id2, composer: ej1, changed: Int) {
  composer.W(1055276397)
  // Each parameter adds one of two bits to the changed flags: provider 4 or 2, modifier 32 or 16,
  // state 256 or 128, scheduler 2048 or 1024. The first of each pair is used when the composer
  // reports a difference.
  val dirty = (if (composer.h(provider)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16) or
    (if (composer.f(state)) 256 else 128) or (if (composer.f(scheduler)) 2048 else 1024)
  // The body runs only when composer.N approves with these two arguments; otherwise composer.Q()
  // skips the group.
  if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
    val currentProvider = zi3.z(provider, composer)
    na.a(ni.F(-933153643, rf2(state, modifier, scheduler, currentProvider, 0.toByte()), composer), composer, 6)
  } else {
    composer.Q()
  }
  val scope = composer.r()
  if (scope != null) {
    // The scope gets a wp capturing the original arguments, including the caller's changed flags
    // rather than the computed ones, so later runs repeat this call.
    scope.d = wp(provider, modifier, state, scheduler, changed)
  }
}

fun checkNotNullAndImplementation(value: Any?, type: Class<*>, name: String) {
  // Null is rejected first, because checkImplementation would otherwise reach value!! with null
  // and throw a plain NullPointerException.
  requireNotNullNamed(value, name)
  checkImplementation(value, type, name)
}

fun absorbFling(effect: EdgeEffect, velocity: Float, size: Float, density: jt0): Float {
  val deceleration = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
  val speed = (Math.abs(velocity) * 0.35f).toDouble()
  val friction = d21.a * deceleration
  val log = Math.log(speed / friction)
  // This equals friction * (speed / friction)^(d21.b / d21.c), the distance the fling would travel
  // at this density.
  val distance = (Math.exp(d21.b / d21.c * log) * friction).toFloat()
  val sdk = Build.VERSION.SDK_INT
  // On API 31 and later the threshold is sa.d(effect) times size. Below 31 it is 0, so only a
  // distance of zero or less is absorbed.
  if (distance <= (if (sdk >= 31) sa.d(effect) else 0.0f) * size) {
    val absorbed = velocity.roundToInt()
    if (sdk >= 31) {
      effect.onAbsorb(absorbed)
      return velocity
    }
    // Before API 31, onAbsorb is only called when the effect has finished, but the velocity is
    // still reported as consumed.
    if (effect.isFinished) {
      effect.onAbsorb(absorbed)
    }
    return velocity
  }
  // A fling that would travel past the threshold is left alone, and 0 tells the caller nothing was
  // consumed.
  return 0.0f
}

fun checkImplementation(value: Any?, type: Class<*>, name: String) {
  if (type.isInstance(value)) {
    return
  }
  // The message names the class of value, so value must be non-null here;
  // checkNotNullAndImplementation makes sure of that.
  yj.v(name, " must not be implemented by the user, but was implemented by ", value!!.javaClass.typeName, ".")
}

fun parseActiveSnowSlot(
  printMap: JsonObject,
  identity: PrinterParseContext,
): String? {
  // A missing extruder info array gives null straight away, before the state is read.
  val extruderInfo = fs5.m(fs5.o(printMap, "device.extruder.info"))?.i?.mapNotNull { element -> fs5.L(element) }
    ?: return null
  val state = parseExtruderState(printMap)
  // A missing extruder state makes extruder 0 the one looked up.
  val currentSlot = state.j ?: 0
  val activeExtruder =
    extruderInfo.firstOrNull { wrapper -> fs5.B(wrapper["id"]) == currentSlot }
  val snow = fs5.B(activeExtruder?.get("snow")) ?: return null
  // Negative values and the two listed values mean no slot is reported.
  if (snow < 0 || snow == 65535 || snow == 65280) {
    return null
  }

  // The high byte is the AMS id and the low byte is the tray. For example, 0x0102 gives "ams:1:2",
  // 0xFE00 gives "ext:254", and any other id with tray 255 gives null.
  val amsId = (snow shr 8) and 0xff
  val slotId = snow and 0xff
  return when {
    amsId == 254 || amsId == 255 -> "ext:$amsId"
    slotId == 255 -> null
    else -> "ams:$amsId:$slotId"
  }
}

fun requireNotNullNamed(value: Any?, name: String) {
  if (value == null) {
    throw NullPointerException("$name must not be null.")
  }
}

fun parsePrinterStatus(printMap: JsonObject, identity: PrinterParseContext): PrinterStatus {
  val printer = identity.printer
  val amsRegistry = identity.amsRegistry
  val stgCur = fs5.B(printMap["stg_cur"])
  // An array under vir_slot wins; otherwise the single vt_tray object is used, and when both are
  // absent the list is empty.
  val extUnits = fs5.m(printMap["vir_slot"])?.i?.mapNotNull { element -> fs5.L(element) }
    ?: listOfNotNull(fs5.L(printMap["vt_tray"]))
  val extSpools = w80.t1(
    extUnits.map { slot ->
      val slotIndex = fs5.B(slot["id"]) ?: 254
      // Labels are numbered only when there is more than one external slot: id 254 becomes "Ext 1"
      // and any other id "Ext 2". A lone slot is just "Ext", and a missing id counts as 254.
      val slotLabel = if (extUnits.size > 1) "Ext ${if (slotIndex == 254) 1 else 2}" else "Ext"
      buildTrayInfo(
        prefix = "ext:$slotIndex",
        technology = BambuSlotOwner.EXTERNAL,
        unitId = null,
        slotIndex = slotIndex,
        slotLabel = slotLabel,
        slot = slot,
        hasSpool = fs5.U(slot["tray_type"]) != null,
      )
    },
    rj0(13.toByte()),
  )
  // Values up to 1,000,000,000 are dropped as null, and larger ones are multiplied by 1000. For
  // example, 2,000,000,000 becomes 2,000,000,000,000.
  val startTimestamp = fs5.H(printMap["gcode_start_time"]).let { value ->
    if (value != null && value <= 1_000_000_000L) {
      null
    } else {
      value?.times(1000L)
    }
  }
  // Matching ignores case because the text is uppercased first. SLICING and INIT both count as
  // PREPARE, and a missing or unknown name gives UNKNOWN.
  val gcodeState = fs5.U(printMap["gcode_state"])?.uppercase()
    ?.let { state ->
      if (state == "SLICING" || state == "INIT") {
        GcodeState.PREPARE
      } else {
        GcodeState.entries.firstOrNull { value -> value.name == state }
      }
    }
    ?: GcodeState.UNKNOWN
  // Stages without an entry in PrintStageNames.labels get a label built from the word "Stufe" and
  // the number.
  val stageLabel = stgCur?.let { value -> PrintStageNames.labels[value] ?: "Stufe $value" }
  // A task id of "0" means no task.
  val taskId = fs5.U(printMap["task_id"])?.takeUnless { value -> value == "0" }
  val subtaskName = fs5.U(printMap["subtask_name"])
  val gcodeFile = fs5.U(printMap["gcode_file"])
  // Plate index 0 or lower is treated as absent.
  val plateIdx = fs5.B(printMap["plate_idx"])?.takeIf { value -> value > 0 }
  val progressPercent = fs5.B(printMap["mc_percent"])
  val currentLayer = fs5.B(printMap["layer_num"])
  val totalLayers = fs5.B(printMap["total_layer_num"])
  val remainingTime = fs5.B(printMap["mc_remaining_time"])
  val fans = FanSpeeds(
    toFanSpeedPercent(fs5.K(printMap["cooling_fan_speed"])),
    toFanSpeedPercent(fs5.K(printMap["big_fan1_speed"])),
    toFanSpeedPercent(fs5.K(printMap["big_fan2_speed"])),
    toFanSpeedPercent(fs5.K(printMap["heatbreak_fan_speed"])),
    4,
  )
  // Speed levels outside 1 to 4 are dropped, while spd_mag is kept as reported.
  val speedLevel = fs5.B(printMap["spd_lvl"])?.takeIf { value -> value in 1..4 }
  val speedMagnitude = fs5.B(printMap["spd_mag"])

  // Takes the first signed integer in the text, so "-52dBm" gives -52; text without digits gives
  // null.
  val wifiDbm = fs5.U(printMap["wifi_signal"])
    ?.let { raw -> Regex("""-?\d+""").find(raw)?.value?.toIntOrNull() }
  val ams = fs5.L(printMap["ams"])

  val amsUnits: List<AmsUnit> = if (ams == null) {
    emptyList()
  } else {
    val amsList = fs5.m(ams["ams"])?.i?.mapNotNull { element -> fs5.L(element) } ?: emptyList()
    // Bit n is set when global tray n holds a spool
    val amsExistBits = fs5.U(ams["tray_exist_bits"])?.toLongOrNull(radix = 16)
    // The count of units with id 128 or more decides whether HT labels get a number.
    val htCount = amsList.count { unitNode -> (fs5.B(unitNode["id"]) ?: 0) >= 128 }
    amsList.mapNotNull { unitNode ->
      val unitId = fs5.B(unitNode["id"]) ?: return@mapNotNull null
      val model = printer.model
      // The registry's type wins. Otherwise ids 128 to 135 are AMS_HT, and the remaining units are
      // typed by the printer model.
      val modelFamily = amsRegistry?.units?.get(unitId)?.i ?: when {
        unitId in 128..135 -> AmsType.AMS_HT
        model == PrinterFamily.A1 -> AmsType.AMS_LITE
        model in arrayOf(PrinterFamily.H2, PrinterFamily.X2, PrinterFamily.P2) -> AmsType.AMS_2_PRO
        model in arrayOf(PrinterFamily.X1, PrinterFamily.P1) -> AmsType.AMS
        else -> AmsType.UNKNOWN
      }
      val slotDefs = fs5.m(unitNode["tray"])?.i?.mapNotNull { element -> fs5.L(element) } ?: emptyList()

      // An AMS_HT unit gets exactly one slot, and others get at least four. Missing tray entries
      // are filled with an empty q02, so an empty unit still shows slots.
      val slots = (0 until if (modelFamily == AmsType.AMS_HT) 1 else maxOf(4, slotDefs.size))
        .map { slotIndex ->
          val slot = slotDefs.firstOrNull { wrapper -> fs5.B(wrapper["id"]) == slotIndex }
            ?: q02(emptyMap<String, Any>())
          // AMS HT units (id 128 and up) follow the 16 regular AMS trays
          val globalSlot = if (unitId >= 128) (unitId - 112) else (unitId shl 2) + slotIndex
          // For example, bits 0x40 with global slot 6 give true. Without the bit mask, a tray_type
          // on the slot is enough.
          val hasSpool = amsExistBits
            ?.let { bits -> ((bits shr globalSlot) and 1L) == 1L }
            ?: (fs5.U(slot["tray_type"]) != null)
          val prefix = "ams:$unitId:$slotIndex"
          val slotLabel = when {
            // Regular units use a letter plus a 1-based slot: unit 0, slot 0 is "A1" and unit 2,
            // slot 3 is "C4". With several HT units, id 129 becomes "HT2".
            unitId < 128 -> "${('A' + unitId)}${slotIndex + 1}"
            else -> if (htCount > 1) "HT${unitId - 127}" else "HT"
          }
          buildTrayInfo(
            prefix = prefix,
            technology = BambuSlotOwner.AMS,
            unitId = unitId,
            slotIndex = slotIndex,
            slotLabel = slotLabel,
            slot = slot,
            hasSpool = hasSpool,
          )
        }

      val dryTime = fs5.B(unitNode["dry_time"])
      val amsTypeName = amsRegistry?.units?.get(unitId)?.j?.typeName
      // Values outside these ranges are stored as null rather than clamped.
      val humidityRaw = fs5.B(unitNode["humidity_raw"])?.takeIf { raw -> raw in 0..100 }
      val humidity = fs5.B(unitNode["humidity"])?.takeIf { level -> level in 1..5 }
      val temperature = fs5.K(unitNode["temp"])?.takeIf { value -> value > 0.0 }
      AmsUnit(
        unitId,
        modelFamily,
        amsTypeName,
        humidityRaw,
        humidity,
        temperature,
        dryTime?.let { value -> if (value > 0) value else 0 },
        slots,
      )
    }
  }

  // Each entry holds the AMS id in the high byte and the tray id in the low byte
  val mapping = fs5.m(printMap["mapping"])?.i?.map { value ->
    fs5.B(value)?.takeIf { slot -> slot >= 0 && slot != 65535 }?.let { slot ->
      val amsId = (slot shr 8) and 0xff
      val trayId = slot and 0xff
      // Tray 255 is tested before the AMS id, so it always gives null. For example, 0x8000 gives
      // "ams:128:0" and 0x0103 gives "ams:1:3".
      when {
        trayId == 255 -> null
        amsId == 254 || amsId == 255 -> "ext:$amsId"
        amsId >= 128 -> "ams:$amsId:0"
        else -> "ams:$amsId:$trayId"
      }
    }
  } ?: emptyList()

  val hmsEvents = fs5.m(printMap["hms"])?.i
    ?.mapNotNull { element ->
      val hmsObject = fs5.L(element) ?: return@mapNotNull null
      val attr = fs5.H(hmsObject["attr"]) ?: return@mapNotNull null
      val code = fs5.H(hmsObject["code"]) ?: return@mapNotNull null
      // Entries that are not objects, lack attr or code, or have a value of zero or below are
      // skipped.
      if (attr <= 0L || code <= 0L) return@mapNotNull null

      // Each 16-bit half of attr and code is formatted by pv1.q, and the four parts are joined
      // with underscores into the lookup key.
      val module = pv1.q((attr ushr 16) and 0xffffL)
      val submodule = pv1.q(attr and 0xffffL)
      val severityValue = (code ushr 16) and 0xffffL
      val severityCode = pv1.q(severityValue)
      val errorCode = pv1.q(code and 0xffffL)
      val fullCode = "${module}_${submodule}_${severityCode}_$errorCode"
      // The model code is passed to the dictionary only when the printer model is known; without a
      // dictionary, wiki stays null.
      val wiki = identity.hmsDictionary?.resolve(
        fullCode,
        if (printer.model == PrinterFamily.UNKNOWN) null else printer.modelCode,
      )

      HmsEvent(
        fullCode = fullCode,
        severity = when (severityValue) {
          1L -> "fatal"
          2L -> "serious"
          3L -> "common"
          4L -> "info"
          else -> "unknown"
        },
        module = when ((attr ushr 24) and 0xffL) {
          0x03L -> "motion"
          0x05L -> "mainboard"
          0x07L, 0x12L -> "ams"
          0x08L -> "toolhead"
          0x0cL -> "camera"
          else -> null
        },
        summaryEn = wiki?.summaryEn,
        wikiUrl = if (wiki != null) wiki.url else "https://wiki.bambulab.com/en/hms/home",
      )
    }
    .orEmpty()

  val printError = fs5.H(printMap["print_error"])
  // The card flag is read only from a v02 that is not an n02.
  val sdCardInserted = (printMap["sdcard"] as? v02)
    ?.takeUnless { value -> value is n02 }
    ?.let { value -> yz1.e(value) }
  val printType = fs5.U(printMap["print_type"])

  // Fields this parser does not fill are passed as empty values: an empty list, nulls and
  // i55(null, null) pairs. Any tray selection is applied later by withSelectedTray.
  return PrinterStatus(
    gcodeState,
    stgCur,
    stageLabel,
    taskId,
    subtaskName,
    gcodeFile,
    plateIdx,
    startTimestamp,
    progressPercent,
    currentLayer,
    totalLayers,
    remainingTime,
    emptyList<Any>(),
    null,
    i55(null, null),
    i55(null, null),
    fans,
    speedLevel,
    speedMagnitude,
    wifiDbm,
    amsUnits,
    extSpools,
    null,
    mapping,
    hmsEvents,
    printError,
    sdCardInserted,
    printType,
  )
}

// Characters below '@' go into the low mask, the rest into the high mask
fun asciiCharMask(chars: Iterable<Char>): al {
  var low = 0L
  var high = 0L
  for (ch in chars) {
    if (ch >= '\u0080') {
      throw IllegalArgumentException("Only ASCII characters are supported, got '$ch' (code ${ch.code})")
    }
    // On Long, shl uses only the low six bits of the shift count. So '0' (48) sets bit 48 of low,
    // and 'A' (65) sets bit 1 of high.
    val bit = 1L shl ch.code
    if (ch < '@') {
      low = low or bit
      continue
    }
    high = high or bit
  }
  return al(low, high)
}

fun boundsInParent(coordinates: jb2): n54 {
  // With a parent, the parent's K gives the bounds. Without one, the rectangle starts at 0,0 and
  // its width and height are the high and low 32-bit halves of N().
  val parent = coordinates.m()
  if (parent != null) {
    return parent.K(coordinates, true)
  }
  return n54(
    0.0f,
    0.0f,
    (coordinates.N() shr 32).toInt().toFloat(),
    (coordinates.N() and 0xffffffffL).toInt().toFloat(),
  )
}

fun asciiCharMaskOf(chars: String): al {
  // An empty string gives an empty mask with both halves 0.
  val source: Iterable<Char> = if (chars.length == 0) emptyList() else xk(chars, 4.toByte())
  return asciiCharMask(source)
}

fun boundsInRoot(coordinates: jb2, clip: Boolean): n54 {
  val root = findRootCoordinates(coordinates)
  val rootWidth = (root.N() shr 32).toInt().toFloat()
  val rootHeight = (root.N() and 0xffffffffL).toInt().toFloat()
  val bounds = root.K(coordinates, clip)
  var left = bounds.a
  // With clip set, each edge is held within the root size. Without clip, the edges pass through
  // unchanged.
  if (clip) {
    if (left < 0.0f) left = 0.0f
    if (left > rootWidth) left = rootWidth
  }
  var top = bounds.b
  if (clip) {
    if (top < 0.0f) top = 0.0f
    if (top > rootHeight) top = rootHeight
  }
  var right = bounds.c
  if (clip) {
    if (right < 0.0f) right = 0.0f
    if (right > rootWidth) right = rootWidth
  }
  var bottom = bounds.d
  if (clip) {
    if (bottom < 0.0f) bottom = 0.0f
    if (bottom > rootHeight) bottom = rootHeight
  }
  // A rectangle of zero width or height returns n54.e without any corner mapping.
  if (left != right && top != bottom) {
    // Corner offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
    val topLeft = root.k((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val topRight = root.k((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val bottomRight = root.k((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    val bottomLeft = root.k((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    val topLeftX = Float.fromBits((topLeft shr 32).toInt())
    val topRightX = Float.fromBits((topRight shr 32).toInt())
    val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
    val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
    // Each corner is passed through root.k, and the smallest and largest returned x and y form the
    // result. This keeps all four mapped corners inside it even when they no longer line up.
    val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
    val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
    val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
    val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
    val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
    val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
    val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
    val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
    return n54(minX, minY, maxX, maxY)
  }
  return n54.e
}

fun checkIntRange(value: Long, name: String) {
  // Accepts 0 to Int.MAX_VALUE, so any Long that fits an Int and is not negative passes.
  if (value >= 0L) {
    if (value <= 2147483647L) {
      return
    }
    yj.j("$name must not be greater than 2147483647")
    return
  }
  yj.j("$name must not be smaller than 0")
}

fun cancelWithoutCause(holder: d30) {
  holder.a().k(null)
}

suspend fun readFromChannel(writer: jx, channel: ReadableByteChannel): Int {
  val buffer = writer.c()
  val segment = buffer.q(1)
  val data = segment.a
  val start = segment.c
  // The read fills the segment's array from offset c to its end.
  val byteBuffer = ByteBuffer.wrap(data, start, data.size - start)
  // bytesRead keeps the channel's own result, so -1 at the end of the stream is returned even
  // though nothing was written.
  val bytesRead = channel.read(byteBuffer)
  val written = byteBuffer.position() - start
  if (written == 1) {
    segment.c += written
    buffer.k += written.toLong()
  } else if (written < 0 || written > segment.a()) {
    yj.m(segment.a(), StringBuilder("Invalid number of bytes written: ").append(written).append(". Should be in 0.."))
  } else if (written != 0) {
    segment.c += written
    buffer.k += written.toLong()
  } else if (ok3.f(segment)) {
    buffer.j()
  }
  // writer.e() runs on every path, including a zero-byte read.
  writer.e()
  return bytesRead
}

fun closeWriter(writer: jx, cause: Throwable?) {
  // Without a cause, the writer's flushAndClose suspend function is started through runDetached;
  // with a cause, writer.a gets the cause and nothing is flushed.
  if (cause == null) {
    runDetached(
      e(
        1,
        writer,
        jx::class.java,
        "flushAndClose",
        "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        3.toByte(),
      ),
    )
    return
  }
  writer.a(cause)
}

fun rememberScrollPosition(composer: ej1): cj4 {
  val inputs = arrayOfNulls<Any>(0)
  val changed = composer.d(0)
  var initializer = composer.K()
  // The initializer is kept in the composer's slot and rebuilt only when composer.d(0) is true or
  // the slot still holds ec0.a.
  if (changed || initializer === ec0.a) {
    initializer = p83(22.toByte())
    composer.f0(initializer)
  }
  return rj3.t(inputs, cj4.k, initializer as dh1, composer, 0) as cj4
}

fun normalizeHexColor(raw: String?): String? {
  // Inputs shorter than 6 characters give null.
  if (raw != null && raw.length >= 6) {
    val color = i05.R0(6, raw).uppercase(Locale.ROOT)
    // Every one of the six characters must be a hex digit after uppercasing. For example, "a1b2c3"
    // gives "#A1B2C3", and "a1b2cz" gives null.
    for (index in 0 until color.length) {
      if (!i05.g0("0123456789ABCDEF", color[index])) {
        return null
      }
    }
    // Inputs of 8 or more characters whose i05.R0(8, raw) part is eight zeros give null.
    if (raw.length >= 8 && i05.R0(8, raw) == "00000000") {
      return null
    }
    return "#$color"
  }
  return null
}

fun hasSpecialRepresentation(type: fa2): Boolean {
  val descriptor = type.p0().L()
  if (descriptor != null) {
    if (ds1.a(descriptor) && ds1.b(descriptor) && bw0.g(descriptor as vs2) != iy4.h) {
      return true
    }
    val classifier = type.p0().L()
    if (classifier != null && classifier is vs2 && classifier.v0() is b53 && !ff5.e(type)) {
      return true
    }
  }
  // When the classifier is a type parameter, the test is repeated on zi3.n of that parameter.
  val parameter = type.p0().L() as? le5
  return parameter != null && hasSpecialRepresentation(zi3.n(parameter))
}

fun toJavaReflectType(type: p52, forceWrapper: Boolean): Type? {
  val classifier = type.E()
  if (classifier is r52) {
    // A type parameter is found by name among its declaration's type variables; single throws when
    // there is no match or more than one.
    val declaration = classifier.j.value as GenericDeclaration?
    if (declaration != null) {
      return declaration.typeParameters.single { variable -> variable.name == classifier.k }
    }
    ze5.b(type, "javaType is not supported for this type: ")
    return null
  }
  if (classifier is w32) {
    // forceWrapper chooses fo0.B over fo0.A, and element types converted below always pass false.
    val javaClass: Class<*> = if (forceWrapper) fo0.B(classifier) else fo0.A(classifier)
    var result: Type = javaClass
    val arguments = type.C()
    if (!arguments.isEmpty()) {
      // A non-array class with arguments becomes a parameterized type through
      // createParameterizedType.
      if (!javaClass.isArray) {
        return createParameterizedType(javaClass, arguments)
      }
      if (!javaClass.componentType.isPrimitive) {
        val argument = w80.r1(arguments) as v52?
        if (argument == null) {
          ze5.d(type, "kotlin.Array must have exactly one type argument: ")
          return null
        }
        // For arrays of non-primitive elements, a missing projection or IN keeps the array class.
        // Otherwise the element type is converted, and only when it is not a plain Class does the
        // result become dk1 of it.
        when (argument.a) {
          null, KVariance.IN -> {}
          else -> {
            val elementType = toJavaReflectType(argument.b!!, false)
            if (elementType !is Class<*>) {
              result = dk1(elementType)
            }
          }
        }
      }
    }
    return result
  }
  ze5.b(type, "Unsupported type classifier: ")
  return null
}

fun applyConfiguration(config: xr3, block: nh1) {
  // block runs first, so the lists below are read as they stand after it returns, and entries they
  // hold then are applied in this same call.
  block.G(config)
  for (entry in config.b) {
    entry.a.G(config.a())
  }
  for (entry in config.c) {
    entry.a.G(config.a().p)
  }
  // Entries in d and e both act on config.a().q; entries in f receive the target and their own b.
  for (entry in config.d) {
    entry.a.G(config.a().q)
  }
  for (entry in config.e) {
    entry.a.G(config.a().q)
  }
  for (entry in config.f) {
    val target = config.a()
    entry.a.s(target, entry.b)
  }
}

// True when the key itself, its ".size" entry or any "key." child is present
fun containsKeyOrPrefix(map: LinkedHashMap<String, *>, key: String): Boolean {
  // An empty key always counts as present, as does an exact key or its ".size" entry.
  if (key.length != 0 && !map.containsKey(key) && !map.containsKey("$key.size")) {
    // Otherwise a key matches when the p05.b0 check passes and a '.' follows right after the key's
    // length. For example, "a" matches "a.b" but not "ab.c".
    return map.keys.any { existing ->
      p05.b0(existing, key, false) && existing.length > key.length && existing[key.length] == '.'
    }
  }
  return true
}

fun shrinkPackedSize(amount: Float, packed: Long): Long {
  // Both halves shrink by the same amount and stop at 0. For example, width 10, height 3 and
  // amount 5 give width 5 and height 0.
  val width = Math.max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
  val height = Math.max(0.0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
  return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

fun formatRange(range: LongRange?, total: Long?, unit: String): String {
  val builder = StringBuilder(unit)
  builder.append(" ")
  if (range != null) {
    builder.append(range.start)
    builder.append('-')
    builder.append(range.endInclusive)
  } else {
    builder.append('*')
  }
  // For example, unit "bytes" with range 0..499 and total 1000 gives "bytes 0-499/1000". A null
  // range prints '*', and a null total prints '*'.
  return builder.append('/').append(total ?: "*").toString()
}

fun formatOneDecimal(value: Float): String {
  if (value.isNaN()) {
    return "NaN"
  }
  if (value.isInfinite()) {
    if (value < 0.0f) {
      return "-Infinity"
    }
    return "Infinity"
  }
  // Rounds half up on the scaled value and keeps one decimal, so 1.25 gives 12.5, then 13, then
  // "1.3". Truncation goes toward zero, so -1.26 gives -12 and "-1.2".
  val scaled = value * 10.0f
  val truncated = scaled.toInt()
  return ((if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / 10.0f).toString()
}

fun createNamedAttribute(name: String, factory: dh1, action: nh1): PluginObject {
  return PluginObject(name, sj0(factory, 1.toByte()), action)
}

fun buildTrayInfo(
  prefix: String,
  technology: BambuSlotOwner,
  unitId: Int?,
  slotIndex: Int,
  slotLabel: String,
  slot: q02,
  hasSpool: Boolean,
): TrayInfo {
  // A tray counts as loaded only when a spool is present and tray_type is set. Every filament
  // field below is then nulled or emptied for unloaded trays.
  val trayType = if (hasSpool) fs5.U(slot["tray_type"]) else null
  val loaded = trayType != null
  val subBrands = fs5.U(slot["tray_sub_brands"])
  val brand = if (loaded) subBrands else null
  val color = normalizeHexColor(fs5.U(slot["tray_color"]))
  val trayColor = if (loaded) color else null
  val colors: List<String> = if (loaded) {
    // Each colour in cols goes through normalizeHexColor, and invalid ones are dropped.
    fs5.m(slot["cols"])?.i?.mapNotNull { element -> normalizeHexColor(fs5.U(element)) } ?: emptyList()
  } else {
    emptyList()
  }
  val infoIdx = fs5.U(slot["tray_info_idx"])
  val filamentId = if (loaded) infoIdx else null
  // Identifiers made only of zeros mean no tag
  val trayUuid = fs5.U(slot["tray_uuid"])?.takeIf { value -> loaded && value.any { ch -> ch != '0' } }
  val tagUid = fs5.U(slot["tag_uid"])?.takeIf { value -> loaded && value.any { ch -> ch != '0' } }
  val diameter = fs5.K(slot["tray_diameter"])?.takeIf { value -> loaded && value > 0.0 }
  val weight = fs5.K(slot["tray_weight"])?.takeIf { value -> loaded && value > 0.0 }
  // Remaining amounts outside 0 to 100 are dropped, and diameter and weight must be positive.
  val remain = fs5.B(slot["remain"])?.takeIf { value -> loaded && value in 0..100 }
  return TrayInfo(
    prefix,
    technology,
    unitId,
    slotIndex,
    slotLabel,
    loaded,
    trayType,
    brand,
    trayColor,
    colors,
    filamentId,
    trayUuid,
    tagUid,
    diameter,
    weight,
    remain,
    false,
  )
}

fun createContextReceiverParameter(owner: yy, type: fa2?, label: b83?, annotations: ug, index: Int): vc2? {
  // A null type gives no parameter.
  if (type == null) {
    return null
  }
  val receiver = dh0(owner, type, label)
  // The name joins f83.b, an underscore and the index, so each context receiver gets its own name.
  val name = b83.e(f83.b + "_" + index)
  return vc2(owner, receiver, annotations, name)
}

fun typeToString(type: Type): String {
  if (type is Class<*>) {
    // Arrays are written as the innermost component's name plus one "[]" per element of the
    // sequence from lm4.K. The counter check calls b44.D0 if the count overflows.
    if (type.isArray) {
      val sequence = lm4.K(type, rf5.p)
      val builder = StringBuilder((lm4.L(sequence) as Class<*>).name)
      var count = 0
      val iterator = sequence.iterator()
      while (iterator.hasNext()) {
        iterator.next()
        if (++count < 0) {
          b44.D0()
        }
      }
      return builder.append(p05.Y(count, "[]")).toString()
    }
    return type.name
  }
  return type.toString()
}

fun createDefaultGetter(property: c04, annotations: ug): f04 {
  // Builds a default getter whose source comes from property.r().
  return createGetter(property, annotations, true, property.r())
}

// Two 16-bit values packed into one number: low half first, high half second
fun decodeTemperaturePair(raw: Double?): i55 {
  if (raw != null) {
    val packed = raw.toLong()
    val upper = ((packed ushr 16) and 0xffffL).toDouble()
    val lower = (packed and 0xffffL).toDouble()
    // For example, 13107410.0 (0x00C800D2) gives 210.0 first and 200.0 second. An upper half of 0
    // makes the second value null.
    return i55(lower, if (upper > 0.0) upper else null)
  }
  return i55(null, null)
}

fun createDefaultSetter(property: c04, annotations: ug): i04 {
  // Builds a default setter with no value-parameter annotations (fu.z), visibility from
  // property.l() and source from property.r().
  return createSetter(property, annotations, fu.z, true, property.l(), property.r())
}

fun checkUnsignedShort(value: Int, name: String) {
  val widened = value.toLong()
  // Widening to Long and testing 0 to 65535 rejects negatives and values such as 65536.
  if (widened < 0L || widened > 65535L) {
    throw IllegalArgumentException(
      "$name must not exceed the value range of unsigned short [0, 65535], but was $value.",
    )
  }
}

fun createEnumEntriesProperty(enumClass: vs2): e04? {
  val module = yv0.c(enumClass)
  module.W(yy3.g) as n70
  // Returns null when k42.v finds nothing for fy4.A in the enum's module; otherwise it builds a
  // final property named iy4.b.
  val entriesClass = k42.v(module, fy4.A) ?: return null
  val annotations = fu.z
  val visibility = dw0.e
  val name = iy4.b
  val source = enumClass.r()
  val modality = er2.FINAL
  val property = e04.H0(enumClass, modality, visibility, false, name, 4, source)
  val getter = f04(property, annotations, modality, visibility, false, false, false, 4, null, enumClass.r())
  // The getter is attached first so that N0 can set the property type. The getter's return type is
  // then copied from property.i(), so N0 must run before I0.
  property.K0(getter, null, null, null)
  val attributes = nd5.k
  val constructor = entriesClass.k()
  // The property type applies entriesClass's constructor to one argument, the enum class's own
  // type from L().
  val arguments = Collections.singletonList(ky4(enumClass.L()))
  val noParameters = Collections.emptyList<Any>()
  property.N0(b44.z0(attributes, constructor, arguments, false), noParameters, null, null, noParameters)
  getter.I0(property.i())
  return property
}

fun verticalScrollModifier(modifier: ps2, state: cj4): ps2 {
  val scrollSource = state.e
  // The modifiers are chained in a fixed order: the rp0.j modifier, a vertical dj4 driven by the
  // state and its e source, then pj4 tied to the same state.
  return modifier.c(rp0.j(ms2.a, ao1.c))
    .c(dj4(null, null, scrollSource, mi3.Vertical, state, null, true, true))
    .c(pj4(state))
}

fun createEnumValueOfMethod(enumClass: vs2): oq4 {
  val annotations = fu.z
  // Builds a final method named iy4.c with one parameter "value" typed by bw0.e(enumClass).u(),
  // returning the enum type enumClass.L().
  val method = oq4.R0(enumClass, iy4.c, 4, enumClass.r())
  val parameter = hk5(
    method,
    null,
    0,
    annotations,
    b83.e("value"),
    bw0.e(enumClass).u(),
    false,
    false,
    false,
    null,
    enumClass.r(),
  )
  val empty = Collections.emptyList<Any>()
  return method.T0(
    null,
    null,
    empty,
    empty,
    Collections.singletonList(parameter),
    enumClass.L(),
    er2.FINAL,
    dw0.e,
  )
}

suspend fun writeByteAndFlush(writer: jx, value: Byte) {
  // The byte is written to the writer's buffer from c(), and ie5.A(writer) is awaited afterwards.
  writer.c().u(value)
  ie5.A(writer)
}

fun createEnumValuesMethod(enumClass: vs2): oq4 {
  // Builds a final method named iy4.a with no parameters; its return type comes from
  // bw0.e(enumClass).h(enumClass.L()).
  val method = oq4.R0(enumClass, iy4.a, 4, enumClass.r())
  val empty = Collections.emptyList<Any>()
  return method.T0(null, null, empty, empty, empty, bw0.e(enumClass).h(enumClass.L()), er2.FINAL, dw0.e)
}

suspend fun writeFullyAndFlush(writer: jx, bytes: ByteArray) {
  val length = bytes.size
  // The whole array is written in one call, followed by a single ie5.A(writer).
  writer.c().write(bytes, 0, length)
  ie5.A(writer)
}

fun createExtensionReceiverParameter(owner: yy, type: fa2?, annotations: ug): vc2? {
  if (type == null) {
    return null
  }
  // A null type gives no parameter; otherwise the receiver value z71 is built for owner and type.
  return vc2(owner, z71(owner, type), annotations)
}

suspend fun writeSourceFully(writer: jx, source: ou4) {
  // Loops while source.x() is false, moving source.v().k bytes per pass and calling ie5.A after
  // each one.
  while (!source.x()) {
    writer.c().s(source, source.v().k)
    ie5.A(writer)
  }
}

fun createGetter(property: c04, annotations: ug, isDefault: Boolean, source: qu4): f04 {
  // Takes its modality-like argument from property.z() and its visibility from property.l(); the
  // caller supplies isDefault and source.
  return f04(property, annotations, property.z(), property.l(), isDefault, false, false, 1, null, source)
}

fun launchWriter(scope: jj0, context: aj0, channel: uv, block: qh1): cs5 {
  // The job is started through fs5.F with the block wrapped together with the channel.
  val job = fs5.F(scope, context, null, tw(block, channel, null, 1.toByte()), 2)
  job.I(cw(channel, 2.toByte()))
  return cs5(channel, job)
}

fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): fa3 {
  val builder = NetworkRequest.Builder()
  for (capability in capabilities) {
    try {
      // Capabilities are added one at a time, so one rejected value is logged and skipped instead
      // of stopping the build.
      builder.addCapability(capability)
    } catch (error: IllegalArgumentException) {
      val logger = rl2.d()
      val tag = fa3.b
      val message = "Ignoring adding capability '$capability'"
      // A warning is written only when the logger's level a is at most 5, the value of
      // android.util.Log.WARN.
      if (logger.a <= 5) {
        Log.w(tag, message, error)
      }
    }
  }
  val defaultCapabilities = yy3.e
  // Each of the first three entries of yy3.e is removed from the builder unless the caller asked
  // for it.
  for (index in 0 until 3) {
    val capability = defaultCapabilities[index]
    if (!vk.W(capabilities, capability)) {
      try {
        builder.removeCapability(capability)
      } catch (error: IllegalArgumentException) {
        val logger = rl2.d()
        val tag = fa3.b
        val message = "Ignoring removing default capability '$capability'"
        if (logger.a <= 5) {
          Log.w(tag, message, error)
        }
      }
    }
  }
  // Transport types are added without a catch, so an invalid one fails the whole call.
  for (transport in transports) {
    builder.addTransportType(transport)
  }
  val request = builder.build()
  return fa3(Objects.requireNonNull(request))
}

fun launchWriter(scope: jj0, context: aj0, autoFlush: Boolean, block: qh1): cs5 {
  // Creates the channel itself from autoFlush and hands it to the other launchWriter overload.
  return launchWriter(scope, context, uv(autoFlush), block)
}

fun createParameterizedType(c1: Class<*>, list: List<v52>): gl3 {
  val declaringClass = c1.declaringClass
  // A top-level class has no owner type.
  if (declaringClass == null) {
    return gl3(c1, null, list.map(::toProjectedType))
  }
  // A static nested class uses its declaring class as the owner, and all arguments belong to it.
  if (Modifier.isStatic(c1.modifiers)) {
    return gl3(c1, declaringClass, list.map(::toProjectedType))
  }
  // For an inner class, the first entries, one per type parameter of c1, belong to c1, and the
  // rest go to the outer class through recursion. For example, with Outer<A>.Inner<B>, the list
  // [B, A] gives Inner B and Outer A.
  val instanceTypeDecoration = list.subList(0, c1.typeParameters.size)
  val selfTypeArguments = list.subList(instanceTypeDecoration.size, list.size)
  return gl3(
    c1,
    createParameterizedType(declaringClass, selfTypeArguments),
    instanceTypeDecoration.map(::toProjectedType),
  )
}
