/*
 * Acts as the measure scope for an approach pass over an ApproachNode. subcompose returns the
 * measurables for one slot: it reuses a node the owner already counts as composed, or else takes
 * over or composes one for the approach pass. Each such call writes the slot id at
 * owner.currentApproachIndex in approachList and advances that index, so the order of calls fixes
 * the slot order. A slot's node moves from nodeMap into approachSlots the first time it is
 * approached. The density, size and session methods all work through the owner's DensityScope,
 * captured at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ApproachMeasureScope implements SubcomposeScope, SessionOpener {
   public final ApproachNode owner;
   public final DensityScope scope;

   public ApproachMeasureScope(ApproachNode owner) {
      this.owner = owner;
      this.scope = owner.scope;
   }

   @Override
   public final List subcompose(CoroutineBlock content, Object slotId) {
      ApproachNode owner = this.owner;
      Density root = owner.root;
      SlotMap nodeMap = owner.nodeMap;
      Density existing = (Density)nodeMap.get(slotId);
      // Fast path: a node whose position in root's node list is below composedCount is returned as
      // it is, without touching approachList or currentApproachIndex.
      if(existing != null && ((RequestList)((SlotListView)root.getNodes()).slotList).indexOf(existing) < owner.composedCount) {
         return existing.getMeasurables();
      }

      SlotMap slotIdMap = owner.slotIdMap;
      SlotMap approachSlots = owner.approachSlots;
      RequestList approachList = owner.approachList;
      // The index may equal the list size, which means append, but must not exceed it;
      // StateChecks.fail reports that case.
      if(approachList.size < owner.currentApproachIndex) {
         StateChecks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
      }

      Density precomposed = (Density)nodeMap.get(slotId);
      int size = approachList.size;
      int currentIndex = owner.currentApproachIndex;
      // Example: with size 3 and index 3 the id is appended; with size 3 and index 1 it overwrites
      // entry 1.
      if(size == currentIndex) {
         approachList.add(slotId);
      } else {
         approachList.content[currentIndex] = slotId;
      }

      owner.currentApproachIndex++;
      boolean alreadyApproached = approachSlots.contains(slotId);
      composition: {
         // First approach of this slot. With no precomposed node the slot is composed fresh and
         // its index recorded, and the labelled block is left, so the recompose checks below are
         // skipped.
         if(!alreadyApproached) {
            if(precomposed == null) {
               owner.composeNode(slotId, content, false);
               slotIdMap.put(slotId, owner.getSlotIndex(slotId));
               break composition;
            }

            // Otherwise the precomposed node is taken over: removeRange gets its index and the
            // current list size, removedCount grows, and the node moves from nodeMap into
            // approachSlots.
            owner.removeRange(((RequestList)((SlotListView)root.getNodes()).slotList).indexOf(precomposed), ((RequestList)((SlotListView)root.getNodes()).slotList).size);
            owner.removedCount++;
            nodeMap.remove(slotId);
            approachSlots.put(slotId, precomposed);
            slotIdMap.put(slotId, owner.getSlotIndex(slotId));
            if(root.isLookingAhead()) {
               owner.clearSlots();
            }
         }

         // Reached for slots approached before and for a node just taken over. A node whose
         // NodeEntry has needsRecompose is recomposed with the new content, and an entry with a
         // handle gets updateNodeState(entry, true).
         Density approached = (Density)approachSlots.get(slotId);
         NodeEntry entry;
         if(approached != null) {
            entry = (NodeEntry)owner.nodeStates.get(approached);
         } else {
            entry = null;
         }

         if(entry != null && entry.needsRecompose) {
            owner.recomposeNode(approached, slotId, false, content);
         }

         if(entry != null && entry.handle != null) {
            owner.updateNodeState(entry, true);
         }
      }

      // Each returned child's state.valid is set to true. A slot with no node in approachSlots
      // yields the shared empty list.
      Density node = (Density)approachSlots.get(slotId);
      if(node != null) {
         List measurables = node.delegate.measureDelegate.getChildMeasurables();
         SlotListView view = (SlotListView)measurables;
         int count = ((RequestList)view.slotList).size;

         for(int index = 0; index < count; ++index) {
            ((Measurable)view.get(index)).state.valid = true;
         }

         return measurables;
      } else {
         return EmptyListHolder.INSTANCE;
      }
   }

   @Override
   public final float toPx(long value) {
      return this.scope.toPx(value);
   }

   @Override
   public final MeasureResult openSession(int width, int height, Map alignmentLines, Callback2 rulers, Callback2 placementBlock) {
      return this.scope.openSession(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public final int roundToPx(float value) {
      return this.scope.roundToPx(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.scope.toDpSize(value);
   }

   @Override
   public final float getDensity() {
      return this.scope.density;
   }

   @Override
   public final float toDp(long value) {
      return this.scope.toDp(value);
   }

   /**
    * Same as openSession, but passes null for rulers.
    */
   @Override
   public final MeasureResult openSessionWithoutCallback(int width, int height, Map alignmentLines, Callback2 placementBlock) {
      return this.scope.openSession(width, height, alignmentLines, null, placementBlock);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.scope.layoutDirection;
   }

   @Override
   public final long toSpSize(float value) {
      return this.scope.toSpSize(value);
   }

   @Override
   public final float getFontScale() {
      return this.scope.fontScale;
   }

   @Override
   public final float toSp(int value) {
      return this.scope.toSp(value);
   }

   /**
    * Divides by density: 2 at density 2 gives 1.
    */
   @Override
   public final float toDpFromPx(float value) {
      return value / this.scope.getDensity();
   }

   @Override
   public final boolean isShown() {
      return this.scope.isShown();
   }

   @Override
   public final long toPxSize(float value) {
      return this.scope.toPxSize(value);
   }

   @Override
   public final long roundToPxSize(long value) {
      return this.scope.roundToPxSize(value);
   }

   /**
    * Multiplies by density: 3 at density 2 gives 6.
    */
   @Override
   public final float toPxFromSp(float value) {
      return this.scope.getDensity() * value;
   }
}
