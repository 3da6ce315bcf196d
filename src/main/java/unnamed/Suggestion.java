/*
 * Value object pairing a spool id with a score and a list of reasons, with equality over all
 * three.
 */
package unnamed;

import java.util.ArrayList;

public final class Suggestion {
   public final long spoolId;
   public final int score;
   /**
    * Must be non-null, since equals and hashCode call it directly; it is compared by list
    * contents.
    */
   public final ArrayList reasons;

   public Suggestion(long spoolId, int score, ArrayList reasons) {
      super();
      this.spoolId = spoolId;
      this.score = score;
      this.reasons = reasons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Suggestion)) {
         return false;
      } else {
         Suggestion otherSuggestion = (Suggestion)other;
         if (this.spoolId != otherSuggestion.spoolId) {
            return false;
         } else if (this.score != otherSuggestion.score) {
            return false;
         } else {
            return this.reasons.equals(otherSuggestion.reasons);
         }
      }
   }

   @Override
   public int hashCode() {
      // Multiplies the id hash by 31, folds in the score with StringFormat.mixInt, and then adds
      // the list's hash.
      int idHash = Long.hashCode(this.spoolId);
      int mixed = StringFormat.mixInt(this.score, idHash * 31, 31);
      return mixed + this.reasons.hashCode();
   }

   @Override
   public String toString() {
      return "Suggestion(spoolId=" + this.spoolId + ", score=" + this.score + ", reasons=" + this.reasons + ')';
   }
}
