/*
 * Wraps one object in target and gives it many unrelated behaviours. Each method casts target to
 * the type it expects, so for a non-null target a call works only on an instance built around that
 * type; otherwise it throws ClassCastException. The constructors pick target from their arguments
 * or from the type tag. The groups are: query-parameter parsing on RequestParams, where numbers,
 * booleans, dates and comma lists all build on getTrimmedValue; a chain of GcodeModel id runs kept
 * by markUsed, markReleased and returnId; a rope-balancing stack in append2; AES-GCM encrypt and
 * decrypt; profile-installer callbacks; and line writers on ChannelState.
 */
package unnamed;

import android.graphics.Region;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

public class Wrapper2 implements Named, Configurable, Lifecycle, ProfileResultCallback, Tagged, FlowDelegate, Resettable {
   /**
    * Every constructor sets this. In the shown code only toString reads it, where 4 selects the
    * registry format; the byte constructor also uses it to choose target.
    */
   public final byte type;
   /**
    * Each method casts this to the type it needs. runAndWatch and markReleased replace it:
    * runAndWatch with a SnapshotBuilder when it promotes, and markReleased with a new head node of
    * the id chain.
    */
   public Object target;

   public Wrapper2(Object value, byte type) {
      this.type = type;
      this.target = value;
   }

   public Wrapper2(String title, ChangeListener callback) {
      this.type = (byte)23;
      this.target = new ChangeListener(callback, (byte)28);
   }

   /**
    * Starts the id chain as a single node whose run is [limit, next): key 0 and start 4 give limit
    * 0 and next 5.
    */
   public Wrapper2(int key, int start) {
      this.type = (byte)21;
      GcodeModel model = new GcodeModel();
      model.limit = key;
      model.next = start + 1;
      this.target = model;
   }

   public Wrapper2(RequestParams params) {
      this.type = (byte)15;
      this.target = params;
   }

   /**
    * target stays null here, which focusView and hideKeyboard treat as nothing to do.
    */
   public Wrapper2(byte type, boolean marker) {
      this.type = type;
   }

   /**
    * Builds a LongList holding a copy of values, or an empty LongList when values is null. Because
    * the array is copied first, later changes to the caller's array do not reach the list.
    */
   public Wrapper2(long[] values) {
      this.type = (byte)28;
      LongList list;
      if (values != null) {
         long[] copy = Arrays.copyOf(values, values.length);
         list = new LongList(copy.length);
         int offset = list.offset;
         // A negative offset is reported through Preconditions2.fail; throw null then raises a
         // NullPointerException if fail returns.
         if (offset < 0) {
            Preconditions2.fail("");
            throw null;
         }

         if (copy.length != 0) {
            // The list must hold offset plus the new count. Growth takes the larger of that and
            // 1.5 times the current capacity: capacity 10, offset 8 and 3 new values give required
            // 11 and max(11, 15) = 15.
            int required = copy.length + offset;
            long[] data = list.data;
            if (data.length < required) {
               data = Arrays.copyOf(data, Math.max(required, data.length * 3 / 2));
               list.data = data;
            }

            int currentOffset = list.offset;
            if (offset != currentOffset) {
               ArrayCopier.copyRange(data, data, copy.length + offset, offset, currentOffset);
            }

            // Values go in at the old offset, and offset then advances by their count, so the next
            // append starts after them.
            ArrayCopier.copyRange(copy, data, offset, 0, copy.length);
            list.offset += copy.length;
         }
      } else {
         list = new LongList();
      }

      this.target = list;
   }

