/*
 * Draws a row of action buttons for a status screen through the renderer, using the context and
 * the four mutable states captured at construction. The first button depends on showDialogState:
 * it is an icon button when true, otherwise a text button that is enabled only while some printer
 * item is enabled. Three more buttons follow in both cases. The renderer remembers each click
 * action and rebuilds it only when the inputs it captures change.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StatusScreenContent implements TriFunction {
   public final Context context;
   public final MutableValue dataState;
   public final MutableValue errorState;
   public final MutableValue showDialogState;
   public final MutableValue itemsState;

   public StatusScreenContent(Context context, MutableValue dataState, MutableValue errorState, MutableValue showDialogState, MutableValue itemsState) {
      super();
      this.context = context;
      this.dataState = dataState;
      this.errorState = errorState;
      this.showDialogState = showDialogState;
      this.itemsState = itemsState;
   }

   @Override
   public final Object invoke(Object snackbarData, Object paint, Object composer) {
      RowLayoutScope snackbarHost = (RowLayoutScope)snackbarData;
      Renderer renderer = (Renderer)paint;
      // Change flags from the caller, which decide whether the body can be skipped.
      int unchanged = (Integer)composer;
      Objects.requireNonNull(snackbarHost);
      // The second argument is false only when, of bits 1 and 16, just 16 is set. When
      // shouldExecute declines, the renderer skips to the group end and keeps the earlier output.
      if (renderer.shouldExecute(unchanged & 1, (unchanged & 17) != 16)) {
         boolean switchValue = (Boolean)this.showDialogState.getValue();
         Context context = this.context;
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (switchValue) {
            // A separate group key for each branch keeps each branch's remembered action apart
            // when showDialogState flips.
            renderer.startGroup(-2018283120);
            boolean changed = renderer.changedInstance(context);
            Object action = renderer.rememberedValue();
            // Reuses the stored action unless the context instance changed or nothing is stored
            // yet, which the EMPTY marker shows.
            if (changed || action == empty) {
               action = new ContextActionTask(context, (byte)2);
               renderer.updateRememberedValue(action);
            }

            CommonUtils.iconButton((ValueProvider)action, null, false, null, null, null, null, ScreenActionContent.activeIcon, renderer, 805306368, 510);
            renderer.endGroup(false);
         } else {
            renderer.startGroup(-2018279504);
            boolean changed = renderer.changedInstance(context);
            Object action = renderer.rememberedValue();
            if (changed || action == empty) {
               action = new ContextActionTask(context, (byte)3);
               renderer.updateRememberedValue(action);
            }

            ValueProvider onClick = (ValueProvider)action;
            List printerItems = (List)this.itemsState.getValue();
            // False for an empty list; true as soon as any item is enabled, which enables the
            // button.
            boolean hasPrinter = false;
            if (!printerItems.isEmpty()) {
               Iterator iterator = printerItems.iterator();
               while (iterator.hasNext()) {
                  if (((PrinterEntity)iterator.next()).enabled) {
                     hasPrinter = true;
                     break;
                  }
               }
            }

            CommonUtils.textButton(onClick, null, hasPrinter, null, null, null, null, null, ScreenActionContent.inactiveLabel, renderer, 805306368, 506);
            renderer.endGroup(false);
         }

         MutableValue dataState = this.dataState;
         boolean dataChanged = renderer.changed(dataState);
         Object dataAction = renderer.rememberedValue();
         if (dataChanged || dataAction == empty) {
            dataAction = new StateAction(dataState, (byte)10);
            renderer.updateRememberedValue(dataAction);
         }

         CommonUtils.textButton((ValueProvider)dataAction, null, false, null, null, null, null, null, ScreenActionContent.stateLabel, renderer, 805306368, 510);
         MutableValue errorState = this.errorState;
         // Uses | rather than || so both changed calls always run, keeping the sequence of
         // renderer calls the same whatever the first returns. The action is rebuilt if either
         // state changed.
         boolean pairChanged = renderer.changed(errorState) | renderer.changed(dataState);
         Object pairAction = renderer.rememberedValue();
         if (pairChanged || pairAction == empty) {
            pairAction = new DualStateAction(errorState, dataState, (byte)0);
            renderer.updateRememberedValue(pairAction);
         }

         CommonUtils.iconButton((ValueProvider)pairAction, null, false, null, null, null, null, ScreenActionContent.pairedIcon, renderer, 805306368, 510);
         boolean contextChanged = renderer.changedInstance(context);
         Object contextAction = renderer.rememberedValue();
         if (contextChanged || contextAction == empty) {
            contextAction = new ContextActionTask(context, (byte)4);
            renderer.updateRememberedValue(contextAction);
         }

         CommonUtils.iconButton((ValueProvider)contextAction, null, false, null, null, null, null, ScreenActionContent.contextIcon, renderer, 805306368, 510);
      } else {
         renderer.skipToGroupEnd();
      }

      // Returns the unit value whichever path ran.
      return UnitValue.INSTANCE;
   }
}
