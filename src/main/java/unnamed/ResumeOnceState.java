/*
 * An exception type whose int field is read and updated through Unsafe, at a field offset looked
 * up once when the class loads.
 */
package unnamed;

public final class ResumeOnceState extends HandledException {
   public static final long RESUMED_OFFSET;
   // Accessed through RESUMED_OFFSET; the name is looked up reflectively below.
   private volatile int _resumed$volatile;

   public ResumeOnceState(Throwable cause, boolean ignoreCancellation) {
      super(cause, ignoreCancellation);
   }

   static {
      try {
         RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeOnceState.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable e) {
         // A failed lookup is rethrown as is, so class initialisation fails.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
