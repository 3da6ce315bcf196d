/*
 * Holds a mode, five composable slots and a layout spec. When invoked with a renderer and change
 * flags, it renders the control panel through ControlPanelUi.render, or skips to the group end
 * when the renderer declines.
 */
package unnamed;

import kotlin.Unit;

public final class ControlPanelComposable implements CoroutineBlock {
   public final byte mode;
   public final ComposableSlot headerSlot;
   public final ComposableSlot sidebarSlot;
   public final ComposableSlot bodySlot;
   public final ComposableSlot footerSlot;
   public final LayoutSpec layoutSpec;
   public final ComposableSlot overlaySlot;

   public ControlPanelComposable(int mode, ComposableSlot headerSlot, ComposableSlot sidebarSlot, ComposableSlot bodySlot, ComposableSlot footerSlot, LayoutSpec layoutSpec, ComposableSlot overlaySlot) {
      // Stored as a byte, so modes outside -128 to 127 wrap.
      this.mode = (byte) mode;
      this.headerSlot = headerSlot;
      this.sidebarSlot = sidebarSlot;
      this.bodySlot = bodySlot;
      this.footerSlot = footerSlot;
      this.layoutSpec = layoutSpec;
      this.overlaySlot = overlaySlot;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Renderer renderer = (Renderer) composer;
      int flags = ((Number) changed).intValue();
      // Passes bit 0 of the flags and whether the low two bits differ from 2; flags of 2 give 0
      // and false.
      if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         ComposableSlot overlay = this.overlaySlot;
         ControlPanelUi.render(mode, headerSlot, sidebarSlot, bodySlot, footerSlot, layoutSpec, overlay, renderer, 0);
      } else {
         renderer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
