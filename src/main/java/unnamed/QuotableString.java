/*
 * Holds a JSON primitive as text and writes it either quoted through StringQuoting or raw as is.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class QuotableString extends JsonValue {
   /**
    * Chooses between quoted and raw output in appendTo and toString.
    */
   public final boolean quoted;
   public final SignatureParam requirement;
   public final String text;

   /**
    * Takes the string form of value and fails on null. A non-null requirement must report support,
    * or construction fails.
    */
   public QuotableString(Serializable value, boolean quoted, SignatureParam requirement) {
      super();
      this.quoted = quoted;
      this.requirement = requirement;
      this.text = Objects.requireNonNull(value).toString();
      if (requirement != null && !requirement.isSupported()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final void appendTo(StringBuilder builder) {
      if (this.quoted) {
         StringQuoting.appendQuoted(builder, this.text);
      } else {
         builder.append(this.text);
      }
   }

   @Override
   public final String getText() {
      return this.text;
   }

   @Override
   public final boolean isQuoted() {
      return this.quoted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && QuotableString.class == other.getClass()) {
         QuotableString that = (QuotableString)other;
         // The requirement plays no part in equality or the hash, so values that differ only there
         // are equal.
         return this.quoted == that.quoted && CommonUtils.areEqual(this.text, that.text);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.quoted) * 31 + this.text.hashCode();
   }

   @Override
   public final String toString() {
      if (!this.quoted) {
         return this.text;
      } else {
         // The capacity covers the text plus two characters, and the builder grows if quoting
         // appends more.
         StringBuilder builder = new StringBuilder(this.text.length() + 2);
         StringQuoting.appendQuoted(builder, this.text);
         return builder.toString();
      }
   }
}
