/*
 * Wraps one object in `value` and tags it with a byte `kind`, so one class can serve many
 * unrelated roles: log sink, lock, header store, parcel or message writer, lock-free listener
 * registry, character trie, file store and declaration renderer. Each constructor fixes the kind
 * and usually creates or takes the wrapped object. Most other methods cast `value` to the type
 * their role needs, so calling one on an instance built for another role ends in a
 * ClassCastException, or a NullPointerException when `value` is null. Only `toString` reads
 * `kind`, so callers must keep each instance to the methods of its role. The rendering visitors
 * share the DescriptorRenderer in `value` and append to the StringBuilder passed as visitor data,
 * with `renderFunction` and `renderAccessor` reused by several visitors.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;

import sun.misc.Unsafe;

public final class Wrapper implements TimeStepper, ResolverContext, DeclarationVisitor, Channel2, Lockable, Fluent, FileSystem, Logger, MetadataLoader {
    /**
     * Shared instance with a null value and kind 0. Methods that dereference `value` throw
     * NullPointerException on it, while `toString` falls to the default branch and still works.
     */
    public static final Wrapper EMPTY = new Wrapper(null, (byte) 0);

    /**
     * Set once by every constructor and never changed afterwards. Inside this class it only
     * selects the `toString` branch, so it does not guard the casts other methods make.
     */
    public final byte kind;
    /**
     * Public and mutable, and holds whatever object the constructor chose. Its runtime type must
     * match the cast of whichever method is called, because no method checks `kind` before
     * casting.
     */
    public Object value;

    /**
     * Sets only the kind; the boolean argument takes no part, and `value` stays null until
     * something assigns the public field.
     */
    public Wrapper(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Builds a logging wrapper of kind 28 around the sink obtained for the class name. When
     * mismatch detection is enabled, it also checks that the class the name came from fits the
     * class that called.
     */
    public Wrapper(Class c) {
        this.kind = 28;
        byte state = LoggerFactory.a;
        LogSink logSink = LoggerFactory.getLogger(c.getName());

        if (LoggerFactory.DETECT_LOGGER_NAME_MISMATCH) {
            // The stack inspector is created at most once and cached in shared static fields. The
            // initialized flag stops a failed creation from being retried, so later calls simply
            // skip detection.
            StackInspector helper = TelemetryHelpers.currentState;
            Class callerClass = null;
            if (helper == null) {
                // Already initialized but no inspector cached means an earlier creation failed, so
                // detection is skipped for this call too.
                if (TelemetryHelpers.initialized) {
                    helper = null;
                } else {
                    helper = null;
                    try {
                        // Creation may throw SecurityException; the catch leaves `helper` null,
                        // and that null is cached together with the initialized flag.
                        helper = new StackInspector();
                    } catch (SecurityException e) {
                        // no stack inspection available
                    }
                    TelemetryHelpers.currentState = helper;
                    TelemetryHelpers.initialized = true;
                }
            }

            if (helper != null) {
                Class[] caller = helper.getClassContext();
                String helperName = TelemetryHelpers.class.getName();

                int ix;
                // Linear scan for the first class-context entry whose name equals the telemetry
                // helper class name. If none matches, `ix` ends equal to `caller.length`, which
                // the next check treats as an impossible state.
                for (ix = 0; ix < caller.length && !helperName.equals(caller[ix].getName()); ++ix) {
                }

                if (ix >= caller.length) {
                    Preconditions2.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                    throw null;
                }

                // The class that asked for the logger is taken two entries past the helper's
                // entry. For example, a helper found at index 1 means index 3 is used, and that
                // index must still lie inside the array.
                ix += 2;
                if (ix >= caller.length) {
                    Preconditions2.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                    throw null;
                }

                callerClass = caller[ix];
            }

            // Reports only when `c` is neither `callerClass` nor a subtype of it. For example, a
            // logger named after an unrelated class B but requested from class A produces both
            // messages, while a subclass of A passes silently.
            if (callerClass != null && !callerClass.isAssignableFrom(c)) {
                ReportUtils.report("Detected logger name mismatch. Given name: \"" + logSink.getName() + "\"; computed name: \"" + callerClass.getName() + "\".");
                ReportUtils.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
            }
        }

        // The sink is stored whatever the detection outcome, so reporting a mismatch never
        // prevents logging.
        this.value = logSink;
    }

    /**
     * Creates a fresh default container chosen by kind; the cast-based methods below expect the
     * matching type. Kind 27 leaves `value` null, and every kind not listed, for example 3, gets
     * an empty AtomicReference.
     */
    public Wrapper(byte b) {
        this.kind = b;
        switch (b) {
            case 5:
                this.value = new AtomicInteger(0);
                return;
            case 11:
                HashSet set = new HashSet<>();
                this.value = set;
                return;
            case 13:
                // An asynchronous Handler on the main looper: messages posted through it are not
                // held back by synchronization barriers on that looper.
                this.value = Handler.createAsync(Looper.getMainLooper());
                return;
            case 15:
                this.value = new DepthSortedSet(Blocking.DEFAULT);
                return;
            case 17:
                // Starts the concurrent map with an initial capacity of 16 entries.
                this.value = new ConcurrentHashMap<>(16);
                return;
            case 24:
                this.value = new LockFreeMap();
                return;
            case 27:
                this.value = null;
                return;
            default:
                this.value = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * General constructor that stores the given object as is under any kind. The caller is
     * responsible for pairing the object's type with the methods later called on this instance.
     */
    public Wrapper(Object o, byte b) {
        this.kind = b;
        this.value = o;
    }

    /**
     * Kind 4 holds an AtomicBoolean seeded with the given flag.
     */
    public Wrapper(boolean z) {
        this.kind = (byte) 4;
        this.value = new AtomicBoolean(z);
    }

    /**
     * Stores the application context rather than the passed one, so the wrapper does not retain a
     * possibly shorter-lived context such as an activity.
     */
    public Wrapper(Context context) {
        this.kind = (byte) 21;
        this.value = context.getApplicationContext();
    }

    /**
     * Each `self` variant returns this unchanged, so chaining through the Fluent interface always
     * stays on the same wrapper.
     */
    @Override
    public Fluent self() {
        return this;
    }

    @Override
    public Fluent self2() {
        return this;
    }

    @Override
    public Fluent self3() {
        return this;
    }

    @Override
    public Fluent self4() {
        return this;
    }

    @Override
    public Fluent self5() {
        return this;
    }

    @Override
    public Fluent self6() {
        return this;
    }

    @Override
    public Fluent self7() {
        return this;
    }

    /**
     * None of the `with` methods store anything. They only return this, and some reject a null
     * argument first.
     */
    @Override
    public Fluent withVisibility(ContextHolder2 owner) {
        return this;
    }

    @Override
    public Fluent withReceiver(ReceiverParameter receiver) {
        // `getClass` is used purely to throw NullPointerException on a null receiver; the receiver
        // itself is then discarded.
        receiver.getClass();
        return this;
    }

    @Override
    public Fluent withReturnType(ReturnType returnType) {
        returnType.getClass();
        return this;
    }

    @Override
    public Fluent withModality(Modality modality) {
        return this;
    }

    @Override
    public Fluent withName(Name name) {
        return this;
    }

    @Override
    public Fluent withContext(ContextHolder context) {
        context.getClass();
        return this;
    }

    @Override
    public Fluent withArguments(List list) {
        return this;
    }

    @Override
    public Fluent withTypeName(TypeNameDescriptor typeName) {
        return this;
    }

    @Override
    public Fluent withFlags(int i) {
        // A zero flag value throws NullPointerException through `throw null`; any nonzero value
        // just returns this.
        if (i == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns a state that is already true when the gate reports state 1. Otherwise it hands out a
     * fresh FALSE holder and attaches a registration for it to the gate, so the result can only
     * change later through that registration.
     */
    public final State2 initializationState() {
        InitGate gate = InitGate.get();
        // Unlocked fast path; the state is checked again under the lock because it may change
        // between the two reads.
        if (gate.getState() == 1) {
            return new BooleanState(true);
        }
        MutableBoolean result = ValueHolder2.create(Boolean.FALSE);
        PendingRegistration registration = new PendingRegistration(result, this);
        ((ReadWriteLock) gate.lock).writeLock().lock();
        try {
            // When the gate has meanwhile reached state 1 or 2, the registration is posted to the
            // gate's handler instead of being queued, so it still gets that state delivered.
            if (gate.state != 1 && gate.state != 2) {
                gate.pending.add(registration);
            } else {
                Handler handler = gate.handler;
                byte state = gate.state;
                // A one-element list lets a single late registration go through the same
                // ReleaseTask used for batches.
                List registrations = Arrays.asList(new PendingRegistration[]{registration});
                handler.post(new ReleaseTask(registrations, state, null));
            }
        } finally {
            ((ReadWriteLock) gate.lock).writeLock().unlock();
        }
        return result;
    }

    @Override
    public final long computeStep(Bounds anchor, long l, LayoutDirectionKind direction, long l2) {
        // `value` supplies a packed size with x in the high 32 bits and y in the low 32. The
        // result packs the horizontal offset high and the vertical low, and only the horizontal
        // call depends on the layout direction. For example, packed x 5 and y 7 with anchor (10,
        // 20) feed 15 and 27 into `computeOffset`. The low-half mask keeps a negative y from
        // overwriting the high half with sign bits.
        long packed = ((PackedSize) ((ValueProvider) this.value).get()).packed;
        return (long) Initializer.computeOffset(anchor.x + (int) (packed >> 32), (int) (l2 >> 32), (int) (l >> 32), direction == LayoutDirectionKind.Ltr) << 32
                | Initializer.computeOffset(anchor.y + (int) (packed & 0xFFFFFFFFL), (int) (l2 & 0xFFFFFFFFL), (int) (l & 0xFFFFFFFFL), true) & 0xFFFFFFFFL;
    }

    @Override
    public final void lock() {
        ((ReentrantLock) this.value).lock();
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) this.value).unlock();
    }

    /**
     * Kind 8 links the writer and this wrapper to each other, so the writer can reach back to the
     * wrapper that `writeMessage` passes on to the packer.
     */
    public Wrapper(Writer writer) {
        this.kind = (byte) 8;
        byte[] bytes = ByteArrayDecoder.bytes;
        this.value = writer;
        writer.wrapper = this;
    }

    @Override
    public final void initialize(Initializer callback) {
        // Zero core threads, at most one thread, and a 15-second keep-alive. With an unbounded
        // queue, tasks run one at a time, and the thread ends after 15 idle seconds because core
        // timeout is also allowed.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", (byte) 0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives the executor itself along with the callback.
        threadPoolExecutor.execute(new InitializerRunnable(this, callback, threadPoolExecutor, (byte) 2));
    }

    /**
     * Checks that the node is attached before inserting it into the depth-sorted set held in
     * `value`.
     */
    public final void addNode(Density node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.value).add(node);
    }

    /**
     * Performs the same attachment check as `addNode`, then returns whatever the set's remove
     * reports.
     */
    public final boolean removeNode(Density node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.value).remove(node);
    }

    /**
     * Stores a header name-value pair in the store held in `value`. When `z` is true, the name is
     * first compared against the engine-controlled names, and a match throws HeaderException.
     */
    public final void setHeader(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();

        if (z) {
            String[] controlled = HeaderRules.CONTROLLED;
            // Only the first two entries of CONTROLLED are compared against the name.
            for (int i = 0; i < 2; i++) {
                if (IntParser.equals(controlled[i], str, true)) {
                    throw new HeaderException(Strings.join("Header(s) ", str, " are controlled by the engine and cannot be set explicitly"));
                }
            }
        }

        // The name and value checks both run before the store is written.
        HeaderRules.checkName(str);
        HeaderRules.checkValue(str2);
        ((RequestHeaders) this.value).store.put(str, str2);
    }

    /**
     * Touches `value` only to check it: a null value throws NullPointerException, and a
     * non-ParcelHolder value throws ClassCastException.
     */
    public final void requireValue() {
        ((ParcelHolder) this.value).getClass();
    }

    /**
     * Writes one byte directly to the Android Parcel held in `value`; `writeFloat2` does the same
     * for a float.
     */
    public final void writeByte2(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public final void writeFloat2(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    /**
     * Encodes a packed text-unit value as a unit code byte, optionally followed by its float. An
     * unspecified (zero) scale gives code 0, and the two nonzero scales compared here give codes 1
     * and 2.
     */
    public final void writeDuration(long j) {
        long unit = TextUnit.getUnitScale(j);
        boolean unspecified = UnitEquality.areEqual(unit, 0L);
        int code = 0;
        if (!unspecified) {
            if (UnitEquality.areEqual(unit, 4294967296L)) {
                code = 1;
            } else if (UnitEquality.areEqual(unit, 8589934592L)) {
                code = 2;
            }
        }
        writeByte2((byte) code);

        // Then, write the value if relevant.
        if (!UnitEquality.areEqual(TextUnit.getUnitScale(j), 0L)) {
            writeFloat2(TextUnit.getFloatValue(j));
        }
    }

    /**
     * Writes a nested message as a length-delimited field: the tag with wire type 2, then the
     * message size as a varint, then the body, written by the packer back through this wrapper. A
     * 300-byte message, for example, gets its tag, the varint 300, and then exactly 300 bytes, so
     * `sizeOf` must agree with what the packer writes.
     */
    public final void writeMessage(int i, Object obj, ProtoPacker packer) {
        Message message = (Message) obj;
        Writer writer = (Writer) this.value;
        writer.writeTag(i, 2);
        writer.writeVarint(message.sizeOf(packer));
        packer.write(message, this);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, leaves methods
     * that do not declare it. The RuntimeException return type lets callers write `throw
     * sneakyThrow(...)`, so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Calls every listener registered under `eventKey` with `obj`, and does nothing when the key
     * has no list. A failing callback does not stop the walk: the first Throwable is kept, later
     * ones are attached to it as suppressed, and the first is rethrown once every listener has
     * run.
     */
    public final void notifyListeners(EventKey eventKey, Object obj) {
        try {
            ListNode listeners = (ListHead) ((LockFreeMap) this.value).get(eventKey);
            Throwable initialException = null;

            if (listeners != null) {
                Object next = listeners._next;
                next.getClass();
                // The list is circular around its head, so the walk starts at the head's successor
                // and stops when it reaches the head again. Nodes that are not ListenerNodes are
                // stepped over, and each successor link goes through `unwrapNode` before use.
                for (ListNode current = (ListNode) next; !current.equals(listeners); current = Paint2.unwrapNode(current._next)) {
                    if (current instanceof ListenerNode) {
                        ListenerNode listenerNode = (ListenerNode) current;
                        try {
                            Callback2 callback = listenerNode.callback;
                            ExceptionUtils.trace(1, callback);
                            callback.onEvent(obj);
                        } catch (Throwable throwable) {
                            if (initialException != null) {
                                ExceptionUtils.addSuppressed(initialException, throwable);
                            } else {
                                initialException = throwable;
                            }
                        }
                    }
                }
            }

            // Rethrown only after the loop, so all listeners still receive the event even when an
            // earlier one failed.
            if (initialException != null) {
                throw initialException;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The pivot packs two float bit patterns, x in the high 32 bits and y in the low 32. For
     * example, a pivot of (2.0, 3.0) yields `moveTo(2, 3)`, then `lineTo(f, f2)`, then `moveTo(-2,
     * -3)`.
     */
    public final void translate(float f, float f2, long pivot) {
        DrawListener pathBuilder = ((ComponentHolder) this.value).getListenerValue();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xFFFFFFFFL);

        // Move to the pivot, apply f and f2, then move back
        pathBuilder.moveTo(pivotX, Float.intBitsToFloat(pivotYBits));
        pathBuilder.lineTo(f, f2);
        pathBuilder.moveTo(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Shrinks the stored size by the four insets: width loses `f + f3` and height loses `f2 + f4`.
     * It then moves the origin by (f, f2). For example, a 100 by 50 size with insets 10, 5, 10, 5
     * becomes 80 by 40, followed by `moveTo(10, 5)`.
     */
    public final void setBounds(float f, float f2, float f3, float f4) {
        ComponentHolder holder = (ComponentHolder) this.value;
        DrawListener pathBuilder = holder.getListenerValue();

        float adjustedWidth = Float.intBitsToFloat((int) (holder.getDuration() >> 32)) - (f3 + f);
        float adjustedHeight = Float.intBitsToFloat((int) (holder.getDuration() & 0xFFFFFFFFL)) - (f4 + f2);

        // width in the high 32 bits, height in the low 32 bits
        long newPacked = (long) Float.floatToRawIntBits(adjustedWidth) << 32 | Float.floatToRawIntBits(adjustedHeight) & 0xFFFFFFFFL;

        // The negated `>=` tests also catch NaN, since NaN compares false with 0, as well as any
        // negative result.
        if (!(Float.intBitsToFloat((int) (newPacked >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int) (0xFFFFFFFFL & newPacked)) >= 0.0F)) {
            Checks.require("Width and height must be greater than or equal to zero");
        }

        // The new packed size replaces the old one before the origin moves.
        holder.setDuration(newPacked);
        pathBuilder.moveTo(f, f2);
    }

    public final void offset(float f, float f2) {
        ((ComponentHolder) this.value).getListenerValue().moveTo(f, f2);
    }

    /**
     * Lists `.3mf` model files in the configured directory and one level below it. A null
     * directory, or a path that is not a directory, gives the shared empty list.
     */
    public final List listThreeMfFiles() {
        File directory = (File) ((ExecutorConfig) this.value).getDirectory();
        if (directory != null) {
            if (!directory.isDirectory()) {
                directory = null;
            }
            if (directory != null) {
                File[] files = directory.listFiles();
                // `File.listFiles` returns null on an I/O error, which is treated here as an empty
                // directory.
                if (files == null) {
                    files = new File[0];
                }

                ArrayList destination = new ArrayList<>();
                for (File file : files) {
                    List list;
                    // Only one level of nesting is expanded; any directories found inside a
                    // subdirectory are dropped by the `isFile` filter below.
                    if (file.isDirectory()) {
                        File[] children = file.listFiles();
                        if (children == null) {
                            children = new File[0];
                        }
                        list = HexEncoder.asList(children);
                    } else {
                        list = Lists.listOf(file);
                    }
                    Lists2.addAll(destination, list);
                }

                ArrayList modelFiles = new ArrayList<>();
                for (Object element : destination) {
                    File file = (File) element;
                    if (file.isFile()) {
                        String name = file.getName();
                        name.getClass();
                        // Entries pass only when they are regular files whose names end in `.3mf`.
                        if (IntParser.endsWith(name, ".3mf", true)) {
                            modelFiles.add(element);
                        }
                    }
                }

                // The list is presized to the number of matching files, and each file becomes a
                // Candidate with its path, name, size in bytes and last-modified time.
                ArrayList candidates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modelFiles, 10));
                for (File candidate : (ArrayList<File>) modelFiles) {
                    candidates.add(new Candidate(
                            Objects.requireNonNull(candidate.getPath()),
                            Objects.requireNonNull(candidate.getName()),
                            candidate.length(),
                            candidate.lastModified()));
                }
                return candidates;
            }
        }

        return EmptyListHolder.INSTANCE;
    }

    /**
     * Each logging method forwards its message and arguments unchanged to the sink stored by the
     * Class constructor.
     */
    @Override
    public final void warn2(String str, Object obj, Comparable comparable) {
        ((LogSink) this.value).warn(str, obj, comparable);
    }

    @Override
    public final void error(String str, Object obj, Object obj2) {
        ((LogSink) this.value).error(str, obj, obj2);
    }

    @Override
    public final void warn(String str, Object obj) {
        ((LogSink) this.value).warn(str, obj);
    }

    @Override
    public final void error(String str, Throwable th) {
        ((LogSink) this.value).error(str, th);
    }

    @Override
    public final void error(String str) {
        ((LogSink) this.value).error(str);
    }

    @Override
    public final void warn(String str) {
        ((LogSink) this.value).warn(str);
    }

    /**
     * Collects the classifier entries for the reference's scope and asks each ClassifierDelegate
     * in collection order to resolve the supertype. The first non-null answer wins, and null comes
     * back when none resolves.
     */
    @Override
    public final TypeConstructorRef resolveSupertype(PackageClassId classRef) {
        classRef.getClass();
        ClassifierRegistry registry = (ClassifierRegistry) this.value;
        Scope scope = classRef.scope;
        scope.getClass();

        ArrayList arrayList = new ArrayList<>();
        registry.collect(scope, arrayList);

        for (ClassifierEntry entry : (ArrayList<ClassifierEntry>) arrayList) {
            if (entry instanceof ClassifierDelegate) {
                TypeConstructorRef typeConstructor = ((ClassifierDelegate) entry).resolver.resolveSupertype(classRef);
                if (typeConstructor != null) {
                    return typeConstructor;
                }
            }
        }

        return null;
    }

    /**
     * Writes through a temporary `.part` file in the directory, creating the directory first if
     * needed, and then renames it to the final name. For example, `report.csv` is first written as
     * `report.csv.part`. Any failure deletes the temporary file and rethrows the original error
     * unchanged.
     */
    @Override
    public final void write(String filename, ExportTask writer) throws IOException {
        try {
            File directory = (File) this.value;
            directory.mkdirs();
            File tempFile = new File(directory, filename.concat(".part"));
            try {
                FileOutputStream fos = new FileOutputStream(tempFile);
                try {
                    // If the writer fails, the stream is closed through `closeFinally` with the
                    // original error, and that same error is rethrown.
                    writer.writeTo(fos);
                } catch (Throwable e) {
                    Strings2.closeFinally(fos, e);
                    throw e;
                }
                // The stream is closed before the rename, so the file handle is released before
                // the file is moved.
                fos.close();

                File targetFile = new File(directory, filename);
                if (!tempFile.renameTo(targetFile)) {
                    // When the first rename fails, an existing target is deleted and the rename is
                    // tried exactly once more before giving up.
                    targetFile.delete();
                    if (!tempFile.renameTo(targetFile)) {
                        throw new IllegalStateException("Umbenennen nach " + filename + " fehlgeschlagen");
                    }
                }
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            // After a successful rename the `.part` path no longer exists, so this delete finds
            // nothing to remove.
            tempFile.delete();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mask bits choose defaults: bit 2 sets the start to 0, bit 4 sets the end to the sequence
     * length, and a clear bit 8 turns on the lowercase fallback. For example, mask 6 searches the
     * whole sequence with the fallback on, while mask 14 searches it without.
     */
    public static List searchTrieWithDefaults(Wrapper wrapper, CharSequence sequence, int i, int i2, CoroutineBlock stopCondition, int mask) {
        boolean ignoreCase = false;
        if ((mask & 2) != 0) {
            i = 0;
        }
        if ((mask & 4) != 0) {
            i2 = sequence.length();
        }
        if ((mask & 8) == 0) {
            ignoreCase = true;
        }
        return wrapper.searchTrie(sequence, i, i2, ignoreCase, stopCondition);
    }

    @Override
    public final List names() {
        // `File.list` returns null when the path is not a directory or cannot be read; both cases
        // end in the shared empty list.
        String[] strArr = ((File) this.value).list();
        List asList = strArr != null ? HexEncoder.asList(strArr) : null;
        return asList == null ? EmptyListHolder.INSTANCE : asList;
    }

    /**
     * Deletes the named entry under the stored directory and returns `File.delete`'s result, which
     * is false for a missing file.
     */
    @Override
    public final boolean delete(String str) {
        str.getClass();
        return new File((File) this.value, str).delete();
    }

    /**
     * Builds a trie from the header store, adding names in sorted order, each mapped to its list
     * of values. A name whose list is missing gets the empty list.
     */
    public final Trie snapshotTrie() {
        TrieConfig config = TrieFactory.config;
        TrieBuilder trieBuilder = new TrieBuilder((byte) 0);
        RequestHeaders headers = (RequestHeaders) this.value;
        for (String str : (Set<String>) CollectionSorter.toSortedSet(CollectionSorter.toList((Iterable) ((Map) headers.store.entries).keySet()))) {
            str.getClass();

            HeaderStore headerStore = headers.store;
            headerStore.getClass();
            List list = (List) ((Map) headerStore.entries).get(str);

            if (list == null) {
                list = EmptyListHolder.INSTANCE;
            }
            trieBuilder.add(str, list);
        }
        return trieBuilder.build();
    }

    /**
     * Walks from the root node in `value`, one child per character of `[i, i2)`, indexing children
     * by character code. A true stop condition ends the walk early and returns the values at the
     * node reached so far. For example, with `z` set, "Ab" tries `children['A']` and falls back to
     * `children['a']`. An empty sequence is rejected.
     */
    public final List searchTrie(CharSequence charSequence, int i, int i2, boolean z, CoroutineBlock stopCondition) {
        if (charSequence.length() != 0) {
            Node node = (Node) this.value;
            int index = i;
            // When `i` equals `i2`, the loop is skipped and the starting node's values are
            // returned.
            while (index < i2) {
                char charAt = charSequence.charAt(index);
                if ((Boolean) stopCondition.invoke(charAt, (int) charAt)) {
                    break;
                }
                Node[] children = node.children;
                node = children[charAt];
                if (node == null) {
                    if (z) {
                        node = children[Character.toLowerCase(charAt)];
                    }
                    if (node == null) {
                        // A character with no child, even after the lowercase retry, means nothing
                        // is stored under this prefix, so the empty list is returned.
                        return EmptyListHolder.INSTANCE;
                    }
                }
                index++;
            }
            return node.values;
        }
        Preconditions2.failArgument("Couldn't search in char tree for empty string");
        return null;
    }

    /**
     * Logs at error level with `obj` filling the single placeholder.
     */
    @Override
    public final void logDuplicateFlag(Object obj) {
        ((LogSink) this.value).error("DUP flag must be set for a resent PUBLISH ({})", obj);
    }

    /**
     * Appends a listener without locking, just before the head sentinel of the key's circular
     * list; `getOrPut` creates that head on first use. The new node becomes reachable once the
     * predecessor's next pointer is switched by CAS. The head's back pointer is then moved to the
     * node, unless another thread has already moved on.
     */
    public final void addListener(EventKey eventKey, Callback2 callback) {
        ListNode node = new ListenerNode(callback);
        ListNode head = (ListHead) ((LockFreeMap) this.value).getOrPut(eventKey, new Closed2((byte) 5));
        while (true) {
            Object prev = head._prev;
            if (!(prev instanceof Closed)) {
                prev.getClass();
                ListNode prevNode = (ListNode) prev;
                // The cached tail is stale when its next pointer is no longer the head. The head
                // helps remove that node, and the outer loop reads the tail again.
                if (prevNode._next != head) {
                    head.helpRemove(prevNode);
                    continue;
                }
            }
            ListNode prevNode = (ListNode) prev;
            // Lazy stores are enough here: no other thread can reach `node` until the CAS below
            // publishes it.
            ListNode.PREV_UPDATER.lazySet(node, prevNode);
            ListNode.NEXT_UPDATER.lazySet(node, head);
            Unsafe unsafe;
            long nextOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                nextOffset = ListNode.NEXT_OFFSET;
                // Once this CAS succeeds, the node is visible to `notifyListeners`' traversal.
                if (unsafe.compareAndSwapObject(prevNode, nextOffset, head, node)) {
                    // linked in; now try to fix the head's back pointer
                    while (true) {
                        Object currentPrev = head._prev;
                        // Stops fixing the back pointer when the head is closed or another node
                        // has already been linked after this one.
                        if (currentPrev instanceof Closed || node._next != head) {
                            return;
                        }
                        Unsafe prevUnsafe;
                        long prevOffset;
                        do {
                            prevUnsafe = UnsafeAccess.UNSAFE;
                            prevOffset = ListNode.PREV_OFFSET;
                            if (prevUnsafe.compareAndSwapObject(head, prevOffset, currentPrev, node)) {
                                // If the node was closed right after the back pointer moved,
                                // removal of the previous tail is helped along before returning.
                                if (node._next instanceof Closed) {
                                    currentPrev.getClass();
                                    head.helpRemove((ListNode) currentPrev);
                                }
                                return;
                            }
                        } while (prevUnsafe.getObjectVolatile(head, prevOffset) == currentPrev);
                    }
                }
            } while (unsafe.getObjectVolatile(prevNode, nextOffset) == head);
        }
    }

    /**
     * A nested class is resolved by resolving its declaring class first, recursively, and then
     * looking it up in that descriptor's resolution cache. A top-level class is resolved through
     * the package fragment for its scope's name. For example, A.B.C resolves A, then B, then C.
     * Any failed step gives null.
     */
    public final ClassDescriptor resolveDescriptor(JavaClassRef ref) {
        Scope scope = ref.getScope();
        Class declaringClass = ref.klass.getDeclaringClass();
        JavaClassRef outerRef;
        if (declaringClass != null) {
            outerRef = new JavaClassRef(declaringClass);
        } else {
            outerRef = null;
        }

        if (outerRef != null) {
            ClassDescriptor outer = resolveDescriptor(outerRef);
            ClassifierScope resolutionCache;
            if (outer != null) {
                resolutionCache = outer.getResolutionCache();
            } else {
                resolutionCache = null;
            }
            Classifier classifier;
            if (resolutionCache != null) {
                classifier = resolutionCache.findClassifier(ref.getClassId(), ResolveMode.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that is not a ClassDescriptor falls through to the final null.
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
        } else if (scope != null) {
            PackageFragmentHolder fragment = (PackageFragmentHolder) CollectionSorter.firstOrNull(
                    Lists.listOf(((LazyPackageFragmentProvider) this.value).getPackageFragment(scope.getFqName())));
            if (fragment != null) {
                PackageScope packageScope = fragment.components.scope;
                packageScope.getClass();
                return packageScope.resolveClass(ref.getClassId(), ref);
            }
        }
        return null;
    }

    @Override
    public final FunctionDescriptor build() {
        return (FunctionDescriptor) this.value;
    }

    @Override
    public final String toString() {
        // Only kind 15 has a custom string, the depth-sorted set's own; every other kind uses
        // Object's default.
        switch (kind) {
            case 15:
                return ((DepthSortedSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Appends a class header to the StringBuilder given as visitor data. Compact mode skips
     * modifiers and the kind keyword. Enum entries skip the receiver, type parameters, supertypes
     * and constraints. Unit.INSTANCE is the visitor result, except when the kind is not one of the
     * six handled below.
     */
    @Override
    public final Object visitClass(ClassDescriptor descriptor, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        RendererOptions options = renderer.options;
        int isEnumEntry;
        if (descriptor.getKind() == ClassKind.ENUM_ENTRY) {
            isEnumEntry = 1;
        } else {
            isEnumEntry = 0;
        }
        if (!renderer.isCompact()) {
            List list = descriptor.getContextReceiverParameters();
            list.getClass();
            renderer.renderContextReceivers(sb, list);
            renderer.renderAnnotations(sb, descriptor, null);
            if (isEnumEntry == 0) {
                ReceiverParameter receiver = descriptor.getDispatchReceiver();
                receiver.getClass();
                renderer.renderReceiver(receiver, sb);
            }
            // The modality prefix is left out where it is implied. For example, an abstract
            // interface renders as "interface Foo" and a final singleton as "object Bar".
            if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.getModality() != Modality.ABSTRACT)
                    && (!descriptor.getKind().isSingleton() || descriptor.getModality() != Modality.FINAL)) {
                Modality modality = descriptor.getModality();
                modality.getClass();
                renderer.renderModalityPrefix(modality, sb, DescriptorRenderer.defaultModality(descriptor));
            }
            renderer.renderVisibility(descriptor, sb);
            renderer.renderKeywordIf(sb, renderer.getModifierSet().contains(ModifierOption.INNER) && descriptor.isInner(), "inner");
            renderer.renderKeywordIf(sb, renderer.getModifierSet().contains(ModifierOption.DATA) && descriptor.isData(), "data");
            renderer.renderKeywordIf(sb, renderer.getModifierSet().contains(ModifierOption.INLINE) && descriptor.isInline(), "inline");
            renderer.renderKeywordIf(sb, renderer.getModifierSet().contains(ModifierOption.VALUE) && descriptor.isValue(), "value");
            renderer.renderKeywordIf(sb, renderer.getModifierSet().contains(ModifierOption.FUN) && descriptor.isFun(), "fun");

            String kindKeyword;
            if (descriptor.isCompanionObject()) {
                kindKeyword = "companion object";
            } else {
                // The mapping relies on the declaration order of ClassKind. An ordinal outside 0
                // to 5 goes to the no-branch failure and returns null.
                switch (descriptor.getKind().ordinal()) {
                    case 0:
                        kindKeyword = "class";
                        break;
                    case 1:
                        kindKeyword = "interface";
                        break;
                    case 2:
                        kindKeyword = "enum class";
                        break;
                    case 3:
                        kindKeyword = "enum entry";
                        break;
                    case 4:
                        kindKeyword = "annotation class";
                        break;
                    case 5:
                        kindKeyword = "object";
                        break;
                    default:
                        Preconditions2.throwNoWhenBranch();
                        return null;
                }
            }

            sb.append(renderer.keyword(kindKeyword));
        }
        if (!ValueChecks.isCompanionName(descriptor)) {
            if (!renderer.isCompact()) {
                DescriptorRenderer.appendBlank(sb);
            }
            renderer.renderName(descriptor, sb, true);
        } else {
            // The non-compact path has already written the keyword above, so "companion object" is
            // appended here only in compact mode.
            if ((Boolean) options.showCompanionObjects.value) {
                if (renderer.isCompact()) {
                    sb.append("companion object");
                }
                DescriptorRenderer.appendBlank(sb);
                ContextHolder2 owner = descriptor.getOwner();
                if (owner != null) {
                    sb.append("of ");
                    Name ownerName = owner.getName();
                    ownerName.getClass();
                    sb.append(renderer.renderNameOf(ownerName, false));
                }
            }
            // A companion with the default name renders as just "companion object of Outer". A
            // named one, for example Factory, also gets its name; debug mode always shows the
            // name.
            if (renderer.isDebugMode() || !Strings2.equals(descriptor.getName(), SpecialNames.companionName)) {
                if (!renderer.isCompact()) {
                    DescriptorRenderer.appendBlank(sb);
                }
                Name name = descriptor.getName();
                name.getClass();
                sb.append(renderer.renderNameOf(name, true));
            }
        }
        if (isEnumEntry == 0) {
            List typeParameters = descriptor.getDeclaredTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(sb, typeParameters, false);
            renderer.renderClassSuffix(descriptor, sb);
            // The primary constructor is appended only for non-singleton kinds, and only when
            // `showInlineModifier` is set.
            if (!descriptor.getKind().isSingleton()) {
                if ((Boolean) options.showInlineModifier.value) {
                    ConstructorDescriptor primaryConstructor = descriptor.getPrimaryConstructor();
                    if (primaryConstructor != null) {
                        sb.append(" ");
                        renderer.renderAnnotations(sb, primaryConstructor, null);
                        ReceiverParameter receiver = primaryConstructor.getDispatchReceiver();
                        receiver.getClass();
                        renderer.renderReceiver(receiver, sb);
                        sb.append(renderer.keyword("constructor"));
                        List valueParameters = primaryConstructor.getValueParameters();
                        valueParameters.getClass();
                        renderer.renderValueParameters(sb, valueParameters, primaryConstructor.hasStableParameterNames());
                    }
                }
            }
            // Supertypes are rendered only when the option does not hide them and the visibility
            // is not effectively public. A single supertype of type Any is left out, while "A :
            // Base, I" lists each supertype.
            if (!(Boolean) options.hideSupertypes.value && !ClassNames.isEffectivelyPublic(descriptor.getVisibility())) {
                Collection collection = descriptor.getTypeConstructor().getSupertypes();
                collection.getClass();
                if (!collection.isEmpty()
                        && (collection.size() != 1 || !ClassNames.isAnyType((ReturnType) collection.iterator().next()))) {
                    DescriptorRenderer.appendBlank(sb);
                    sb.append(": ");
                    CollectionSorter.joinTo((Iterable) collection, sb, ", ", null, null, new RenderSupertypes(renderer, (byte) 1), 60);
                }
            }
            renderer.renderTypeConstraints(sb, typeParameters);
        }
        return Unit.INSTANCE;
    }

    /**
     * These visitors delegate to the renderer or to helpers below, passing the StringBuilder
     * through, and return Unit.INSTANCE as the visitor result.
     */
    @Override
    public final Object visitFunction(FunctionDescriptor function, Object obj) {
        renderFunction(function, (StringBuilder) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitPropertyHeader(PropertyDescriptorE property, Object obj) {
        ((DescriptorRenderer) this.value).renderDeclarationHeader(property, (StringBuilder) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitProperty(PropertyDescriptor property, Object obj) {
        ((DescriptorRenderer) this.value).renderPropertyDescriptor(property, (StringBuilder) obj, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitPropertyGetter(PropertyGetter getter, Object obj) {
        renderAccessor(getter, (StringBuilder) obj, "getter");
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitPropertySetter(PropertySetter setter, Object obj) {
        renderAccessor(setter, (StringBuilder) obj, "setter");
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitTypeName(TypeNameDescriptor typeName, Object obj) {
        ((StringBuilder) obj).append(typeName.getName());
        return Unit.INSTANCE;
    }

    /**
     * Renders annotations, receiver, visibility, then "typealias", the name, its type parameters
     * and suffix, and " = " followed by the rendered expanded type.
     */
    @Override
    public final Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        renderer.getClass();
        renderer.renderAnnotations(sb, typeAlias, null);

        ReceiverParameter receiver = typeAlias.receiver;
        receiver.getClass();
        renderer.renderReceiver(receiver, sb);
        renderer.renderVisibility(typeAlias, sb);
        sb.append(renderer.keyword("typealias"));
        sb.append(" ");
        renderer.renderName(typeAlias, sb, true);
        renderer.renderTypeParameters(sb, typeAlias.getTypeParameters(), false);
        renderer.renderClassSuffix(typeAlias, sb);
        sb.append(" = ").append(renderer.renderType(typeAlias.getExpandedType()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitPackageView(PackageViewDescriptor packageView, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        renderer.getClass();
        Scope scope = packageView.fragment;
        sb.append(renderer.keyword("package"));
        QualifiedName name = scope.qualifiedName;
        name.getClass();
        String escaped = renderer.escape(FqNameUtils.asString(QualifiedName.getPathSegments(name)));
        // An empty escaped name leaves just the keyword, so no trailing space is written for it.
        if (escaped.length() > 0) {
            sb.append(" ");
            sb.append(escaped);
        }
        // Verbose options add the owning module after " in context of ".
        if (renderer.options.isVerbose()) {
            StringBuilder sb2 = sb.append(" in context of ");
            renderer.renderName(packageView.module, sb2, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitPackageFragment(PackageFragmentDescriptor fragment, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        renderer.getClass();
        Scope scope = fragment.scope;
        sb.append(renderer.keyword("package-fragment"));
        QualifiedName name = scope.qualifiedName;
        name.getClass();
        String escaped = renderer.escape(FqNameUtils.asString(QualifiedName.getPathSegments(name)));
        if (escaped.length() > 0) {
            sb.append(" ");
            sb.append(escaped);
        }
        // Same layout as the package view, but with the "package-fragment" keyword and " in "
        // before the module.
        if (renderer.options.isVerbose()) {
            StringBuilder sb2 = sb.append(" in ");
            renderer.renderName(fragment.getContainingModule(), sb2, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitValueClass(ValueClassDescriptor valueClass, Object obj) {
        ((DescriptorRenderer) this.value).renderName(valueClass, (StringBuilder) obj, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object visitValueParameter(ValueParameter parameter, Object obj) {
        ((DescriptorRenderer) this.value).renderLocalFunction(parameter, true, (StringBuilder) obj, true);
        return Unit.INSTANCE;
    }

    /**
     * The "constructor" keyword is left out only for a primary constructor when
     * `showPrimaryConstructor` is off and no receiver was rendered. The receiver is skipped for a
     * sealed class unless `showModifiers` is on.
     */
    @Override
    public final Object visitConstructor(ConstructorDescriptor constructor, Object obj) {
        boolean isPrimary = constructor.isPrimary;
        StringBuilder sb = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        renderer.getClass();
        renderer.renderAnnotations(sb, constructor, null);
        RendererOptions options = renderer.options;
        int receiverRendered;
        if ((Boolean) options.showModifiers.value || constructor.getConstructedClass().getModality() != Modality.SEALED) {
            ReceiverParameter receiver = constructor.getDispatchReceiver();
            receiver.getClass();
            receiverRendered = renderer.renderReceiver(receiver, sb) ? 1 : 0;
        } else {
            receiverRendered = 0;
        }
        renderer.renderPostModifiers(constructor, sb);
        int keywordRendered;
        if (!(Boolean) options.showPrimaryConstructor.value && isPrimary && receiverRendered == 0) {
            keywordRendered = 0;
        } else {
            keywordRendered = 1;
        }
        if (keywordRendered != 0) {
            sb.append(renderer.keyword("constructor"));
        }
        ClassDescriptor containingClass = constructor.getContainingClass();
        containingClass.getClass();
        if ((Boolean) options.showTypeParameters.value) {
            if (keywordRendered != 0) {
                sb.append(" ");
            }
            renderer.renderName(containingClass, sb, true);
            renderer.renderTypeParameters(sb, constructor.getTypeParameters(), false);
        }
        List list = constructor.getValueParameters();
        list.getClass();
        renderer.renderValueParameters(sb, list, constructor.hasStableParameterNames());
        // For a secondary constructor, " : this(...)" lists the primary constructor's parameters,
        // formatted by `nameRenderer`. Parameters that have a flagged chain or an element type are
        // left out, and nothing is appended when none remain.
        if ((Boolean) options.showSuperTypes.value && !isPrimary) {
            ConstructorDescriptor2 primaryConstructor = containingClass.getPrimaryConstructor();
            if (primaryConstructor != null) {
                Iterable iterable = primaryConstructor.getValueParameters();
                iterable.getClass();
                ArrayList primaryConstructorParameters = new ArrayList<>();
                for (Object item : iterable) {
                    ValueParameter parameter = (ValueParameter) item;
                    if (!parameter.hasFlaggedChain() && parameter.elementType == null) {
                        primaryConstructorParameters.add(item);
                    }
                }
                if (!primaryConstructorParameters.isEmpty()) {
                    sb.append(" : ");
                    sb.append(renderer.keyword("this"));
                    sb.append(CollectionSorter.joinToString(primaryConstructorParameters, ", ", "(", ")", ValueFormatter.nameRenderer, 24));
                }
            }
        }
        if ((Boolean) options.showTypeParameters.value) {
            renderer.renderTypeConstraints(sb, constructor.getTypeParameters());
        }
        return Unit.INSTANCE;
    }

    /**
     * Compact mode renders only the name, parameters, post-signature, return type and constraints.
     * `renderSuspendOnly` skips the whole modifier block but still writes "fun" and the type and
     * value parameter lists.
     */
    public final void renderFunction(FunctionDescriptor function, StringBuilder sb) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        RendererOptions options = renderer.options;

        if (!renderer.isCompact()) {
            if (!(Boolean) options.renderSuspendOnly.value) {
                List list = function.getContextReceiverParameters();
                list.getClass();
                renderer.renderContextReceivers(sb, list);
                renderer.renderAnnotations(sb, function, null);
                ReceiverParameter receiver = function.getDispatchReceiver();
                receiver.getClass();
                renderer.renderReceiver(receiver, sb);
                renderer.renderFunctionHeader(function, sb);
                if ((Boolean) options.renderInlineModifiers.value) {
                    renderer.renderVisibility(function, sb);
                }
                renderer.renderExpect(function, sb);
                if ((Boolean) options.renderInlineModifiers.value) {
                    // rendered unless an overridden function already carries it and local modifiers are hidden
                    boolean isOperator = false;
                    if (function.isOperator()) {
                        isOperator = true;
                        Collection collection = function.getOverriddenFunctions();
                        collection.getClass();
                        for (Object overridden : collection) {
                            if (((FunctionDescriptor) overridden).isOperator()) {
                                isOperator = (Boolean) options.showLocalModifiers.value;
                                break;
                            }
                        }
                    }

                    boolean isInfix = false;
                    if (function.isInfix()) {
                        isInfix = true;
                        Collection collection = function.getOverriddenFunctions();
                        collection.getClass();
                        for (Object overridden : collection) {
                            if (((FunctionDescriptor) overridden).isInfix()) {
                                isInfix = (Boolean) options.showLocalModifiers.value;
                                break;
                            }
                        }
                    }

                    // The keyword order here fixes the output order: tailrec, suspend, inline,
                    // infix, operator.
                    renderer.renderKeywordIf(sb, function.isTailrec(), "tailrec");
                    renderer.renderKeywordIf(sb, function.isSuspend(), "suspend");
                    renderer.renderKeywordIf(sb, function.isInline(), "inline");
                    renderer.renderKeywordIf(sb, isInfix, "infix");
                    renderer.renderKeywordIf(sb, isOperator, "operator");
                } else {
                    // Without `renderInlineModifiers`, suspend is the only modifier keyword
                    // rendered.
                    renderer.renderKeywordIf(sb, function.isSuspend(), "suspend");
                }
                renderer.renderPostModifiers(function, sb);
                // Debug mode marks hidden functions with inline comments so they can be told apart
                // from visible ones.
                if (renderer.isDebugMode()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.keyword("fun"));
            sb.append(" ");
            List list2 = function.getTypeParameters();
            list2.getClass();
            renderer.renderTypeParameters(sb, list2, true);
            renderer.renderValueParameterList(function, sb);
        }
        renderer.renderName(function, sb, true);
        List list3 = function.getValueParameters();
        list3.getClass();
        renderer.renderValueParameters(sb, list3, function.hasStableParameterNames());
        renderer.renderPostSignature(function, sb);
        ReturnType returnType = function.getReturnType();
        // `hideReturnType` drops the return type entirely. With `hideUnitType` off and a non-null
        // type, a Unit type is left out, so "fun g()" appears while "fun f(): Int" keeps its type.
        // Otherwise ": " is written with the type, or "[NULL]" when the type is missing.
        if (!(Boolean) options.hideReturnType.value) {
            if (!(Boolean) options.hideUnitType.value && returnType != null) {
                Name unitName = ClassNames.NAME;
                if (!ClassNames.isUnit(returnType, SpecialTypes.unit)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        typeParameters.getClass();
        renderer.renderTypeConstraints(sb, typeParameters);
    }

    /**
     * The accessor style's ordinal picks the output. Style 0 writes visibility, then "getter for "
     * or "setter for " and the property's header. Style 1 renders the accessor as a full function.
     * Style 2 writes nothing.
     */
    public final void renderAccessor(PropertyAccessor accessor, StringBuilder sb, String str) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.value;
        switch (((AccessorStyle) renderer.options.accessorRendering.value).ordinal()) {
            case 0:
                renderer.renderVisibility(accessor, sb);
                sb.append(str.concat(" for "));
                renderer.renderDeclarationHeader(accessor.property, sb);
                break;
            case 1:
                renderFunction(accessor, sb);
                break;
            case 2:
                break;
            default:
                Preconditions2.throwNoWhenBranch();
                break;
        }
    }
}