   /**
    * Types 9, 17, 22, 24 and 25 get a fresh empty container, and every other type gets a
    * ManagedValuesStore.
    */
   public Wrapper2(byte type) {
      this.type = type;
      switch (type) {
         case 9:
            this.target = new CopyOnWriteArrayList<>();
            return;
         case 17:
            this.target = new SparseLongMap();
            return;
         case 22:
            this.target = new ChannelState();
            return;
         case 24:
            this.target = new Stack<>();
            return;
         case 25:
            this.target = new Region();
            return;
         default: {
            ManagedValuesStore managedValuesStore = new ManagedValuesStore();
            this.target = managedValuesStore;
            // A store not yet initialized is prepared and marked entered. If it was already marked
            // entered, the warning is logged first, but preparation still runs.
            if (!managedValuesStore.initialized) {
               if (managedValuesStore.entered) {
                  Diagnostics.warn(
                     "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                  );
               }

               managedValuesStore.prepare();
               managedValuesStore.entered = true;
            }
            return;
         }
      }
   }

   /**
    * Reads the StateValue while SnapshotHelper.swap is in effect and undoes it in finally, so
    * current, previous and observer are restored even when getValue throws. The value's data, the
    * source key and a RowMapper over the same index and value go to the factory.
    */
   public static ComposedValue readComposedValue(Wrapper2 instance, int index) {
      ItemStateSource source = (ItemStateSource)instance.target;
      StateSnapshot current = SnapshotHelper.current();
      Callback2 observer = current != null ? current.getNode() : null;
      StateSnapshot previous = SnapshotHelper.swap(current);

      StateValue value;
      try {
         value = (StateValue)source.state.getValue();
      } finally {
         SnapshotHelper.restore(current, previous, observer);
      }

      return source.factory.create(index, value.data, source.key, new RowMapper(index, value));
   }

   /**
    * Tries to add id to the run [limit, next) held by instance, returning the node to try next, or
    * null when done. An id one below limit lowers limit. An id equal to next raises next, and when
    * next then reaches the successor's limit the successor is absorbed: [2,5) followed by [6,9)
    * and id 5 give [2,9). An id beyond next hands back the successor. An id inside the run, or one
    * past the last node, is reported as an error.
    */
   public static GcodeModel returnId(GcodeModel instance, int id) {
      GcodeModel successor = (GcodeModel)instance.parent;
      if (id == instance.limit - 1) {
         instance.limit = id;
         return null;
      }

      int next = instance.next;
      if (id >= next) {
         if (id == next) {
            if (successor != null) {
               next++;
               instance.next = next;
               if (next == successor.limit) {
                  instance.next = successor.next;
                  instance.parent = (GcodeModel)successor.parent;
               }

               return null;
            }

            Preconditions2.reportError("The id is greater than maxId. This must not happen and is a bug.");
            return null;
         }

         if (successor != null) {
            return successor;
         }

         Preconditions2.reportError("The id is greater than maxId. This must not happen and is a bug.");
         return null;
      }

      Preconditions2.reportError("The id was already returned. This must not happen and is a bug.");
      return null;
   }

   /**
    * Runs dh.provide under a snapshot observed by the manager for q, then commits the manager's
    * snapshot. A SingleSubscriptionFlowManager asked about a different handle is promoted first.
    * Its held values become PendingEntry items bound to the existing subscription inside a
    * SnapshotBuilder, the old manager releases everything, and the builder replaces target for
    * this and later calls.
    */
   public final Object runAndWatch(CompletableHandle q, ValueProvider dh) {
      // A null target means the manager was disposed; casting null does not throw, so
      // Failures.report is the only signal here.
      if ((BaseFlowManager)this.target == null) {
         Failures.report("Called runAndWatch on a manager that has been disposed of");
      }

      BaseFlowManager manager = (BaseFlowManager)this.target;
      if (manager instanceof SingleSubscriptionFlowManager) {
         SingleSubscriptionFlowManager jr = (SingleSubscriptionFlowManager)manager;
         CompletableHandle subscription = jr.subscription;
         if (subscription != null && !subscription.equals(q)) {
            SnapshotBuilder mb = new SnapshotBuilder();
            CompletableHandle existing = jr.subscription;
            if (existing == null) {
               Failures.report("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }

            ObjectBuffer buffer = jr.activeBuffer;
            ArrayList entries = mb.entries;
            // With no active buffer, the manager holds a single saved state, which becomes the
            // only entry; getClass throws NullPointerException if that state is null.
            if (buffer == null) {
               Object savedState = jr.savedState;
               savedState.getClass();
               entries.add(new PendingEntry(savedState, existing));
            } else {
               Object[] objects = buffer.values;
               long[] metadata = buffer.keys;
               // The scan covers metadata words 0 through length - 2, so with three words it reads
               // groups 0 and 1.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                  while (true) {
                     long mask = metadata[group];
                     // A word that fails this test is skipped without looking at its slots.
                     if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                        // slots is 8 for every group before lastGroup and 7 for lastGroup itself:
                        // there group - lastGroup is 0, and ~0 >>> 31 is 1. Slot i of group g is
                        // element g * 8 + i of values.
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for (int i = 0; i < slots; i++) {
                           if ((mask & 0xffL) < 128L) {
                              Object value = objects[(group << 3) + i];
                              entries.add(new PendingEntry(value, existing));
                           }

                           // Shifting right by 8 moves the next slot's byte into the low bits
                           // tested above.
                           mask >>= 8;
                        }

                        // Only lastGroup scans fewer than 8 slots, so a short group means the scan
                        // is finished.
                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            }

            // The collected entries are committed before the old manager releases its own values;
            // target then points at the builder.
            mb.commitSnapshot();
            jr.releaseAll();
            this.target = mb;
         }
      }

      BaseFlowManager active = (BaseFlowManager)this.target;
      Callback2 nodeObserver = active.manage(q);
      StateSnapshot snapshot = ListenerRegistry.instance().attach(nodeObserver);
      active.clearPending(q);

      Object result;
      // The snapshot is entered around provide and left in the inner finally, then disposed in the
      // outer finally, so both happen even when provide throws. commitSnapshot below runs only
      // when provide returns.
      try {
         StateSnapshot previous = snapshot.enter();

         try {
            result = dh.provide();
         } finally {
            StateSnapshot.restore(previous);
         }
      } finally {
         snapshot.dispose();
      }

      active.commitSnapshot();
      return result;
   }

   /**
    * Builds one item for each entry of group index, reading either the cached groups or the lazy
    * value under the same swap and restore as readComposedValue. Missing groups yield an empty
    * list. Each item takes its key from the entry's second value and its id from the first value's
    * id, and all items share one IntRef counter that starts at 1.
    */
   public final ArrayList loadItems(int index) {
      ArrayList items = new ArrayList<>();
      ItemListState mo = (ItemListState)this.target;
      StateSnapshot current = SnapshotHelper.current();
      Callback2 observer;
      if (current != null) {
         observer = current.getNode();
      } else {
         observer = null;
      }

      StateSnapshot previous = SnapshotHelper.swap(current);

      try {
         ItemGroups ld;
         if (mo.cached) {
            ld = mo.cachedValue;
         } else {
            ld = (ItemGroups)mo.lazy.getValue();
         }

         if (ld != null) {
            kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
            counter.element = 1;
            List values = (List)ld.groups.getGroup(index);
            int size = values.size();

            for (int i = 0; i < size; i++) {
               JsonField e = (JsonField)values.get(i);
               ItemFactory factory = mo.factory;
               int key = ((Number)e.second).intValue();
               long id = ((Key2)e.first).id;
               StateHolder defaultHolder = ItemListState.defaultHolder;
               items.add(factory.create(key, id, false, new ItemBuilder(null, counter = counter, values, index, ld)));
            }
         }
      } finally {
         SnapshotHelper.restore(current, previous, observer);
      }

      return items;
   }

   public final void setRegion(RegionBounds insets) {
      ((Region)this.target).set(insets.left, insets.top, insets.right, insets.bottom);
   }

   /**
    * Chooses the view to act on. A target in edit mode or acting as a text editor requests focus
    * and is used itself; otherwise the view holding focus in its root is used, falling back to the
    * content view. A JobRef is posted to that view only when it has window focus.
    */
   public void focusView() {
      View target = (View)this.target;
      if (target != null) {
         View focusedView;
         if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
            focusedView = target.getRootView().findFocus();
         } else {
            target.requestFocus();
            focusedView = target;
         }

         if (focusedView == null) {
            focusedView = target.getRootView().findViewById(android.R.id.content);
         }

         if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new JobRef(focusedView, (byte)14));
         }
      }
   }

