/*
 * Tracks pending requests as a list of entries whose callbacks are cancelled or resumed in bulk.
 * cancelAll cancels every callback and logs an error if entries remain afterwards. cancelAndClear
 * resumes each callback with Unit and then empties the list.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class PendingRequests {
   public final RequestList requests;

   public PendingRequests(byte kind){
      super();
      // Kind 1 backs the list with a TextInterval array and any other kind with a RequestEntry
      // array, each starting with 16 slots.
      switch(kind){
         case 1:
            this.requests = new RequestList(new TextInterval[16]);
            return;
         default:
            this.requests = new RequestList(new RequestEntry[16]);
            return;
      }}

   public final void cancelAll(CancellationException cause) {
      RequestList requests = this.requests;
      int size = requests.size;
      // Copy the callbacks first, cancelling may change the list
      RequestCallback[] callbacks = new RequestCallback[size];
      int index = 0;

      for(int i = 0; i < size; ++i) {
         callbacks[i] = ((RequestEntry)requests.content[i]).callback;
      }

      for(; index < size; ++index) {
         callbacks[index].cancel(cause);
      }

      // A non-zero size here means entries survived cancellation, and this is logged rather than
      // thrown.
      if (requests.size == 0) {
         return;
      }

      Log2.error("uncancelled requests present");
   }

   public final void cancelAndClear() {
      RequestList requests = this.requests;
      // The range runs from 0 to size−1. With size 3 the loop resumes entries 0, 1 and 2. With
      // size 0, first exceeds last and nothing runs.
      IntRange range = MathClamp.until(0, requests.size);
      int first = range.first;
      int last = range.last;
      if (first <= last) {
         while(true) {
            ((RequestEntry)requests.content[first]).callback.resumeWith(Unit.INSTANCE);
            if (first == last) {
               break;
            }

            ++first;
         }
      }

      // The list is emptied only after every callback has been resumed.
      requests.clear();
   }
}
