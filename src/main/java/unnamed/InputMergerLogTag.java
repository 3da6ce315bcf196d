/*
 * Computes once the prefixed log tag for input-merger messages.
 */
package unnamed;

public abstract class InputMergerLogTag {
   public static final String TAG;

   static {
      TAG = Logger2.tagWithPrefix("InputMerger");
   }
}
