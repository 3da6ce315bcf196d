/*
 * Holder implementation that only carries the HolderDelegate given at construction.
 */
package unnamed;

public final class ConnAckHolder implements Holder {
   public final HolderDelegate delegate;

   public ConnAckHolder(HolderDelegate delegate) {
      super();
      this.delegate = delegate;
   }
}
