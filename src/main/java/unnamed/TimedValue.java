/*
 * An immutable pair of a value and the timestamp recorded with it.
 */
package unnamed;

public final class TimedValue {
   public final Object value;
   public final long timestamp;

   public TimedValue(Object value, long timestamp) {
      super();
      this.value = value;
      this.timestamp = timestamp;
   }
}
