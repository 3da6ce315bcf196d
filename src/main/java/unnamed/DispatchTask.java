/*
 * Computes one of several unrelated values on demand, selected by the kind byte passed to the
 * constructor together with two untyped operands. Each call to get() casts the operands to the
 * types its branch expects and returns a result, or Unit.INSTANCE when the branch only has side
 * effects. The branches cover a datastore file path, printer state mapping, walking a packed slot
 * table, decoding a text value by encoding, launching a registered activity result, releasing a
 * shared network callback, reading or copying streams and files, building a PendingIntent, and
 * placing a text selection handle. Nothing is shared between calls beyond the fields fixed at
 * construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Unit;

public final class DispatchTask implements ValueProvider {
    /**
     * Selects the branch of get(): values 0 to 11 each have their own case, and any other value
     * falls to the text handle branch.
     */
    public final byte kind;
    /**
     * The expected types of first and second depend on kind; a mismatched pair fails with
     * ClassCastException inside get(), which the final catch rethrows unchanged.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is operands first and kind last, while the fields are assigned kind
     * first.
     */
    public DispatchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        // Each call recomputes its result from the stored operands, so repeated calls repeat side
        // effects such as file moves or launches.
        try {
            switch (this.kind) {
                case 0:
                    Context context = (Context) this.first;
                    // For a delegate whose name is "settings" this yields
                    // "settings.preferences_pb", placed below filesDir at
                    // datastore/settings.preferences_pb.
                    String fileName = ((PreferencesDelegate) this.second).name.concat(".preferences_pb");
                    Context applicationContext = context.getApplicationContext();
                    return new File(applicationContext.getFilesDir(), "datastore/".concat(fileName));
                case 1:
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.first;
                    PrinterEntity printerEntity = (PrinterEntity) this.second;
                    // The state map is read at call time, so the printer is mapped with whatever
                    // state is current then.
                    Map map = (Map) databaseHolder.stateMap.getValue();
                    // Map.get returns null for an id with no entry, so the mapper receives a null
                    // state for printers missing from the map.
                    PrinterState2 printerState = (PrinterState2) map.get(printerEntity.id);
                    return databaseHolder.printerMapper.map(printerEntity, printerState);
                case 2:
                    ObjectBuffer buffer = (ObjectBuffer) this.first;
                    java.util.function.Consumer sink = (java.util.function.Consumer) this.second;
                    Object[] items = buffer.values;
                    long[] controlWords = buffer.controls;
                    // The scan covers control words 0 through length - 2, leaving the final word
                    // unvisited; with fewer than two words nothing is scanned and Unit is
                    // returned.
                    int last = controlWords.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        // Each control word describes eight slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            long word = controlWords[group];
                            // Per byte, the expression keeps the top bit only when that byte has
                            // its top bit set and its lowest bit clear; if all eight bytes match,
                            // the group holds no occupied slot and is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For group < last, group - last is negative, its complement is
                                // non-negative and the shift gives 0, so 8 slots are scanned; when
                                // group == last the shift gives 1 and only 7 slots are scanned.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group * 8 + slot, so slot 3 of group 2
                                        // reads items[19].
                                        sink.accept(items[(group << 3) + slot]);
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low byte.
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the walk after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    CookieSupport usageSupport = (CookieSupport) this.first;
                    String value = (String) this.second;
                    Matcher matcher = usageSupport.pattern.matcher(value);
                    return RegexUtils.matchAt(matcher, 0, value);
                case 4:
                    String input = (String) this.first;
                    ParamEncoding usage = (ParamEncoding) this.second;
                    CookieSupport cookieSupport = CookieCodec.support;
                    // Ordinals 0 and 1 unquote, 2 URL-decodes, 3 Base64-decodes, and any other
                    // ordinal goes to unmatchedBranch.
                    int ordinal = usage.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            decode: {
                                if (ordinal == 3) {
                                    // Base64 decoding of the whole input
                                    DecodeOptions decodeOptions = DecodeOptions.DEFAULT;
                                    int endIndex = input.length();
                                    boolean ignoreInvalid = decodeOptions.ignoreInvalid;
                                    // The decoded range is always the whole input, so both bounds
                                    // checks run on 0 to length.
                                    ExceptionUtils.checkBounds(0, endIndex, input.length());
                                    byte[] bytes = input.substring(0, endIndex).getBytes(CharsetHolder.bytesCharset);
                                    int byteCount = bytes.length;
                                    ExceptionUtils.checkBounds(0, byteCount, bytes.length);
                                    int decodedSize;
                                    // The output size is estimated before decoding: empty input
                                    // gives 0 bytes, and a single byte is rejected as too short.
                                    if (byteCount == 0) {
                                        decodedSize = 0;
                                    } else {
                                        if (byteCount == 1) {
                                            Errors.invalidArgument(Messages.withNumber(byteCount,
                                                    "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: "));
                                            break decode;
                                        }
                                        int symbolCount;
                                        if (ignoreInvalid) {
                                            symbolCount = byteCount;
                                            // With ignoreInvalid, only valid symbols are counted;
                                            // the first pad ends the count and removes itself and
                                            // all later bytes, so "QQ=x" of length 4 counts 2
                                            // symbols.
                                            for (int scan = 0; scan < byteCount; scan++) {
                                                int scanValue = Base64Tables.decodeTable[bytes[scan] & 0xff];
                                                if (scanValue < 0) {
                                                    if (scanValue == -2) {
                                                        symbolCount -= byteCount - scan;
                                                        break;
                                                    }
                                                    symbolCount--;
                                                }
                                            }
                                        } else if (bytes[byteCount - 1] == 61) {
                                            symbolCount = byteCount - 1;
                                            if (bytes[byteCount - 2] == 61) {
                                                symbolCount = byteCount - 2;
                                            }
                                        } else {
                                            symbolCount = byteCount;
                                        }
                                        // Each symbol carries 6 bits; "aGk=" gives 3 symbols, 18
                                        // bits and 2 bytes. The multiplication is done in long so
                                        // large inputs cannot overflow int.
                                        decodedSize = (int) (symbolCount * 6L / 8L);
                                    }
                                    byte[] decoded = new byte[decodedSize];
                                    // The urlSafe option selects the table used for decoding,
                                    // while the size estimate above always used the standard
                                    // table.
                                    int[] table = decodeOptions.urlSafe ? Base64Tables.urlSafeDecodeTable : Base64Tables.decodeTable;
                                    int position = 0;
                                    int outIndex = 0;
                                    int bits = 0;
                                    // -8 means no pending bits; otherwise the count of pending bits minus 8
                                    int bitState = -8;
                                    while (true) {
                                        boolean padded;
                                        if (position < byteCount) {
                                            // Fast path: with no pending bits and at least four
                                            // bytes left, four symbols are decoded together into
                                            // three bytes.
                                            if (bitState == -8) {
                                                int lastOfQuad = position + 3;
                                                if (lastOfQuad < byteCount) {
                                                    int symbol1 = table[bytes[position] & 0xff];
                                                    int symbol2 = table[bytes[position + 1] & 0xff];
                                                    int symbol3 = table[bytes[position + 2] & 0xff];
                                                    int quad = symbol1 << 18 | symbol2 << 12 | symbol3 << 6 | table[bytes[lastOfQuad] & 0xff];
                                                    // A negative table value keeps the combined value
                                                    // negative, so quad is non-negative only when all
                                                    // four symbols are valid; otherwise the loop falls
                                                    // back to one symbol at a time.
                                                    if (quad >= 0) {
                                                        decoded[outIndex] = (byte) (quad >> 16);
                                                        decoded[outIndex + 1] = (byte) (quad >> 8);
                                                        decoded[outIndex + 2] = (byte) quad;
                                                        outIndex += 3;
                                                        position += 4;
                                                        continue;
                                                    }
                                                }
                                            }
                                            int symbol = bytes[position] & 0xff;
                                            int symbolValue = table[symbol];
                                            if (symbolValue >= 0) {
                                                position++;
                                                bits = bits << 6 | symbolValue;
                                                // bitState holds pending bits minus 8. From -8, the
                                                // first symbol leaves 6 pending (-2); the second
                                                // emits a byte and leaves 4 (-4); the third leaves 2
                                                // (-6); the fourth leaves 0 (-8).
                                                int shift = bitState + 6;
                                                if (shift >= 0) {
                                                    decoded[outIndex] = (byte) (bits >>> shift);
                                                    // After a byte is emitted, only the low shift bits
                                                    // remain pending.
                                                    bits &= (1 << shift) - 1;
                                                    bitState -= 2;
                                                    outIndex++;
                                                    continue;
                                                }
                                                bitState = shift;
                                                continue;
                                            }
                                            // A table value of -2 is handled as the pad symbol;
                                            // any other negative value is skipped with
                                            // ignoreInvalid or reported with its octal code and
                                            // index.
                                            if (symbolValue != -2) {
                                                if (ignoreInvalid) {
                                                    position++;
                                                    continue;
                                                }
                                                CollectionUtils.checkRadix(8);
                                                String octal = Integer.toString(symbol, 8);
                                                throw new IllegalArgumentException("Invalid symbol '" + (char) symbol + "'(" + octal
                                                        + ") at index " + position);
                                            }
                                            // A pad with no pending bits, as at the start of a
                                            // group of four, is rejected.
                                            if (bitState == -8) {
                                                Errors.invalidArgument(Messages.withNumber(position, "Redundant pad character at index "));
                                                break;
                                            }
                                            // Three symbols (-6) need one pad, which is consumed;
                                            // two symbols (-4) need two pads, the second required
                                            // after skipping ignored bytes; one symbol (-2)
                                            // consumes the pad and is rejected below.
                                            if (bitState != -6) {
                                                if (bitState == -4) {
                                                    position++;
                                                    if (ignoreInvalid) {
                                                        for (; position < byteCount; position++) {
                                                            if (Base64Tables.decodeTable[bytes[position] & 0xff] != -1) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (position == byteCount || bytes[position] != 61) {
                                                        Errors.invalidArgument(Messages.withNumber(position, "Missing one pad character at index "));
                                                        break;
                                                    }
                                                    position++;
                                                } else {
                                                    if (bitState != -2) {
                                                        Errors.invalidState("Unreachable");
                                                        break;
                                                    }
                                                    position++;
                                                }
                                            } else {
                                                position++;
                                            }
                                            // padded records whether the loop ended at a pad
                                            // rather than at the end of input.
                                            padded = true;
                                        } else {
                                            padded = false;
                                        }
                                        // A single leftover symbol cannot form a byte, so -2 fails
                                        // whether or not padding followed.
                                        if (bitState != -2) {
                                            // Ending the input with 2 or 4 pending bits and no pad
                                            // is rejected, so padding is required.
                                            if (bitState != -8 && !padded) {
                                                Errors.invalidArgument("The padding option is set to PRESENT, but the input is not properly padded");
                                                break;
                                            }
                                            // Leftover pending bits must be zero; "QR==" fails
                                            // here because its second symbol sets low bits that no
                                            // byte uses.
                                            if (bits == 0) {
                                                if (ignoreInvalid) {
                                                    // With ignoreInvalid, bytes whose standard table
                                                    // value is -1 may still follow the padding.
                                                    for (; position < byteCount; position++) {
                                                        if (Base64Tables.decodeTable[bytes[position] & 0xff] != -1) {
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (position >= byteCount) {
                                                    // The written count must match the estimated size
                                                    // before the bytes are turned into a String with the
                                                    // text charset.
                                                    if (outIndex == decodedSize) {
                                                        Charset charset = CharsetHolder.textCharset;
                                                        return new String(decoded, charset);
                                                    }
                                                    Errors.invalidState("Check failed.");
                                                    break;
                                                }
                                                // Any other byte after the padding is reported with
                                                // its character and octal code.
                                                int symbol = bytes[position] & 0xff;
                                                StringBuilder builder = new StringBuilder("Symbol '").append((char) symbol).append("'(");
                                                CollectionUtils.checkRadix(8);
                                                String octal = Integer.toString(symbol, 8);
                                                StringBuilder prefix = builder.append(octal).append(") at index ");
                                                position--;
                                                Errors.invalidArgument(BuilderUtils.finish(prefix, position, " is prohibited after the pad character"));
                                                break;
                                            }
                                            Errors.invalidArgument("The pad bits must be zeros");
                                            break;
                                        }
                                        Errors.invalidArgument("The last unit of input does not have enough bits");
                                        break;
                                    }
                                } else {
                                    Errors.unmatchedBranch();
                                }
                            }
                            // Control reaches here only by leaving the decode block, so the result
                            // is null.
                            input = null;
                        } else {
                            input = UrlDecoding.decode(input, 0, 0, 11);
                        }
                    } else if (IntParser.startsWith(StringUtils.trimStart(input).toString(), "\"", false)) {
                        // Unquote only when the value also ends with a quote, ignoring trailing whitespace
                        int index = input.length() - 1;
                        CharSequence trimmed;
                        trim: {
                            // Scans from the end for the last non-whitespace character, keeping
                            // the prefix through it.
                            if (index >= 0) {
                                while (true) {
                                    int previous = index - 1;
                                    if (!CollectionUtils.isWhitespace(input.charAt(index))) {
                                        trimmed = input.subSequence(0, index + 1);
                                        break trim;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    index = previous;
                                }
                            }
                            // An empty or all-whitespace input trims to the empty string, which
                            // does not end with a quote, so the input is returned unchanged.
                            trimmed = "";
                        }
                        if (IntParser.endsWith(trimmed.toString(), "\"", false)) {
                            // Only trailing whitespace is trimmed before unquoting.
                            input = StringUtils.unquote(StringUtils.trimEnd(input).toString());
                        }
                    }
                    // Ordinals 0 and 1 return the input unchanged when it is not quoted.
                    return input;
                case 5:
                    ResultWrapper resultWrapper = (ResultWrapper) this.first;
                    String path = (String) this.second;
                    // A null path is passed on as a null Uri rather than parsed.
                    Uri uri = path != null ? Uri.parse(path) : null;
                    LauncherHolder launcherHolder = resultWrapper.inner.launcher;
                    // Launching before the launcher holder is set reports the error and returns
                    // without dispatching.
                    if (launcherHolder == null) {
                        Errors.invalidState("Launcher has not been initialized");
                        return Unit.INSTANCE;
                    }
                    ResultRegistry activityRegistry = launcherHolder.registry;
                    LinkedHashMap codes = activityRegistry.codes;
                    ArrayList pending = activityRegistry.pending;
                    String key = launcherHolder.key;
                    Object code = codes.get(key);
                    TaggedValue activityContract = launcherHolder.contract;
                    // The key must already have a request code in the registry; otherwise
                    // launching throws with the contract and input in the message.
                    if (code == null) {
                        StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                        sb.append(activityContract);
                        sb.append(" and input ");
                        sb.append(uri);
                        sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    int intValue = ((Number) code).intValue();
                    // The key is marked pending before dispatch and removed again if dispatch
                    // throws, so a failed launch does not leave the key pending.
                    pending.add(key);
                    try {
                        activityRegistry.dispatch(intValue, activityContract, uri);
                    } catch (Exception e) {
                        pending.remove(key);
                        throw e;
                    }
                    return Unit.INSTANCE;
                case 6:
                    DispatchFunction2 dispatchFunction2 = (DispatchFunction2) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Changes to the shared callback map and the cached network fields happen
                    // under one lock, so registration and removal do not interleave.
                    synchronized (NetworkCallbacks.lock) {
                        Map callbacks = NetworkCallbacks.callbacks;
                        callbacks.remove(dispatchFunction2);
                        // The shared system callback is unregistered only when the last listener
                        // is removed; clearing network, capabilities and registered lets the next
                        // registration start fresh.
                        if (callbacks.isEmpty()) {
                            Logger2.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                            NetworkCallbacks.network = null;
                            NetworkCallbacks.capabilities = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    DatabaseHolder database = (DatabaseHolder) this.first;
                    String filePath = (String) this.second;
                    // openAsset may return null, in which case null is returned without reading.
                    InputStream open = (InputStream) database.openAsset.invoke(filePath);
                    String content = null;
                    if (open != null) {
                        try {
                            content = ReadWrite.readAll(open);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                // On failure the stream is closed with the original error passed
                                // along, then that error is rethrown; on success it is closed
                                // normally.
                                Closeables.closeFinally(open, error);
                                throw rethrown;
                            }
                        }
                        open.close();
                    }
                    return content;
                case 8:
                    File file = (File) this.first;
                    DatabaseHolder database2 = (DatabaseHolder) this.second;
                    JsonCodec jsonCodec = TelemetryArchive.json;
                    File targetDir = database2.backupDir;
                    // The manifest is read from the file before it is moved.
                    ExportManifest readManifest = TelemetryArchive.readManifest(file);
                    targetDir.mkdirs();
                    File file2 = new File(targetDir, "pending.zip");
                    // Any earlier pending.zip is deleted first so the move replaces it.
                    file2.delete();
                    // If renaming fails, for example across file systems, the file is copied and
                    // the source deleted instead.
                    if (!file.renameTo(file2)) {
                        PathParsers.copyFile(file, file2);
                        file.delete();
                    }
                    return readManifest;
                case 9:
                    File file3 = (File) this.first;
                    InputStream inputStream2 = (InputStream) this.second;
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    long copied;
                    try {
                        // Copies with a 64 KiB buffer and returns the number of bytes copied,
                        // boxed as a Long.
                        copied = ReadWrite.copyTo(inputStream2, fileOutputStream, 65536);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            // A failing copy closes the output with the original error and
                            // rethrows it.
                            Closeables.closeFinally(fileOutputStream, error);
                            throw rethrown;
                        }
                    }
                    fileOutputStream.close();
                    return Long.valueOf(copied);
                case 10:
                    Context classificationContext = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // The request code is the text's hash, or 0 when there is no text, so equal
                    // texts share a request code.
                    ValueHolder2.set(PendingIntent.getActivity(classificationContext, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592));
                    return Unit.INSTANCE;
                case 11:
                    CoroutineElement coroutineElement = (CoroutineElement) this.first;
                    Callback2 callback = (Callback2) this.second;
                    // The callback is wrapped in a CallbackRunner of kind 1 and passed with the
                    // element and the UNDISPATCHED context option.
                    fs5.F(coroutineElement, null, CoroutineContext2.UNDISPATCHED, new CallbackRunner((byte) 1, null, callback), 1);
                    return Unit.INSTANCE;
                default:
                    TextLayoutState textLayoutState = (TextLayoutState) this.first;
                    // The container's packed size holds the width in its high 32 bits, used below
                    // as the tolerance for the handle.
                    long size = ((PackedSize) ((Container) this.second).getValue()).packed;
                    PackedOffset handleOffset = textLayoutState.handleOffset();
                    if (handleOffset == null) {
                        // This same constant PackedOffset is returned wherever no handle position
                        // can be computed.
                        return new PackedOffset(9205357640488583168L);
                    }
                    long handlePosition = handleOffset.packed;
                    TextLayout textLayout = textLayoutState.layoutText();
                    if (textLayout == null || textLayout.text.length() == 0) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    ReadMode mode = (ReadMode) textLayoutState.mode.getValue();
                    // A missing mode maps to -1 and yields the constant result.
                    int modeIndex = mode == null ? -1 : ReadModeMapping.$SwitchMap$unnamed$ReadMode[mode.ordinal()];
                    if (modeIndex == -1) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    long rangeEdge;
                    // Mapped modes 1 and 2 use the selection start from the high 32 bits, mode 3
                    // uses the end from the low 32 bits, and any other value goes to
                    // unmatchedBranch and returns null.
                    if (modeIndex != 1 && modeIndex != 2) {
                        if (modeIndex != 3) {
                            Errors.unmatchedBranch();
                            return null;
                        }
                        long endRange = textLayoutState.selection().packed;
                        int endEmpty = PackedRange.empty;
                        rangeEdge = endRange & 0xffffffffL;
                    } else {
                        long startRange = textLayoutState.selection().packed;
                        int startEmpty = PackedRange.empty;
                        rangeEdge = startRange >> 32;
                    }
                    int rangeOffset = (int) rangeEdge;
                    FieldLayoutState layoutHolder = textLayoutState.layoutHolder;
                    if (layoutHolder == null) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    LayoutResult layoutResult = layoutHolder.result();
                    if (layoutResult == null) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    FieldLayoutState currentHolder = textLayoutState.layoutHolder;
                    if (currentHolder == null) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    TextLayout sourceText = (TextLayout) currentHolder.source.value;
                    if (sourceText == null) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    // The selection offset is mapped into transformed text and clamped to 0
                    // through the source text length.
                    int transformed = MathClamp.clamp(textLayoutState.offsetMapping.toTransformed(rangeOffset), 0, sourceText.text.length());
                    // The handle's converted position stores x as float bits in its high 32 bits.
                    float handleX = Float.intBitsToFloat((int) (layoutResult.convertPosition(handlePosition) >> 32));
                    LayoutInfo layoutInfo = layoutResult.layout;
                    ParagraphList paragraphs = layoutInfo.paragraphs;
                    int line = paragraphs.lineOf(transformed);
                    float lineLeft = layoutInfo.lineLeft(line);
                    float lineRight = layoutInfo.lineRight(line);
                    // Line left and right are ordered with min and max before clamping, so the
                    // clamp works whichever edge is larger.
                    float clampedX = MathClamp.clamp(handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                    // With line edges 10 and 110 and handleX 130, clampedX is 110, 20 away; a
                    // width of 30 allows 15 and gives the constant, a width of 50 allows 25 and
                    // keeps 110. A zero size skips the check.
                    if (PackedSize.isZero(size, 0L) || !(Math.abs(handleX - clampedX) > (int) (size >> 32) / 2)) {
                        float lineTop = paragraphs.lineTop(line);
                        // y is the vertical middle of the line, halfway between its top and
                        // bottom.
                        float centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0F + lineTop;
                        // Packs x into the high and y into the low 32 bits
                        return new PackedOffset((long) Float.floatToRawIntBits(clampedX) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                    }
                    return new PackedOffset(9205357640488583168L);
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked I/O exceptions from the file branches, leaves
            // get() unchanged even though get() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
