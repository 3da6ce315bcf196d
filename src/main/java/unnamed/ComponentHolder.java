package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * kind fixes what first, second and third hold. Each method casts them for one role, so calling it
 * on another kind fails with ClassCastException.
 */
public final class ComponentHolder implements AsyncLoader, ValueProvider, KeyedAction, Endpoint, Connection {
   /**
    * volatile lets the double-checked read in getInstance see a fully built holder.
    */
   public static volatile ComponentHolder instance;
   public static final Object lock = new Object();
   /**
    * Layout matches appendGeometry: entries 0 to 8 are the 3x3 matrix, 9 to 11 the translation.
    */
   public static final float[] IDENTITY_TRANSFORM = {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F};
   // selects which role this instance plays; the meaning of the three slots depends on it
   public final byte kind;
   public Object third;
   public Object first;
   public Object second;

   @Override
   public final StatusInfo getStatus() {
      return ((Connection) third).getStatus();
   }

   @Override
   public final Holder getHolder() {
      return ((Connection) third).getHolder();
   }

   /**
    * Kind 21 pairs the job DAO with a query adapter. Every other kind uses the reading DAO with an
    * insert adapter.
    */
   public ComponentHolder(AppDatabase database, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 21:
            this.first = database;
            this.second = database.jobDao();
            this.third = new QueryAdapter(this, (byte) 1);
            return;
         default:
            this.first = database;
            this.second = database.readingDao();
            this.third = new QueryAdapter(this, (byte) 0);
            return;
      }
   }

   public ComponentHolder(ValueSource source, ValueFactory factory) {
      this.kind = 17;
      this.first = source;
      this.second = factory;
      this.third = new ConcurrentHashMap<>();
   }

   public ComponentHolder(TaskConfig config) {
      this.kind = 16;
      this.first = new IndexList(0);
      this.second = new KeyTable((byte) 0);
      this.third = new ConfiguredTask(this, config, (byte) 27);
   }

   public ComponentHolder(ArchiveReader reader) {
      this.kind = 1;
      this.first = reader;
      this.second = new LinkedHashMap<>();
      this.third = EmptyItems.INSTANCE;
   }

   /**
    * third starts null, which onInsert treats as no pending update.
    */
   public ComponentHolder(SystemForegroundService service) {
      this.kind = 25;
      this.first = new ServiceHandle(service, true);
      this.second = new Handler(Looper.getMainLooper());
   }

   public ComponentHolder(Object firstValue, Object secondValue, Object thirdValue, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
   }

   /**
    * second and third start null. handleImeAction throws until keyboardActions and, for focus
    * moves, focusManager are assigned.
    */
   public ComponentHolder(InputSession session) {
      this.kind = 10;
      this.first = session;
   }

   /**
    * first counts blocks held, and the flag in second stops new ones.
    */
   public ComponentHolder(BlockerToken token) {
      this.kind = 5;
      this.first = new AtomicInteger(0);
      this.second = new AtomicBoolean(false);
      this.third = new AtomicBoolean(false);
   }

   public ComponentHolder(MethodOwner owner, Method[] methods, Method method) {
      this.kind = 29;
      this.first = owner;
      this.second = methods;
      this.third = method;
   }

   /**
    * second stays null until setDeliveryQos fills in a pending pair.
    */
   public ComponentHolder(ValuePair client) {
      this.kind = 13;
      this.third = client;
      this.first = new SubscriptionList(0);
   }

   public ComponentHolder(JavaResolverContext container, TypeParameterResolver resolver) {
      this.kind = 9;
      this.first = container;
      this.second = resolver;
      ProjectionComputer computer = new ProjectionComputer((byte) 12);
      this.third = new BoundEraser(computer);
   }

   public ComponentHolder(View view) {
      this.kind = 8;
      this.first = view;
      LazyInit initializer = new LazyInit(this, (byte) 24);
      this.second = Lazies.lazy(LazyMode.NONE, initializer);
      this.third = new ViewController(view);
   }

   public ComponentHolder(ParentNode parent, List items, ComponentHolder next) {
      this.kind = 18;
      this.first = parent;
      this.second = items;
      this.third = next;
   }

   public ComponentHolder(DrawHost host) {
      this.kind = 4;
      this.third = host;
      this.first = new Holder(this, (byte) 7);
   }

   public ComponentHolder(SourceCall call, OwnerModel owner, Endpoint endpoint) {
      this.kind = 22;
      this.first = call;
      this.second = owner;
      this.third = endpoint;
   }

   /**
    * The application context is kept, so this long-lived holder keeps no shorter-lived context.
    */
   public ComponentHolder(Context context) {
      this.kind = 0;
      this.third = context.getApplicationContext();
      this.second = new HashSet<>();
      this.first = new HashMap<>();
   }

   public ComponentHolder(String name, Mapper mapper, kotlin.jvm.functions.Function1 callback) {
      this.kind = 3;
      this.first = mapper;
      this.second = callback;
      ClassRef classRef = Reflection.factory.classOf(Done.class);
      TypeRef typeRef = null;
      try {
         typeRef = Reflection.typeOf(Done.class);
      }
      catch(Throwable ignored) {
         // type information is optional
      }

      TypeInfo typeInfo = new TypeInfo(classRef, false, typeRef);
      this.third = new ActionKey(name, typeInfo);
   }

   public ComponentHolder(SourceCall call, OwnerModel owner, Connection connection) {
      this.kind = 23;
      this.first = call;
      this.second = owner;
      this.third = connection;
   }

   /**
    * Each excluded code point sequence is matched at most once, with processAll true, so
    * checkGlyph is not consulted here.
    */
   public ComponentHolder(EmojiMetadataRepo container, SpanFactory spanFactory, GlyphChecker checker, Set excluded) {
      this.kind = 7;
      this.first = spanFactory;
      this.second = container;
      this.third = checker;
      if(!excluded.isEmpty()) {
         for(int[] codePoints: (Set<int[]>) excluded) {
            String s = new String(codePoints, 0, codePoints.length);
            ExclusionCallback exclusionCallback = new ExclusionCallback(s, (byte) 0);
            this.segmentGraphemes(s, 0, s.length(), 1, true, exclusionCallback);
         }
      }
   }

   /**
    * third is a snapshot of the frame's position that isAtRoot compares against later.
    */
   public ComponentHolder(Frame frame, ComponentHolder parent) {
      this.kind = 27;
      this.first = frame;
      this.second = parent;
      this.third = frame.current;
   }

   public ComponentHolder(byte kind) {
      this.kind = kind;
      switch(kind) {
         case 6:
            this.first = new Holder((byte) 15);
            this.second = new Holder((byte) 15);
            this.third = new Holder((byte) 15);
            return;
         case 19:
            {
               long[] empty = Empties.LONGS;
               this.first = new ListMap();
               return;
            }
         case 26:
            this.first = new AtomicReference<>(ThreadMaps.EMPTY);
            this.second = new Object();
            return;
         case 28:
            this.first = new WeakHashMap<>();
            this.second = new WeakHashMap<>();
            this.third = new WeakHashMap<>();
            return;
         // Any kind not listed caches locales: third is the lock, and first and second are filled
         // by getLocaleList.
         default:
            this.third = new LockObject((byte) 4);
            return;
      }
   }

   public static ComponentHolder getInstance(Context context) {
      if(instance == null) {
         synchronized(lock) {
            if(instance == null) {
               instance = new ComponentHolder(context);
            }
         }
      }

      return instance;
   }

   public final long getDuration() {
      return ((DrawHost) this.third).params.duration;
   }

   /**
    * The low two bits of flags cache the glyph test: 0 means untested, 1 means no glyph, 2 means
    * the paint has the glyph. For example, flags 5 (4|1) returns false with no new test, and flags
    * 0 becomes 2 or 1 after one test.
    */
   public final boolean checkGlyph(CharSequence sequence, int start, int end, GlyphMetadata metadata) {
      if((metadata.flags & 3) == 0) {
         GlyphChecker checker = (GlyphChecker) this.third;
         MetadataTable table = metadata.table();
         int offset = table.offset(8);
         if(offset != 0) {
            ((ByteBuffer) table.buffer).getShort(offset + table.position);
         }

         if(GlyphChecker.BUILDER.get() == null) {
            GlyphChecker.BUILDER.set(new StringBuilder());
         }

         // The shared builder is cleared before reuse so that text from an earlier call never
         // leaks into the tested string.
         StringBuilder builder = (StringBuilder) GlyphChecker.BUILDER.get();
         builder.setLength(0);
         for(int index = start; index < end; ++index) {
            builder.append(sequence.charAt(index));
         }

         if(checker.paint.hasGlyph(builder.toString())) {
            // Keeps only the bit with value 4 and replaces the cached result bits.
            metadata.flags = metadata.flags & 4 | 2;
            return true;
         }
         metadata.flags = metadata.flags & 4 | 1;
      }

      return (metadata.flags & 3) == 2;
   }

   public final boolean hasPendingItems() {
      return !((NodeSet) ((Holder) this.first).items).isEmpty() || !((NodeSet) ((Holder) this.third).items).isEmpty() || !((NodeSet) ((Holder) this.second).items).isEmpty();
   }

   /**
    * Returns true as soon as any frame in the chain has moved past its snapshot. It is false only
    * when every level up to one with no parent is unchanged.
    */
   public final boolean isAtRoot() {
      if(((Frame) this.first).current == this.third) {
         ComponentHolder parent = (ComponentHolder) this.second;
         if(parent == null || !parent.isAtRoot()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Parsed objects are cached per path in second. A missing entry returns null and is not cached,
    * so it is looked up again on the next call. A parse failure closes the stream, rethrows, and
    * caches nothing.
    */
   public final Map readModelFile(String path) throws IOException, ParserConfigurationException, SAXException {
      Map cached = (Map) ((Map) this.second).get(path);
      if(cached != null) {
         return cached;
      }

      InputStream stream = (InputStream) ((ArchiveReader) this.first).openEntry(path);
      if(stream == null) {
         return null;
      }

      Map objects = new LinkedHashMap<>();
      boolean isRoot = "/3D/3dmodel.model" != null && "/3D/3dmodel.model".equals(path);
      ArrayList items = new ArrayList<>();
      try {
         Set tags = ThreeMfMetadataReader.PRIVATE_METADATA_KEYS;
         ThreeMfMetadataReader.parseXml(stream, new ModelHandler(isRoot, items, objects));
      }
      catch(Throwable e) {
         try {
            throw e;
         }
         finally {
            RuntimeChecks.closeFinally(stream, e);
         }
      }

      stream.close();
      // Only the root model file stores its build items in third. collectModelObjects relies on
      // that, so it reads the root file before walking third.
      if(isRoot) {
         this.third = items;
      }

      ((Map) this.second).put(path, objects);
      return objects;
   }

   /**
    * Returns an empty list when the root model is missing. An empty selectedIds includes every
    * printable item, and items that yield no triangles are dropped.
    */
   public final List collectModelObjects(ModelFile file) throws IOException, ParserConfigurationException, SAXException {
      Map objects = this.readModelFile("/3D/3dmodel.model");
      if(objects == null) {
         return EmptyItems.INSTANCE;
      }

      Iterable infos = file.objectInfos;
      int capacity = MapsExt.mapCapacity(CollectionUtils.sizeOrDefault(infos, 10));
      if(capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap infoById = new LinkedHashMap<>(capacity);
      for(Object info: infos) {
         // If two infos share an id, the later one wins.
         infoById.put(((ObjectInfo) info).id, info);
      }

      Set selected = CollectionsExt.toSet(file.selectedIds);
      ArrayList meshes = new ArrayList<>();
      for(Object entry: ((List) this.third)) {
         BuildItem item = (BuildItem) entry;
         if(!item.printable) {
            continue;
         }

         String objectId = item.objectId;
         if(!((Collection) selected).isEmpty() && !selected.contains(objectId)) {
            continue;
         }

         FloatArrayList vertices = new FloatArrayList();
         IntArrayList indices = new IntArrayList((byte) 0);
         this.appendGeometry("/3D/3dmodel.model", objectId, item.transform, 0, objects, vertices, indices);
         if(indices.size == 0) {
            continue;
         }

         ObjectInfo info = (ObjectInfo) infoById.get(objectId);
         String name = null;
         Integer index = null;
         if(info != null) {
            name = info.name;
            index = info.index;
         }

         // The lists may have spare capacity, so the arrays are cut to the filled size. vertexData
         // holds three floats per vertex.
         float[] vertexData = Arrays.copyOf((float[]) vertices.data, vertices.size);
         int[] indexData = Arrays.copyOf(indices.data, indices.size);
         meshes.add(new Mesh(objectId, name, index, vertexData, indexData));
      }

      return meshes;
   }

   /**
    * The previous update is run inline before it is replaced. The new one goes to the front of the
    * main-thread queue, ahead of messages already posted.
    */
   public final void onInsert(ForegroundInfoModel info) {
      ForegroundUpdate pending = (ForegroundUpdate) this.third;
      if(pending != null) {
         pending.run();
      }

      ForegroundUpdate update = new ForegroundUpdate((ServiceHandle) this.first, info);
      this.third = update;
      ((Handler) this.second).postAtFrontOfQueue(update);
   }

   /**
    * Matches code point sequences in [start, end) against the trie in second and reports each one
    * to callback as [matchStart, start). Stops after maxMatches reports or once onMatch returns
    * false. When processAll is false, sequences the paint can already draw are skipped. start must
    * be a valid index into sequence even for an empty range, because the first code point is read
    * before any bound check.
    */
   public final Object segmentGraphemes(CharSequence sequence, int start, int end, int maxMatches, boolean processAll, MatchCallback callback) {
      MatchState state = new MatchState((TrieNode) ((EmojiMetadataRepo) this.second).root);
      int codePoint = Character.codePointAt(sequence, start);
      int matches = 0;
      boolean proceed = true;
      scan:
      while(true) {
         int matchStart = start;
         while(start < end && matches < maxMatches && proceed) {
            TrieNode child = (TrieNode) state.node.children.get(codePoint);
            int action;
            if(state.mode != 2) {
               if(child != null) {
                  state.mode = 2;
                  state.node = child;
                  state.depth = 1;
                  action = 2;
               }
               else {
                  state.reset();
                  action = 1;
               }
            }
            else if(child != null) {
               state.node = child;
               ++state.depth;
               action = 2;
            }
            else if(codePoint == 65038) {
               state.reset();
               action = 1;
            }
            else if(codePoint == 65039) {
               action = 2;
            }
            else {
               TrieNode node = state.node;
               if(node.metadata != null) {
                  // A one-code-point match is reported only when canFlush allows it. Longer
                  // matches are always reported.
                  if(state.depth == 1) {
                     if(!state.canFlush()) {
                        state.reset();
                        action = 1;
                     }
                     else {
                        state.matchedNode = state.node;
                        state.reset();
                        action = 3;
                     }
                  }
                  else {
                     state.matchedNode = node;
                     state.reset();
                     action = 3;
                  }
               }
               else {
                  state.reset();
                  action = 1;
               }
            }

            state.lastCodePoint = codePoint;
            // Only reached with no partial match, or with one that cannot be completed. Scanning
            // resumes one code point after matchStart, so a failed longer attempt never skips a
            // shorter match that starts inside it.
            if(action == 1) {
               // no match: restart one code point after the attempted start
               start = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
               if(start < end) {
                  codePoint = Character.codePointAt(sequence, start);
               }
               continue scan;
            }

            // The code point extended the current match: advance past it and keep matchStart, so
            // the reported range covers the whole sequence.
            if(action == 2) {
               start = Character.charCount(codePoint) + start;
               if(start < end) {
                  codePoint = Character.codePointAt(sequence, start);
               }
               continue;
            }

            // The match ended at a code point that did not extend it, so start is not advanced and
            // that code point is tried again as the first code point of the next match.
            if(action == 3) {
               if(!processAll && this.checkGlyph(sequence, matchStart, start, state.matchedNode.metadata)) {
                  continue scan;
               }

               proceed = callback.onMatch(sequence, matchStart, start, state.matchedNode.metadata);
               ++matches;
               continue scan;
            }
         }

         // A match still open when the range or the limits run out is reported under the same
         // rules. The result of this last onMatch is not needed because scanning ends here.
         if(state.mode == 2 && state.node.metadata != null && (state.depth > 1 || state.canFlush()) && matches < maxMatches && proceed && (processAll || !this.checkGlyph(sequence, matchStart, start, state.node.metadata))) {
            callback.onMatch(sequence, matchStart, start, state.node.metadata);
         }

         return callback.result();
      }
   }

   /**
    * Creates the pending pair on first use. The QoS always ends up AT_MOST_ONCE.
    */
   public final void setDeliveryQos() {
      QosLevel qos = QosLevel.AT_MOST_ONCE;
      ValuePair pending = (ValuePair) this.second;
      if(pending == null) {
         pending = new ValuePair((byte) 5, false);
         pending.second = QosLevels.DEFAULT;
         this.second = pending;
      }

      pending.second = qos;
   }

   /**
    * Actions 2 to 7 require keyboardActions to be set, and 0 and 1 skip that check. Any other
    * value is rejected. Only 5, 6, and a present session for 7 return true.
    */
   public final boolean handleImeAction(int action) {
      if(action == 7) {
         this.requireKeyboardActions();
      }
      else if(action == 2) {
         this.requireKeyboardActions();
      }
      else if(action == 6) {
         this.requireKeyboardActions();
      }
      else if(action == 5) {
         this.requireKeyboardActions();
      }
      else if(action == 3) {
         this.requireKeyboardActions();
      }
      else if(action == 4) {
         this.requireKeyboardActions();
      }
      else if(action != 1 && action != 0) {
         Errors.illegalArgument("invalid ImeAction");
         return false;
      }

      if(action == 6) {
         FocusManagerModel focusManager = (FocusManagerModel) this.third;
         if(focusManager == null) {
            RuntimeChecks.throwUninitialized("focusManager");
            throw null;
         }

         ((FocusOwnerModel) focusManager).moveFocus(1, true);
         return true;
      }

      if(action == 5) {
         FocusManagerModel focusManager = (FocusManagerModel) this.third;
         if(focusManager == null) {
            RuntimeChecks.throwUninitialized("focusManager");
            throw null;
         }

         ((FocusOwnerModel) focusManager).moveFocus(2, true);
         return true;
      }

      if(action == 7) {
         InputSession session = (InputSession) this.first;
         if(session != null) {
            ((SessionController) session).dismiss();
            return true;
         }
      }

      return false;
   }

   /**
    * A pending filter from second is added once and then cleared. With no subscriptions at all,
    * the call is rejected.
    */
   public final CompletableFuture subscribeAsync() {
      SubscriptionList subscriptions = (SubscriptionList) this.first;
      ValuePair pending = (ValuePair) this.second;
      if(pending != null) {
         Validation.checkNotNull((TopicFilter) pending.first, "Topic filter");
         TopicFilter filter = (TopicFilter) pending.first;
         QosLevel qos = (QosLevel) pending.second;
         subscriptions.add(new Subscription(filter, qos, false, 1, false));
         this.second = null;
      }

      if(subscriptions.size > 0) {
         SubscriptionSet built = subscriptions.build();
         SubscribeDefaults defaults = SubscribeDefaults.INSTANCE;
         SubscribeMessage message = new SubscribeMessage(built);
         SubscribeWrapper wrapper = new SubscribeWrapper(message);
         ValuePair client = (ValuePair) this.third;
         Validation.checkType(wrapper, SubscribeWrapper.class, "Subscribe");
         ClientWrapper clientWrapper = (ClientWrapper) client.first;
         Validation.checkType(message, SubscribeMessage.class, "Subscribe");
         ClientContext context = ((ClientConfig) clientWrapper.config).context;
         AsyncResult result = new SubscribeFlow(message, context, (byte) 1).observeOn(context.executors.scheduler);
         FutureObserver observer = new FutureObserver();
         CompletableFuture future = observer;
         result.subscribeWith(observer);
         // With more than one subscription, the observer's result first passes through an extra
         // relay before reaching the returned future.
         if(message.subscriptions.size() != 1) {
            CompletableFuture combined = new CompletableFuture<>();
            future.whenComplete(new CompletionRelay(combined, (byte) 5));
            future = combined;
         }

         CompletableFuture completion = new CompletableFuture<>();
         future.whenComplete(new CompletionRelay(completion, (byte) 1));
         return completion;
      }

      Errors.illegalArgument("At least one subscription must be added.");
      return null;
   }

   /**
    * The main thread uses third with no lock. Other threads keep their values in the map held by
    * first, and changes to it are made under the lock in second. A thread seen for the first time
    * publishes a new map through the reference, while an existing entry is overwritten in place.
    */
   public final void setThreadValue(Object value) {
      long threadId = ThreadIds.currentId();
      if(threadId == ThreadConstants.MAIN_THREAD_ID) {
         this.third = value;
         return;
      }

      synchronized(this.second) {
         ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
         int index = map.indexOf(threadId);
         if(index < 0) {
            ((AtomicReference) this.first).set(map.with(value, threadId));
         }
         else {
            map.values[index] = value;
         }
      }
   }

   public final void setListener(DrawListener listener) {
      ((DrawHost) this.third).params.listener = listener;
   }

   public final void setRenderer(Renderer renderer) {
      ((DrawHost) this.third).params.renderer = renderer;
   }

   public final void setSerializer(Serializer serializer) {
      ((DrawHost) this.third).params.serializer = serializer;
   }

   public final void setDuration(long duration) {
      ((DrawHost) this.third).params.duration = duration;
   }

   /**
    * A non-void primitive component gives a primitive array type. Exact references stay
    * non-flexible. Otherwise the type ranges from the invariant array to the nullable
    * out-projected array.
    */
   public final UnwrappedType resolveJavaType(ArrayTypeRef arrayType, JavaAttributes attributes, boolean covariant) {
      JavaResolverContext container = (JavaResolverContext) this.first;
      ResolverComponents components = (ResolverComponents) container.components;
      boolean exact = attributes.exact;
      JavaTypeRef componentType = arrayType.componentType;
      PrimitiveTypeRef primitiveRef;
      if(componentType instanceof PrimitiveTypeRef) {
         primitiveRef = (PrimitiveTypeRef) componentType;
      }
      else {
         primitiveRef = null;
      }

      Class primitiveClass;
      PrimitiveKind primitiveKind;
      if(primitiveRef != null && !(primitiveClass = primitiveRef.type).equals(void.class)) {
         primitiveKind = JvmPrimitive.get(primitiveClass.getName()).primitiveKind();
      }
      else {
         primitiveKind = null;
      }

      LazyAnnotations annotations = new LazyAnnotations(container, arrayType, true);
      if(primitiveKind != null) {
         TypeModel primitiveArray = components.module.builtIns.primitiveArrayType(primitiveKind);
         AnnotationsModel[] parts = {primitiveArray.getAnnotations(), annotations};
         TypeModel annotated = TypeUtils.replaceAnnotations(primitiveArray, new CompositeAnnotations(parts));
         SimpleTypeModel simpleType = (SimpleTypeModel) annotated;
         if(exact) {
            return simpleType;
         }

         return TypeFactory.flexibleType(simpleType, simpleType.makeNullable(true));
      }

      TypeModel elementType = this.transformType(componentType, TypeAttributes.create(UsageKind.COMMON, exact, null, 6));
      VarianceKind invariant = VarianceKind.INVARIANT;
      VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
      if(exact) {
         VarianceKind variance = covariant ? outVariance : invariant;
         return components.module.builtIns.arrayType(variance, elementType, annotations);
      }

      return TypeFactory.flexibleType(components.module.builtIns.arrayType(invariant, elementType, annotations), components.module.builtIns.arrayType(outVariance, elementType, annotations).makeNullable(true));
   }

   public final TypeModel transformType(JavaTypeRef typeRef, JavaAttributes attributes) {
      ResolverComponents components = (ResolverComponents) ((JavaResolverContext) this.first).components;
      if(typeRef instanceof PrimitiveTypeRef) {
         Class primitiveClass = ((PrimitiveTypeRef) typeRef).type;
         PrimitiveKind primitiveKind = null;
         if(!primitiveClass.equals(void.class)) {
            primitiveKind = JvmPrimitive.get(primitiveClass.getName()).primitiveKind();
         }

         if(primitiveKind != null) {
            return components.module.builtIns.primitiveType(primitiveKind);
         }

         return components.module.builtIns.unitType();
      }

      if(typeRef instanceof ClassifierTypeRef) {
         ClassifierTypeRef classifierRef = (ClassifierTypeRef) typeRef;
         Type javaType = classifierRef.javaType;
         // Exact references and supertypes resolve once. Everything else resolves a lower and an
         // upper bound, and the upper bound receives the lower one.
         boolean flexible = !attributes.exact && attributes.usage != UsageKind.SUPERTYPE;
         boolean raw = classifierRef.isRaw();
         ErrorKind errorKind = ErrorKind.UNRESOLVED_JAVA_CLASS;
         if(!raw && !flexible) {
            SimpleTypeModel resolved = this.resolveClassifier(classifierRef, attributes, null);
            if(resolved != null) {
               return resolved;
            }

            return ErrorTypes.errorType(errorKind, javaType.toString());
         }

         SimpleTypeModel lower = this.resolveClassifier(classifierRef, JavaAttributes.copy(attributes, FlexibilityKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61), null);
         if(lower == null) {
            return ErrorTypes.errorType(errorKind, javaType.toString());
         }

         SimpleTypeModel upper = this.resolveClassifier(classifierRef, JavaAttributes.copy(attributes, FlexibilityKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61), lower);
         if(upper == null) {
            return ErrorTypes.errorType(errorKind, javaType.toString());
         }

         if(raw) {
            RawType rawType = new RawType(lower, upper, 0);
            TypeChecker.DEFAULT.assertSubtype(lower, upper);
            return rawType;
         }

         return TypeFactory.flexibleType(lower, upper);
      }

      if(typeRef instanceof ArrayTypeRef) {
         return this.resolveJavaType((ArrayTypeRef) typeRef, attributes, false);
      }

      if(typeRef instanceof WildcardTypeRef) {
         JavaTypeRef bound = ((WildcardTypeRef) typeRef).bound();
         if(bound != null) {
            return this.transformType(bound, attributes);
         }

         return components.module.builtIns.defaultBound();
      }

      // A missing type and an unbounded wildcard both map to the default bound.
      if(typeRef == null) {
         return components.module.builtIns.defaultBound();
      }

      Faults.unsupported(typeRef, "Unsupported type: ");
      return null;
   }

   /**
    * Each call must pair with an earlier tryBlock that returned true. An extra call throws, and
    * the counter stays at the negative value.
    */
   public final void unblock() {
      synchronized(this) {
         ((AtomicInteger) this.first).decrementAndGet();
         if(((AtomicInteger) this.first).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   /**
    * The listener is removed by equals. A list left empty is not written back.
    */
   public final void removeListenerEntry() {
      ListMap listeners = (ListMap) this.first;
      String key = (String) this.second;
      List entries = (List) listeners.lookup(key);
      if(entries != null) {
         entries.remove((EntryListener) this.third);
         if(!entries.isEmpty()) {
            listeners.store(key, entries);
         }
      }
   }

   @Override
   public final EventSource getEventSource() {
      return ((Endpoint) this.third).getEventSource();
   }

   @Override
   public final SourceModel getSource() {
      return (SourceCall) this.first;
   }

   @Override
   public final ContentReader getReader() {
      return ((Endpoint) this.third).getReader();
   }

   @Override
   public final ContentWriter getWriter() {
      return ((Endpoint) this.third).getWriter();
   }

   @Override
   public final void registerHandler(CallbackSet callbacks) {
      ((Connection) this.third).registerHandler(callbacks);
   }

   @Override
   public final TrackerModel getTracker() {
      return ((Endpoint) this.third).getTracker();
   }

   @Override
   public final TrackerModel getDispatcher() {
      return ((Endpoint) this.third).getDispatcher();
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 14:
            {
               ClientSettings settings = (ClientSettings) ((ValueProvider) this.first).get();
               ClientContext context = (ClientContext) ((InstanceHolder) this.second).instance;
               ClientComponent component = (ClientComponent) ((InstanceHolder) this.third).instance;
               return new ClientBundle(settings, context, component);
            }
         case 15:
            {
               OutgoingFlow outgoing = (OutgoingFlow) ((ValueProvider) this.first).get();
               IncomingFlow incoming = (IncomingFlow) ((ValueProvider) this.second).get();
               AckFlow acks = (AckFlow) ((ValueProvider) this.third).get();
               return new FlowSet(outgoing, incoming, acks);
            }
         // Any kind other than 14 or 15 is treated as the per-thread value written by
         // setThreadValue, and is read here without the lock. A thread that never stored a value
         // gets null.
         default:
            {
               long threadId = ThreadIds.currentId();
               Object value;
               if(threadId == ThreadConstants.MAIN_THREAD_ID) {
                  value = this.third;
               }
               else {
                  ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
                  int index = map.indexOf(threadId);
                  value = index >= 0 ? map.values[index] : null;
               }
               return value;
            }
      }
   }

   @Override
   public final ActionKey getKey() {
      return (ActionKey) this.third;
   }

   @Override
   public final boolean isReady() {
      return ((Connection) this.third).isReady();
   }

   @Override
   public final OwnerModel getOwner() {
      return (OwnerModel) this.second;
   }

   @Override
   public final PolicyModel getPolicy() {
      return ((Endpoint) this.third).getPolicy();
   }

   @Override
   public final CallbackSet getCallbacks() {
      return ((Connection) this.third).getCallbacks();
   }

   @Override
   public final OwnerModel getParent() {
      return (OwnerModel) this.second;
   }

   @Override
   public final Object fetchAndStore(Payload payload, kotlin.jvm.functions.Function1 listener) {
      DataPayload data = (DataPayload) payload;
      kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
      Object value = ((Mapper) this.first).apply(data);
      listener.invoke(value);
      ActionKey key = (ActionKey) this.third;
      DeliveryLauncher.launch(new DeliveryTask(data, value, key), callback);
      return new Done();
   }

   @Override
   public final boolean isActive() {
      return ((Connection) this.third).isActive();
   }

   /**
    * Kind 20 and every other kind differ only in the mode passed to TransactionQuery.
    */
   @Override
   public final Object loadAll(kotlin.jvm.functions.Function1 callback) {
      switch(this.kind) {
         case 20:
            {
               RoomBase database = (AppDatabase) this.first;
               TransactionQuery task = new TransactionQuery(callback, this, (byte) 0);
               return database.runQuery(new TaskWrapper(task, (byte) 18));
            }
         default:
            {
               RoomBase database = (AppDatabase) this.first;
               TransactionQuery task = new TransactionQuery(callback, this, (byte) 1);
               return database.runQuery(new TaskWrapper(task, (byte) 18));
            }
      }
   }

   /**
    * Routing depends on ChangeKind declaration order. Ordinals 2 and 3 go to third for attached
    * nodes and to first or second for detached ones.
    */
   public final void dispatchByLevel(TreeNode node, ChangeKind change) {
      Holder firstHolder = (Holder) this.first;
      Holder secondHolder = (Holder) this.second;
      Holder thirdHolder = (Holder) this.third;
      switch(change.ordinal()) {
         case 0:
            firstHolder.add(node);
            thirdHolder.add(node);
            return;
         case 1:
            secondHolder.add(node);
            thirdHolder.add(node);
            return;
         case 2:
            if(node.parent != null) {
               thirdHolder.add(node);
               return;
            }

            firstHolder.add(node);
            return;
         case 3:
            if(node.parent != null) {
               thirdHolder.add(node);
               return;
            }

            secondHolder.add(node);
            return;
         default:
            Errors.noWhenBranch();
            return;
      }
   }

   /**
    * Shares the monitor with unblock. Once the flag in second is set, no new block is granted.
    */
   public final boolean tryBlock() {
      synchronized(this) {
         if(!((AtomicBoolean) this.second).get()) {
            ((AtomicInteger) this.first).incrementAndGet();
            return true;
         }
         return false;
      }
   }

   /**
    * Returns null when a type variable cannot be resolved. A class that cannot be resolved throws
    * UnsupportedOperationException instead.
    */
   public final SimpleTypeModel resolveClassifier(ClassifierTypeRef typeRef, JavaAttributes attributes, SimpleTypeModel previous) {
      UsageKind usage = attributes.usage;
      FlexibilityKind flexibility = attributes.flexibility;
      boolean exact = attributes.exact;
      JavaResolverContext container = (JavaResolverContext) this.first;
      ResolverComponents components = (ResolverComponents) container.components;
      TypeAttrs typeAttrs;
      // An upper bound reuses the attributes of the lower bound passed as previous. Otherwise the
      // attributes come from the reference's annotations.
      if(previous == null || (typeAttrs = previous.attributes()) == null) {
         typeAttrs = TypeAttrsFactory.fromAnnotations(new LazyAnnotations(container, typeRef, false));
      }

      ClassifierRef classifier = typeRef.classifier;
      VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
      UsageKind supertype = UsageKind.SUPERTYPE;
      FlexibilityKind lowerBound = FlexibilityKind.FLEXIBLE_LOWER_BOUND;
      TypeCtor constructor;
      if(classifier instanceof JavaClassRef) {
         JavaClassRef classRef = (JavaClassRef) classifier;
         QualifiedName fqName = classRef.fqName();
         if(fqName == null) {
            String message = "Class type should have a FQ name: " + classifier;
            throw new AssertionError(message);
         }

         ClassDesc descriptor;
         // Only an exact reference to this name is looked up by the capitalized name of the first
         // registry property. If the scope lookup fails, the class is created in the registry
         // container.
         if(exact && fqName.equals(JavaNames.FUNCTION)) {
            FunctionRegistry registry = components.functions;
            PropertyRef property = FunctionRegistry.PROPERTIES[0];
            SimpleName name = SimpleName.identifier(NameText.capitalize(property.getName()));
            ClassifierDesc found = ((ScopeModel) registry.scope.getValue()).findClassifier(name, LookupSource.FROM_REFLECTION);
            if(found instanceof ClassDesc) {
               descriptor = (ClassDesc) found;
            }
            else {
               descriptor = null;
            }

            if(descriptor == null) {
               NotFoundClasses owner = registry.container;
               QualifiedName packageName = ReflectNames.PACKAGE;
               descriptor = owner.getOrCreateClass(new ClassIdentifier(packageName, name), TypeFactory.listOf(1));
            }
         }
         else {
            BuiltInsModel builtIns = components.module.builtIns;
            ClassIdentifier classId = ClassMapping.mapJavaToKotlin(fqName);
            if(classId != null) {
               descriptor = builtIns.findClass(classId.asFqName());
            }
            else {
               descriptor = null;
            }

            if(descriptor == null) {
               descriptor = null;
            }
            else {
               UnsafeName unsafeName = Descriptors.unsafeName(descriptor);
               if(ClassMapping.MUTABLE_NAMES.containsKey(unsafeName)) {
                  // In the flexible lower bound or in a supertype, a mapped collection always
                  // becomes the mutable class. Elsewhere it switches only for a bounded wildcard
                  // argument whose sole upper bound is Object, and only when the read-only class's
                  // single parameter is not declared out.
                  if(flexibility != lowerBound && usage != supertype) {
                     JavaTypeRef argument = (JavaTypeRef) CollectionsExt.singleOrNull(typeRef.typeArguments());
                     WildcardTypeRef wildcard;
                     if(argument instanceof WildcardTypeRef) {
                        wildcard = (WildcardTypeRef) argument;
                     }
                     else {
                        wildcard = null;
                     }

                     if(wildcard != null && wildcard.bound() != null) {
                        Type[] upperBounds = wildcard.type.getUpperBounds();
                        if(RuntimeChecks.areEqual(ArraysExt.singleOrNull(upperBounds), Object.class)) {
                           UnsafeName mutableName = Descriptors.unsafeName(descriptor);
                           String tag = ClassMapping.TAG;
                           QualifiedName readOnlyName = ClassMapping.readOnlyOf(mutableName);
                           if(readOnlyName == null) {
                              ClassErrors.notReadOnly("Given class ", descriptor, " is not a read-only collection");
                              return null;
                           }

                           List readOnlyParameters = BuiltInsLookup.of(descriptor).findClass(readOnlyName).typeConstructor().parameters();
                           TypeParam lastParameter = (TypeParam) CollectionsExt.singleOrNull(readOnlyParameters);
                           if(lastParameter != null) {
                              VarianceKind variance = lastParameter.variance();
                              if(variance != null && variance != outVariance) {
                                 descriptor = MutableMapping.toMutable(descriptor);
                              }
                           }
                        }
                     }
                  }
                  else {
                     descriptor = MutableMapping.toMutable(descriptor);
                  }
               }
            }
         }

         if(descriptor == null) {
            JavaClassResolver resolver = (JavaClassResolver) components.classResolution.resolver;
            if(resolver == null) {
               RuntimeChecks.throwUninitialized("resolver");
               throw null;
            }

            descriptor = resolver.resolveClass(classRef);
         }

         if(descriptor == null || (constructor = descriptor.typeConstructor()) == null) {
            Object root = QualifiedName.ROOT;
            String message = "Type not found: " + typeRef.javaType;
            throw new UnsupportedOperationException(message);
         }
      }
      else {
         if(!(classifier instanceof TypeVariableRef)) {
            Errors.illegalState(classifier, "Unknown classifier kind: ");
            return null;
         }

         TypeParam parameter = ((TypeParameterResolver) this.second).resolve((TypeVariableRef) classifier);
         if(parameter != null) {
            constructor = parameter.typeConstructor();
         }
         else {
            constructor = null;
         }
      }

      if(constructor == null) {
         return null;
      }

      // Only non-exact references outside supertypes, other than the lower bound, become nullable.
      boolean nullable = flexibility != lowerBound && !exact && usage != supertype;
      // An upper bound with the same constructor as its lower bound is the lower bound made
      // nullable, which avoids building its arguments twice.
      if(RuntimeChecks.areEqual(previous != null ? previous.constructor() : null, constructor) && !typeRef.isRaw() && nullable) {
         return previous.makeNullable(true);
      }

      // raw use, or a generic type referenced without arguments, gets erased arguments
      boolean erase = true;
      if(!typeRef.isRaw()) {
         if(typeRef.typeArguments().isEmpty()) {
            Collection constructorParameters = constructor.parameters();
            if(constructorParameters.isEmpty()) {
               erase = false;
            }
         }
         else {
            erase = false;
         }
      }

      List parameters = constructor.parameters();
      List arguments;
      if(erase) {
         int size = CollectionUtils.sizeOrDefault(parameters, 10);
         ArrayList projections = new ArrayList<>(size);
         arguments = projections;
         for(TypeParam parameter: (List<TypeParam>) parameters) {
            ProjectionModel projection;
            // A parameter already being visited becomes a star projection, which stops recursion
            // through self-referencing bounds. The other bounds are computed lazily.
            if(TypeUtils.containsVisited(parameter, null, attributes.visited)) {
               projection = StarProjections.create(parameter, attributes);
            }
            else {
               StorageModel storage = components.storage;
               ErasedTypeSupplier supplier = new ErasedTypeSupplier(this, parameter, attributes, constructor, typeRef);
               LazyType lazyType = new LazyType(storage, supplier);
               projection = ProjectionComputer.compute(parameter, JavaAttributes.copy(attributes, null, typeRef.isRaw(), null, null, 59), (BoundEraser) this.third, lazyType);
            }

            projections.add(projection);
         }
      }
      else if(parameters.size() == typeRef.typeArguments().size()) {
         IndexedIterable indexedArguments = CollectionsExt.withIndex(typeRef.typeArguments());
         int size = CollectionUtils.sizeOrDefault(indexedArguments, 10);
         ArrayList projections = new ArrayList<>(size);
         Iterator iterator = indexedArguments.iterator();
         while(true) {
            IndexingIterator indexing = (IndexingIterator) iterator;
            if(!indexing.source.hasNext()) {
               break;
            }

            IndexedItem item = (IndexedItem) indexing.next();
            int index = item.index;
            JavaTypeRef argument = (JavaTypeRef) item.value;
            parameters.size();
            TypeParam parameter = (TypeParam) parameters.get(index);
            UsageKind common = UsageKind.COMMON;
            JavaAttributes argumentAttributes = TypeAttributes.create(common, false, null, 7);
            VarianceKind invariant = VarianceKind.INVARIANT;
            ProjectionModel projection;
            if(argument instanceof WildcardTypeRef) {
               WildcardTypeRef wildcard = (WildcardTypeRef) argument;
               JavaTypeRef bound = wildcard.bound();
               Type[] upperBounds = wildcard.type.getUpperBounds();
               VarianceKind variance;
               // A wildcard whose only upper bound is Object is treated as in-variant. Any other
               // upper bound makes it out-variant.
               if(!RuntimeChecks.areEqual(ArraysExt.singleOrNull(upperBounds), Object.class)) {
                  variance = outVariance;
               }
               else {
                  variance = VarianceKind.IN_VARIANCE;
               }

               // The bound is used only when the parameter is invariant or declares the same
               // variance. Otherwise the argument becomes a star projection.
               if(bound != null && (parameter.variance() == invariant || variance == parameter.variance())) {
                  if(wildcard.bound() == null) {
                     Errors.unsupported("Nullability annotations on unbounded wildcards aren't supported");
                     return null;
                  }

                  Iterator annotationIterator = new LazyAnnotations(container, wildcard, false).iterator();
                  Object found;
                  search:
                  while(true) {
                     AnnotationIterator annotations = (AnnotationIterator) annotationIterator;
                     if(!annotations.hasNext()) {
                        found = null;
                        break;
                     }

                     found = annotations.next();
                     AnnotationModel candidate = (AnnotationModel) found;
                     // Picks the first annotation on the wildcard whose name is in the nullability
                     // list and carries it onto the bound type.
                     for(QualifiedName annotationName: AnnotationNames.NULLABILITY) {
                        if(RuntimeChecks.areEqual(candidate.fqName(), annotationName)) {
                           break search;
                        }
                     }
                  }

                  AnnotationModel nullability = (AnnotationModel) found;
                  TypeModel boundType = this.transformType(bound, TypeAttributes.create(common, false, null, 7));
                  if(nullability != null) {
                     ArrayList merged = CollectionsExt.plus(boundType.getAnnotations(), nullability);
                     boundType = TypeUtils.replaceAnnotations(boundType, merged.isEmpty() ? AnnotationsConstants.EMPTY : new CompositeAnnotations(merged, (byte) 0));
                  }

                  projection = TypeUtils.createProjection(boundType, variance, parameter);
               }
               else {
                  projection = StarProjections.create(parameter, argumentAttributes);
               }
            }
            else {
               TypeModel argumentType = this.transformType(argument, argumentAttributes);
               projection = new SimpleProjection(argumentType, invariant);
            }

            projections.add(projection);
         }

         arguments = CollectionsExt.toList(projections);
      }
      else {
         int size = CollectionUtils.sizeOrDefault(parameters, 10);
         ArrayList projections = new ArrayList<>(size);
         Iterator iterator = parameters.iterator();
         while(iterator.hasNext()) {
            NamedDescriptor named = (TypeParam) iterator.next();
            String[] names = new String[1];
            names[0] = named.getName().asString();
            ErrorType errorType = ErrorTypes.errorType(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, names);
            projections.add(new SimpleProjection(errorType));
         }

         arguments = CollectionsExt.toList(projections);
      }

      return TypeFactory.simpleType(typeAttrs, constructor, arguments, nullable);
   }

   /**
    * A node counts only while attached and present in first or second.
    */
   public final boolean isSelected(TreeNode node) {
      boolean detached = node.parent == null;
      boolean tracked = ((NodeSet) ((Holder) this.first).items).contains(node) || ((NodeSet) ((Holder) this.second).items).contains(node);
      return !detached && tracked;
   }

   /**
    * Only manifest keys whose value equals the marker string are loaded, and classes that do not
    * implement Initializer are ignored. One unloadable name aborts the whole call. discovered
    * keeps growing across calls, and components already created come back from the cache.
    */
   public final void registerFromBundle(Bundle metadata) {
      HashSet discovered = (HashSet) this.second;
      String marker = ((Context) this.third).getString(2131361794);
      if(metadata != null) {
         try {
            HashSet initializing = new HashSet<>();
            for(String key: metadata.keySet()) {
               String value = metadata.getString(key, null);
               if(marker.equals(value)) {
                  Class component = Class.forName(key);
                  if(Initializer.class.isAssignableFrom(component)) {
                     discovered.add(component);
                  }
               }
            }

            for(Class component: (HashSet<Class>) discovered) {
               this.initializeModule(component, initializing);
            }
         }
         catch(ClassNotFoundException e) {
            throw new StartupException(e);
         }
      }
   }

   /**
    * Depth-first: dependencies are created before the component itself. Results are cached in
    * first by class, and the initializing set detects cycles. A cycle found directly surfaces as
    * IllegalStateException. One found while resolving a dependency arrives wrapped in
    * StartupException by the caller's catch.
    */
   public final Object initializeModule(Class component, HashSet initializing) {
      HashMap initialized = (HashMap) this.first;
      boolean tracing = Trace.isEnabled();
      try {
         if(tracing) {
            String simpleName = component.getSimpleName();
            // Trace section names longer than 127 characters are rejected by Trace.beginSection,
            // so the name is cut.
            Trace.beginSection(simpleName.length() <= 127 ? simpleName : simpleName.substring(0, 127));
         }

         if(initializing.contains(component)) {
            throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
         }

         if(initialized.containsKey(component)) {
            return initialized.get(component);
         }

         initializing.add(component);
         try {
            // Every Initializer needs a no-argument constructor. Any failure here is wrapped in
            // StartupException.
            Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
            List dependencies = initializer.dependencies();
            if(!dependencies.isEmpty()) {
               for(Object entry: dependencies) {
                  Class dependency = (Class) entry;
                  if(!initialized.containsKey(dependency)) {
                     this.initializeModule(dependency, initializing);
                  }
               }
            }

            Object result = initializer.create((Context) this.third);
            // The component leaves the initializing set only after create succeeds.
            initializing.remove(component);
            initialized.put(component, result);
            return result;
         }
         catch(Throwable e) {
            throw new StartupException(e);
         }
      }
      finally {
         Trace.endSection();
      }
   }

   // transform is a 3x3 matrix followed by a translation (12 floats); recursion stops below depth 8
   public final void appendGeometry(String path, String objectId, float[] transform, int depth, Map objects, FloatArrayList vertices, IntArrayList indices) throws IOException, ParserConfigurationException, SAXException {
      if(depth > 8) {
         return;
      }

      ModelObject object = (ModelObject) objects.get(objectId);
      if(object == null) {
         return;
      }

      int[] triangles = object.triangles;
      float[] points = object.vertices;
      if(points != null && triangles != null) {
         // Triangle indices in a file are local to their object, so they are shifted past the
         // vertices already appended. With 12 floats present, local index 0 becomes 4.
         int vertexOffset = vertices.size / 3;
         int index = 0;
         // points must hold whole x,y,z triples.
         while(index < points.length) {
            float x = points[index];
            float y = points[index + 1];
            float z = points[index + 2];
            vertices.add(x * transform[0] + y * transform[3] + z * transform[6] + transform[9]);
            vertices.add(x * transform[1] + y * transform[4] + z * transform[7] + transform[10]);
            vertices.add(x * transform[2] + y * transform[5] + z * transform[8] + transform[11]);
            index += 3;
         }

         for(int position = 0; true; ++position) {
            int[] triangleIndices = triangles;
            if(position >= triangleIndices.length) {
               break;
            }

            indices.add(triangleIndices[position] + vertexOffset);
         }
      }

      for(ComponentRef component: (List<ComponentRef>) object.components) {
         String componentPath = component.path;
         if(componentPath == null) {
            componentPath = path;
         }

         // A null component path means the current file. The current file reuses its map, and
         // other files go through the readModelFile cache. An unreadable file skips only that
         // component.
         Map componentObjects = RuntimeChecks.areEqual(componentPath, path) ? objects : this.readModelFile(componentPath);
         if(componentObjects == null) {
            continue;
         }

         String componentObjectId = component.objectId;
         float[] componentTransform = component.transform;
         // The component transform is applied first, then the parent's. A component translation of
         // (1,0,0) under an identity parent translated by (0,0,5) gives a combined translation of
         // (1,0,5).
         float[] combined = new float[12];
         for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 3; ++column) {
               combined[row * 3 + column] = componentTransform[row * 3] * transform[column] + componentTransform[row * 3 + 1] * transform[column + 3] + componentTransform[row * 3 + 2] * transform[column + 6];
            }
         }

         for(int column = 0; column < 3; ++column) {
            combined[column + 9] = componentTransform[9] * transform[column] + componentTransform[10] * transform[column + 3] + componentTransform[11] * transform[column + 6] + transform[column + 9];
         }

         this.appendGeometry(componentPath, componentObjectId, combined, depth + 1, componentObjects, vertices, indices);
      }
   }

   public final DrawListener getListenerValue() {
      return ((DrawHost) this.third).params.listener;
   }

   /**
    * The model is rebuilt when the default LocaleList is a different object, compared by
    * reference. Reads and rebuilds share the lock in third.
    */
   public final LocaleListModel getLocaleList() {
      LocaleList locales = LocaleList.getDefault();
      LocaleListModel cached;
      synchronized((LockObject) this.third) {
         cached = (LocaleListModel) this.second;
         if(cached == null || locales != (LocaleList) this.first) {
            int size = locales.size();
            ArrayList models = new ArrayList<>(size);
            for(int index = 0; index < size; ++index) {
               models.add(new LocaleModel(locales.get(index)));
            }

            cached = new LocaleListModel(models);
            this.first = locales;
            this.second = cached;
         }
      }

      return cached;
   }

   /**
    * Throws when keyboardActions has not been assigned.
    */
   public final KeyboardActionsModel requireKeyboardActions() {
      KeyboardActionsModel keyboardActions = (KeyboardActionsModel) this.second;
      if(keyboardActions == null) {
         RuntimeChecks.throwUninitialized("keyboardActions");
         throw null;
      }

      return keyboardActions;
   }

   /**
    * Spool store (kind 21) and importer (kind 20) transactors: the block runs on a SpoolRepository
    * (kind 21) or an ImportContext (kind 20) over the database connection; the transaction forms
    * commit only when the block returns.
    */
   public final Object runInTransaction(kotlin.jvm.functions.Function1 block) {
      return runOnDatabase(block, true);
   }

   public final Object runTransaction(kotlin.jvm.functions.Function1 block) {
      return runOnDatabase(block, true);
   }

   public final Object run(kotlin.jvm.functions.Function1 block) {
      return runOnDatabase(block, kind == 20);
   }

   public final Object execute(kotlin.jvm.functions.Function1 block) {
      return runOnDatabase(block, false);
   }

   private Object runOnDatabase(kotlin.jvm.functions.Function1 block, boolean write) {
      AppDatabase database = (AppDatabase) first;
      kotlin.jvm.functions.Function1<Object, Object> onConnection = connection -> block.invoke(kind == 21
            ? new SpoolRepository(1, new DaoProvider(new PrinterSlots(database)), this, (DatabaseConnection) connection)
            : new ImportContext(this, (DatabaseConnection) connection, second, new ModelFileDao(database), new MutableMapping(database, second)));
      return database.perform(!write, write, onConnection);
   }

   /** The spool DAO of the database this holder runs on (kinds 20 and 21 keep it in first). */
   public final SpoolDao dao() {
      return ((AppDatabase) first).spoolDao();
   }
}
