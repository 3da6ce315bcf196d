/*
 * Holds one printer record as sixteen final fields and offers a partial copy plus value equality.
 * copyWith rebuilds a record from a source, letting the caller replace only name, serial, ip,
 * enabled, certSha256 and the two sample values, while every other field comes from the source.
 * equals, hashCode and toString each cover all sixteen fields in declaration order, so a field
 * added to the constructor must be added to all three.
 */
package unnamed;

public final class PrinterEntity {
   public final long id;
   public final String name;
   public final String serial;
   public final String model;
   public final String family;
   public final String ip;
   public final boolean enabled;
   public final String firmwareJson;
   public final long createdAt;
   public final String certSha256;
   public final String linkState;
   /**
    * Nullable, like the other boxed and string fields; Checks.areEqual compares it and hashCode
    * counts null as 0.
    */
   public final Long linkChangedAt;
   public final Long lastMessageAt;
   /**
    * Nullable Integer that copyWith replaces unless mask bit 8192 is set.
    */
   public final Integer samplePrintingS;
   public final Integer sampleIdleS;
   public final String extraJson;

   /**
    * Stores every argument as given; nothing is validated or defaulted.
    */
   public PrinterEntity(long id, String name, String serial, String model, String family, String ip, boolean enabled, String firmwareJson, long createdAt, String certSha256, String linkState, Long linkChangedAt, Long lastMessageAt, Integer samplePrintingS, Integer sampleIdleS, String extraJson) {
      super();
      this.id = id;
      this.name = name;
      this.serial = serial;
      this.model = model;
      this.family = family;
      this.ip = ip;
      this.enabled = enabled;
      this.firmwareJson = firmwareJson;
      this.createdAt = createdAt;
      this.certSha256 = certSha256;
      this.linkState = linkState;
      this.linkChangedAt = linkChangedAt;
      this.lastMessageAt = lastMessageAt;
      this.samplePrintingS = samplePrintingS;
      this.sampleIdleS = sampleIdleS;
      this.extraJson = extraJson;
   }

