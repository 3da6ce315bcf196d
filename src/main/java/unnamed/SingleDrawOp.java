/*
 * Draw operation whose run takes the operation's first object argument as a ValueProvider and
 * appends it to the pending request list of its RememberEvents argument.
 */
package unnamed;

public final class SingleDrawOp extends DrawOp2 {
   public static final SingleDrawOp instance = new SingleDrawOp(0, 1, 1);

   public SingleDrawOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void run(OpArgs op, ej context, ItemScope adjustedOffset, RememberEvents strings, bi3 fontResolver) {
      ValueProvider trigger = (ValueProvider) op.objectAt(0);
      ((RequestList) strings.pending).add(trigger);
   }
}
