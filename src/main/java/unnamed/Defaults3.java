/*
 * Holds NONE as 0; the static block also calls ColorValues.fromLong and Dimensions.of, and
 * discards both results.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int NONE;

   static {
      NONE = 0;
      ColorValues.fromLong(4284900966L);
      Dimensions.of(3);
   }

}