   // a set bit in mask keeps the source's value for that field
   public static PrinterEntity copyWith(PrinterEntity source, String name, String serial, String ip, boolean enabled, String certSha256, Integer samplePrintingS, Integer sampleIdleS, int mask) {
      // Each mask bit is 1 shifted by the field's position in the constructor. For example, mask
      // 34 (2 + 32) keeps the source's name and ip and takes serial, certSha256 and both samples
      // from the arguments. enabled has no bit and always comes from the argument, so a caller
      // must pass source.enabled to keep it.
      long id = source.id;
      String newName = (mask & 2) != 0 ? source.name : name;
      String newSerial = (mask & 4) != 0 ? source.serial : serial;
      // model, family, firmwareJson, createdAt, the three link fields and extraJson cannot be
      // changed through this method.
      String model = source.model;
      String family = source.family;
      String newIp = (mask & 32) != 0 ? source.ip : ip;
      String firmwareJson = source.firmwareJson;
      long createdAt = source.createdAt;
      String newCertSha256 = (mask & 512) != 0 ? source.certSha256 : certSha256;
      String linkState = source.linkState;
      Long linkChangedAt = source.linkChangedAt;
      Long lastMessageAt = source.lastMessageAt;
      Integer newSamplePrintingS = (mask & 8192) != 0 ? source.samplePrintingS : samplePrintingS;
      Integer newSampleIdleS = (mask & 16384) != 0 ? source.sampleIdleS : sampleIdleS;
      String extraJson = source.extraJson;
      return new PrinterEntity(id, newName, newSerial, model, family, newIp, enabled, firmwareJson, createdAt, newCertSha256, linkState, linkChangedAt, lastMessageAt, newSamplePrintingS, newSampleIdleS, extraJson);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrinterEntity)) {
         return false;
      } else {
         PrinterEntity otherEntity = (PrinterEntity) other;
         // Fields are checked in declaration order; primitives use != and every reference uses
         // Checks.areEqual, and the first difference returns false.
         if (this.id != otherEntity.id) {
            return false;
         } else if (!Checks.areEqual(this.name, otherEntity.name)) {
            return false;
         } else if (!Checks.areEqual(this.serial, otherEntity.serial)) {
            return false;
         } else if (!Checks.areEqual(this.model, otherEntity.model)) {
            return false;
         } else if (!Checks.areEqual(this.family, otherEntity.family)) {
            return false;
         } else if (!Checks.areEqual(this.ip, otherEntity.ip)) {
            return false;
         } else if (this.enabled != otherEntity.enabled) {
            return false;
         } else if (!Checks.areEqual(this.firmwareJson, otherEntity.firmwareJson)) {
            return false;
         } else if (this.createdAt != otherEntity.createdAt) {
            return false;
         } else if (!Checks.areEqual(this.certSha256, otherEntity.certSha256)) {
            return false;
         } else if (!Checks.areEqual(this.linkState, otherEntity.linkState)) {
            return false;
         } else if (!Checks.areEqual(this.linkChangedAt, otherEntity.linkChangedAt)) {
            return false;
         } else if (!Checks.areEqual(this.lastMessageAt, otherEntity.lastMessageAt)) {
            return false;
         } else if (!Checks.areEqual(this.samplePrintingS, otherEntity.samplePrintingS)) {
            return false;
         } else if (!Checks.areEqual(this.sampleIdleS, otherEntity.sampleIdleS)) {
            return false;
         } else {
            return Checks.areEqual(this.extraJson, otherEntity.extraJson);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the id's hash and folds each later field in with a factor of 31, using the
      // StringFormat and Strings mixing helpers for name, serial, ip, enabled and createdAt, and
      // adding 0 for each null reference.
      int result = StringFormat.mixString(StringFormat.mixString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.serial);
      String text = this.model;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.family;
      result = StringFormat.mixBoolean(StringFormat.mixString((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.ip), 31, this.enabled);
      text = this.firmwareJson;
      result = Strings.mixLong((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.createdAt);
      text = this.certSha256;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.linkState;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Long time = this.linkChangedAt;
      result = (result + (time == null ? 0 : time.hashCode())) * 31;
      time = this.lastMessageAt;
      result = (result + (time == null ? 0 : time.hashCode())) * 31;
      Integer sample = this.samplePrintingS;
      result = (result + (sample == null ? 0 : sample.hashCode())) * 31;
      sample = this.sampleIdleS;
      result = (result + (sample == null ? 0 : sample.hashCode())) * 31;
      text = this.extraJson;
      // The last field is added without a trailing multiply by 31.
      return result + (text != null ? text.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists every field under its own name; nulls print as null and string fields print exactly
      // as stored.
      long idValue = this.id;
      String nameValue = this.name;
      String serialValue = this.serial;
      String modelValue = this.model;
      String familyValue = this.family;
      String ipValue = this.ip;
      boolean enabledValue = this.enabled;
      String firmwareValue = this.firmwareJson;
      long createdValue = this.createdAt;
      String certValue = this.certSha256;
      String linkStateValue = this.linkState;
      Long linkChangedValue = this.linkChangedAt;
      Long lastMessageValue = this.lastMessageAt;
      Integer printingValue = this.samplePrintingS;
      Integer idleValue = this.sampleIdleS;
      String extraValue = this.extraJson;
      return "PrinterEntity(id=" + idValue + ", name=" + nameValue + ", serial=" + serialValue + ", model=" + modelValue + ", family=" + familyValue + ", ip=" + ipValue + ", enabled=" + enabledValue + ", firmwareJson=" + firmwareValue + ", createdAt=" + createdValue + ", certSha256=" + certValue + ", linkState=" + linkStateValue + ", linkChangedAt=" + linkChangedValue + ", lastMessageAt=" + lastMessageValue + ", samplePrintingS=" + printingValue + ", sampleIdleS=" + idleValue + ", extraJson=" + extraValue + ")";
   }
}