   /**
    * Returns null both for an absent parameter and for one that is blank after trimming, so every
    * getter built on this sees "  " and a missing parameter the same way.
    */
   public final String getTrimmedValue(String parameterName) {
      String value = ((RequestParams)this.target).getParam(parameterName);
      if (value != null) {
         String trimmed = StringHelpers.trimmed(value).toString();
         return trimmed != null && trimmed.length() > 0 ? trimmed : null;
      } else {
         return null;
      }
   }

   /**
    * A missing parameter reads as an empty list. Every value is split on commas, each piece is
    * trimmed, and any piece left empty is dropped, so " b" becomes "b".
    */
   public final ArrayList<String> getCommaSeparatedValues(String parameterName) {
      Iterable entries = ((RequestParams)this.target).getParams(parameterName);
      Iterable source = entries == null ? EmptyListHolder.instance : entries;

      ArrayList destination = new ArrayList<>();
      for (String entry : (Iterable<String>)source) {
         Lists2.addAll(destination, StringHelpers.split(entry, new char[]{','}));
      }

      ArrayList result = new ArrayList<>(CollectionSizes.computeCapacity(destination, 10));
      for (String entry : (ArrayList<String>)destination) {
         result.add(StringHelpers.trimmed(entry).toString());
      }

      ArrayList filtered = new ArrayList<>();
      for (Object element : result) {
         if (((String)element).length() > 0) {
            filtered.add(element);
         }
      }

      return filtered;
   }

   /**
    * Returns null when the parameter is absent. A value parseEpoch cannot read is logged and also
    * gives null, so callers cannot tell the two cases apart.
    */
   public final Long getDateValue(String parameterName) {
      String value = this.getTrimmedValue(parameterName);
      if (value != null) {
         Long epochValue = ResultUtils.parseEpoch(value);
         if (epochValue != null) {
            return epochValue;
         } else {
            String message = parameterName + ": Epoch-ms oder ISO-8601 erwartet";
            Log3.log(LogTag.TAG, message);
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final ProfileResultCallback withoutDelay() {
      InstallerState state = (InstallerState)this.target;
      state.markOptionSet("delay");
      Checks.checkNotNull(TimeUnit.MILLISECONDS, "Time unit");
      state.delayMillis = 0L;
      return this;
   }

   @Override
   public final void onResultReceived(int code, Serializable data) {
      String name;
      switch (code) {
         case 1:
            name = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            name = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            name = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            name = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            name = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            name = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            name = "";
            break;
      }

      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", name);
      } else {
         Log.e("ProfileInstaller", name, (Throwable)data);
      }

      ((ProfileInstallReceiver)this.target).setResultCode(code);
   }

   @Override
   public final ProfileResultCallback whenDone(CompletableFuture future, CompletionListener listener) {
      ((InstallerState)this.target).addFuture(future, listener);
      return this;
   }

   @Override
   public final Iterable getParents(Object descriptor) {
      ParentResolver resolver = (ParentResolver)this.target;
      Collection supertypes = ((ClassDescriptor)descriptor).getTypeInfo().getSupertypes();
      Iterable iterable = (Iterable)supertypes;
      ArrayList parents = new ArrayList<>();

      for (SupertypeRef typeRef : (Iterable<SupertypeRef>)iterable) {
         Link link = typeRef.getConstructor().getDeclaration();
         ClassDescriptor parent = null;
         Link original;
         if (link != null) {
            original = link.getOriginal();
         } else {
            original = null;
         }

         ClassDescriptor candidate;
         if (original instanceof ClassDescriptor) {
            candidate = (ClassDescriptor)original;
         } else {
            candidate = null;
         }

         if (candidate != null) {
            parent = resolver.resolve(candidate);
            if (parent == null) {
               parent = candidate;
            }
         }

         if (parent != null) {
            parents.add(parent);
         }
      }

      return parents;
   }

   @Override
   public final int getResultCode() {
      InstallerState state = (InstallerState)this.target;
      state.checkState();
      return state.resultCode;
   }

   @Override
   public final void logCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public final Object get() {
      ValueKey value = (ValueKey)((ValueKeyHolder)this.target).value;
      return new ValueWrapper(value);
   }

   @Override
   public final Object delegateCollect(CoroutineBlock block, ValueSink sink) {
      return ((FlowDelegate)this.target).delegateCollect(new CollectorTask(block, null, (byte)29), sink);
   }

   @Override
   public final ProfileResultCallback setProbeRequested(boolean probeRequested) {
      InstallerState state = (InstallerState)this.target;
      state.checkState();
      state.probeRequested = probeRequested;
      return this;
   }

   @Override
   public final DelegateContext getDelegate() {
      return ((FlowDelegate)this.target).getDelegate();
   }

   /**
    * Accepts 1, yes and true as true and 0, no and false as false. Matching ignores case because
    * the value is lowercased with Locale.ROOT, so "YES" becomes "yes" and returns true. Any other
    * value is logged and gives false, the same result as a missing parameter.
    */
   public final boolean getBooleanValue(String name) {
      String trimmed = this.getTrimmedValue(name);
      String value;
      if (trimmed != null) {
         value = trimmed.toLowerCase(Locale.ROOT);
      } else {
         value = null;
      }

      if (value != null) {
         byte match = -1;
         // The hashCode switch only narrows the candidates and equals confirms the match, so a
         // different string with the same hash leaves match at -1.
         switch (value.hashCode()) {
            case 48:
               if (value.equals("0")) {
                  match = 1;
               }
               break;
            case 49:
               if (value.equals("1")) {
                  match = 0;
               }
               break;
            case 3521:
               if (value.equals("no")) {
                  match = 3;
               }
               break;
            case 119527:
               if (value.equals("yes")) {
                  match = 2;
               }
               break;
            case 3569038:
               if (value.equals("true")) {
                  match = 5;
               }
               break;
            case 97196323:
               if (value.equals("false")) {
                  match = 4;
               }
         }

         switch (match) {
            case 0:
            case 2:
            case 5:
               return true;
            case 1:
            case 3:
            case 4:
               return false;
         }

         String message = name + ": true/false erwartet";
         Log3.log(LogTag.TAG, message);
      }

      return false;
   }

   /**
    * Mode 2 is Cipher.DECRYPT_MODE, and the tag length is 128 bits. doFinal verifies the tag over
    * the bytes after the IV, so altered data or a wrong key fails with AEADBadTagException, a kind
    * of BadPaddingException.
    */
   public final byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // The first 12 bytes carry the IV written by encrypt.
      cipher.init(2, (Key)((CredentialsKey)this.target).getKey(), new GCMParameterSpec(128, data, 0, 12));
      byte[] plain = cipher.doFinal(data, 12, data.length - 12);
      return plain;
   }

   /**
    * Appends a byte sequence to the stack held in target, merging small trees as it goes. A concat
    * node is split and its halves appended left then right. A leaf is placed by bucket: its index
    * is the largest i with bounds[i] no greater than its length. Any other type is reported as
    * unexpected.
    */
   public final void append2(ByteSequence node) {
      if (node.isLeaf()) {
         int nodeLength = node.size();
         int[] bounds = ConcatNode.FIBONACCI_BOUNDS;
         int index = Arrays.binarySearch(bounds, nodeLength);
         // A length strictly between bounds[3] and bounds[4] makes binarySearch return -5, which
         // gives index 3 and limit bounds[4].
         if (index < 0) {
            index = -(index + 1) - 1;
         }

         int limit = bounds[index + 1];
         Stack stack = (Stack)this.target;
         // A top tree shorter than limit is popped, and each tree beneath it smaller than
         // bounds[index] is folded in from the left, keeping order; the leaf is then joined on the
         // right.
         if (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < limit) {
            int smallerLimit = bounds[index];
            ByteSequence newTree = (ByteSequence)stack.pop();

            while (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < smallerLimit) {
               ByteSequence top = (ByteSequence)stack.pop();
               newTree = new ConcatNode(top, newTree);
            }

            ConcatNode concatNode = new ConcatNode(newTree, node);

            // The joined tree keeps absorbing trees from the stack until the top is at least the
            // bound one step above the joined tree's own bucket.
            while (!stack.isEmpty()) {
               int[] depthBounds = ConcatNode.FIBONACCI_BOUNDS;
               int depthIndex = Arrays.binarySearch(depthBounds, concatNode.totalLength);
               if (depthIndex < 0) {
                  depthIndex = -(depthIndex + 1) - 1;
               }

               depthIndex++;
               int nextLimit = depthBounds[depthIndex];
               if (((ByteSequence)stack.peek()).size() >= nextLimit) {
                  break;
               }

               ByteSequence top = (ByteSequence)stack.pop();
               concatNode = new ConcatNode(top, concatNode);
            }

            stack.push(concatNode);
            return;
         }

         stack.push(node);
         return;
      }

      if (node instanceof ConcatNode) {
         ConcatNode concat = (ConcatNode)node;
         this.append2(concat.left);
         this.append2(concat.right);
         return;
      }

      String className = String.valueOf(node.getClass());
      Preconditions2.reportUnexpected(
         TextJoiner.join(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className)
      );
   }

   /**
    * Mode 1 is Cipher.ENCRYPT_MODE. Initialised without parameters, the cipher generates its own
    * IV, which getIV reads back. decrypt takes the first 12 bytes as the IV, so the two agree only
    * when the generated IV has that length. Checked exceptions leave unchecked through rethrow.
    */
   public final byte[] encrypt(byte[] plain) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         cipher.init(1, (Key)((CredentialsKey)this.target).getKey());
         byte[] iv = cipher.getIV();
         byte[] encrypted = cipher.doFinal(plain);
         int ivLength = iv.length;
         int encryptedLength = encrypted.length;
         // Output is the IV followed by the ciphertext.
         byte[] result = Arrays.copyOf(iv, ivLength + encryptedLength);
         System.arraycopy(encrypted, 0, result, ivLength, encryptedLength);
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final long getSize() {
      // Masking the height stops a sign extension from covering the width bits: width 3 and height
      // 2 give (3 << 32) | 2.
      Magnifier magnifier = (Magnifier)this.target;
      // Width in the high 32 bits, height in the low 32 bits.
      return (long)magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
   }

   /**
    * Writes "name: value" followed by CR LF (13, 10).
    */
   public final void writeHeader(String name, String value) {
      ChannelState state = (ChannelState)this.target;
      Paint2.append(state, name);
      Paint2.append(state, ": ");
      Paint2.append(state, value);
      state.writeByte((byte)13);
      state.writeByte((byte)10);
   }

   /**
    * A null target does nothing; flags 0 hides the keyboard with no extra conditions.
    */
   public void hideKeyboard() {
      View target = (View)this.target;
      if (target != null) {
         InputMethodManager imm = (InputMethodManager)target.getContext().getSystemService("input_method");
         imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
      }
   }

   /**
    * A missing or blank parameter gives defaultValue, but a non-number or a value outside the
    * inclusive range min..max is logged and gives 0. With range 1 to 100 and default 20, absent
    * gives 20, while "150" and "abc" both give 0.
    */
   public final int getIntValue(String parameterName, int defaultValue, AllowedRange allowedRange) {
      String value = this.getTrimmedValue(parameterName);
      if (value != null) {
         Integer intValue = IntParser.parseInt(10, value);
         if (intValue != null) {
            int validNumber = intValue;
            int rangeStart = allowedRange.min;
            int rangeEnd = allowedRange.max;
            if (validNumber <= rangeEnd && rangeStart <= validNumber) {
               return validNumber;
            } else {
               String message = parameterName + ": erlaubt " + rangeStart + "\u2013" + rangeEnd;
               Log3.log(LogTag.TAG, message);
               return 0;
            }
         } else {
            String message = parameterName + ": keine Zahl";
            Log3.log(LogTag.TAG, message);
            return 0;
         }
      } else {
         return defaultValue;
      }
   }

   /**
    * Does nothing without a connection. When active and the client is CONNECTED, the attempt count
    * is reset and, if the client has a scope, a ResumableTask is launched on the shared
    * dispatcher. Every other case offers EmptyValue to the event channel.
    */
   public final void setActive(boolean active) {
      PrinterClient client = (PrinterClient)this.target;
      StateHolder connection = client.connection;
      if (connection != null) {
         if (active && client.state == ConnectionState.CONNECTED) {
            client.attempts = 0;
            kotlinx.coroutines.CoroutineScope scope = client.scope;
            if (scope != null) {
               TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
               BuildersKt.launch(scope, dispatcher.dispatcher, null, new ResumableTask(client, connection, null, (byte)20), 2);
            }

            return;
         }

         client.eventChannel.offer(EmptyValue.INSTANCE);
      }
   }

   /**
    * As with getDateValue, absent and unparseable values both give null, and only the unparseable
    * case is logged.
    */
   public final Long getLongValue(String parameterName) {
      String value = this.getTrimmedValue(parameterName);
      if (value != null) {
         Long longValue = IntParser.parseLong(10, value);
         if (longValue != null) {
            return longValue;
         } else {
            String message = parameterName + ": keine Zahl";
            Log3.log(LogTag.TAG, message);
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final String toString() {
      // Type 4 prints the registry followed by the key set of its entries map; every other type
      // falls back to Object.toString.
      switch (this.type) {
         case 4: {
            KeyedRegistry registry = (KeyedRegistry)this.target;
            return registry + ": " + ((Map)DelegateAccess.read(registry.entriesDelegate, KeyedRegistry.PROPERTIES[0])).keySet();
         }
         default:
            return super.toString();
      }
   }

   /**
    * A single non-numeric id makes the whole result null after logging, instead of being skipped;
    * no ids give an empty list.
    */
   public final ArrayList getPrinterIds() {
      ArrayList values = this.getCommaSeparatedValues("printerId");
      ArrayList list = new ArrayList<>(CollectionSizes.computeCapacity(values, 10));

      for (String v : (ArrayList<String>)values) {
         Long l = IntParser.parseLong(10, v);
         if (l != null) {
            list.add(l);
            continue;
         }

         Log3.log(LogTag.TAG, "printerId: keine Zahl");
         return null;
      }

      return list;
   }

   /**
    * For each record, looks up its key in the index held in target, treating a missing key or the
    * EMPTY marker as no update. With no update, the merged version and id come from record.start
    * and record.end and deleted is false. With an update, they come from the tombstone, with its
    * id passed through idResolver. Results go into a new map keyed by record.key, which is wrapped
    * in ErrorSink2 together with state.
    */
   public final ErrorSink2 mergeEntries(StateHolder state, IdResolver idResolver) {
      SparseLongMap updatedIndex = (SparseLongMap)this.target;
      ArrayList records = (ArrayList)state.primary;
      SparseLongMap mergedEntries = new SparseLongMap(records.size());
      int size = records.size();

      for (int i = 0; i < size; i++) {
         Record record = (Record)records.get(i);
         long key = record.key;
         int index = SparseSearch.binarySearch(updatedIndex.keys, updatedIndex.count, key);
         Object value;
         if (index < 0 || (value = updatedIndex.values[index]) == Markers.EMPTY) {
            value = null;
         }

         Tombstone update = (Tombstone)value;
         long version;
         long id;
         boolean deleted;
         if (update == null) {
            version = record.start;
            id = record.end;
            deleted = false;
         } else {
            version = update.version;
            deleted = update.deleted;
            id = idResolver.resolveId(update.id);
         }

         mergedEntries.put(
            new MergedRecord(
               record.key,
               record.start,
               record.end,
               record.deleted,
               record.tag,
               version,
               id,
               deleted,
               record.seq,
               record.kind,
               record.dataA,
               record.dataB,
               record.dataC,
               record.dataD
            ),
            record.key
         );
         // The index is written only after the lookup, so a record sees what earlier records or
         // the caller left, never its own entry. Deleted records leave a tombstone, and others
         // clear their key.
         boolean recordDeleted = record.deleted;
         if (recordDeleted) {
            updatedIndex.put(new Tombstone(record.start, record.extra, recordDeleted), key);
         } else {
            updatedIndex.delete(key);
         }
      }

      return new ErrorSink2(mergedEntries, state, (byte)23);
   }

   /**
    * Walks to the first node whose next exceeds id; if there is none, the last node's next becomes
    * id + 1. Otherwise the room between id + 1 and that node's limit, clamped at 0, is added to
    * the gaps between later nodes, and only a total of 0 sets the last node's next to id + 1. For
    * one node [0,5) and id 2, free clamps to 0 and next becomes 3.
    */
   public final void markUsed(int id) {
      GcodeModel node;
      GcodeModel parent;
      for (node = (GcodeModel)this.target; node.next <= id; node = parent) {
         parent = (GcodeModel)node.parent;
         if (parent == null) {
            node.next = id + 1;
            return;
         }
      }

      int following = id + 1;
      int free = node.limit - following;
      if (free < 0) {
         free = 0;
      }

      // Sum the gaps between the remaining ranges up to the last node.
      while (true) {
         GcodeModel child = (GcodeModel)node.parent;
         if (child == null) {
            break;
         }

         free += child.limit - node.next;
         node = child;
      }

      if (free == 0) {
         node.next = following;
      }
   }

   /**
    * Writes command, count and text in that order, separated by spaces and ended with CR LF.
    */
   public final void writeLine(int count, CharSequence text, String command) {
      ChannelState state = (ChannelState)this.target;
      ChannelWriter.writeChars(state, command, 0, 14);
      state.writeByte((byte)32);
      ChannelWriter.writeChars(state, String.valueOf(count), 0, 14);
      state.writeByte((byte)32);
      ChannelWriter.writeChars(state, text, 0, 14);
      state.writeByte((byte)13);
      state.writeByte((byte)10);
   }

   /**
    * An id below the head's limit - 1 gets a new node in front, and that node becomes target.
    * Otherwise returnId is tried on each node it hands back. When id falls below that node's limit
    * - 1, a new node goes between the previous node and it, and a null from returnId ends the
    * walk.
    */
   public final void markReleased(int id) {
      GcodeModel current = (GcodeModel)this.target;
      if (id < current.limit - 1) {
         this.target = new GcodeModel(id, id + 1, current);
         return;
      }

      GcodeModel next = returnId(current, id);

      while (true) {
         GcodeModel previous = current;
         current = next;
         if (current == null) {
            return;
         }

         if (id < current.limit - 1) {
            previous.parent = new GcodeModel(id, id + 1, current);
            return;
         }

         next = returnId(current, id);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
   /** The query parameter as a number (getLongValue under the name the replay and stats routes use). */
   public final Long longParam(String parameterName) {
      return this.getLongValue(parameterName);
   }

   /** The printerId parameter's ids (getPrinterIds under the name the replay and stats routes use). */
   @SuppressWarnings("unchecked")
   public final List<Long> printerIds() {
      // Returns null whenever getPrinterIds does, which happens when any id is not a number.
      return (List<Long>) this.getPrinterIds();
   }

   /** Whether the query names the parameter at all, with or without a value. */
   public final boolean containsField(String parameterName) {
      return ((RequestParams)this.target).getParam(parameterName) != null;
   }

   /** The parameter as epoch milliseconds (getDateValue under the name the job list uses). */
   public final Long getTimestamp(String parameterName) {
      return this.getDateValue(parameterName);
   }

   /** getIntValue with the allowed range given as a Kotlin range. */
   public final int getIntValue(String parameterName, int defaultValue, kotlin.ranges.IntRange allowedRange) {
      // IntRange's first and last are both inclusive, which matches the inclusive min and max
      // check in the AllowedRange overload.
      return this.getIntValue(parameterName, defaultValue, new AllowedRange(allowedRange.getFirst(), allowedRange.getLast()));
   }
   /** The parameter as an id (getLongValue under the name the history route uses). */
   public final Long idParam(String parameterName) {
      return this.getLongValue(parameterName);
   }

   /** getIntValue under the name the history route uses. */
   public final int intParam(String parameterName, int defaultValue, kotlin.ranges.IntRange allowedRange) {
      return this.getIntValue(parameterName, defaultValue, allowedRange);
   }

   /** The parameter's comma-separated values (getCommaSeparatedValues under the name the history route uses). */
   @SuppressWarnings("unchecked")
   public final List<String> listParam(String parameterName) {
      // The result is never null: a missing parameter yields an empty list.
      return (List<String>) this.getCommaSeparatedValues(parameterName);
   }
}
