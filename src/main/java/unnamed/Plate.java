/*
 * Serializable value type for one plate: its index, two optional entry names, an estimated time, a
 * weight and four lists. The nine-argument constructor stores its arguments as given. The
 * ten-argument one fills absent fields from a presence bit mask. equals, hashCode and toString
 * cover all nine fields in declaration order. withFilaments copies a plate with only its filament
 * list replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class Plate {

   public static final PlateCompanion Companion = new PlateCompanion();
   /**
    * One slot per field in declaration order. Slots 0 to 4 are null, and slots 5 to 8, the four
    * lists, hold serializers built on first use. PUBLICATION mode lets racing threads each run the
    * supplier, and the first value stored is the one kept.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 4)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 6)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 7))};
   public final int index;
   public final String thumbnailEntry;
   public final String gcodeEntry;
   public final Long estTimeS;
   public final Double weightG;
   public final List filaments;
   public final List<PlateObject> objects;
   public final List<Double> nozzleDiameters;
   public final List modelObjectIds;


   // Deserialization constructor: seen0 holds one bit per field that was present
   public Plate(int seen0, int index, String thumbnailEntry, String gcodeEntry, Long estTimeS, Double weightG, List filaments, List objects, List nozzleDiameters, List modelObjectIds) {
      // Bit 1, for index, is required; without it missingFields reports the absent fields against
      // PlateSerializer's descriptor. Bits 2, 4, 8 and 16 guard the nullable fields, which default
      // to null. Bits 32 to 256 guard the lists, which default to the shared empty list. Example:
      // seen0 = 65 (1 + 64) keeps index and objects, and every other field takes its default.
      if((seen0 & 1) == 0) {
         SerializationHelper.missingFields(seen0, 1, PlateSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.index = index;
         if((seen0 & 2) == 0) {
            this.thumbnailEntry = null;
         } else {
            this.thumbnailEntry = thumbnailEntry;
         }

         if((seen0 & 4) == 0) {
            this.gcodeEntry = null;
         } else {
            this.gcodeEntry = gcodeEntry;
         }

         if((seen0 & 8) == 0) {
            this.estTimeS = null;
         } else {
            this.estTimeS = estTimeS;
         }

         if((seen0 & 16) == 0) {
            this.weightG = null;
         } else {
            this.weightG = weightG;
         }

         if((seen0 & 32) == 0) {
            this.filaments = EmptyListHolder.INSTANCE;
         } else {
            this.filaments = filaments;
         }

         if((seen0 & 64) == 0) {
            this.objects = EmptyListHolder.INSTANCE;
         } else {
            this.objects = objects;
         }

         if((seen0 & 128) == 0) {
            this.nozzleDiameters = EmptyListHolder.INSTANCE;
         } else {
            this.nozzleDiameters = nozzleDiameters;
         }

         if((seen0 & 256) == 0) {
            this.modelObjectIds = EmptyListHolder.INSTANCE;
         } else {
            this.modelObjectIds = modelObjectIds;
         }
      }

   }

   /**
    * Stores each argument as given, with no defaults and no null checks.
    */
   public Plate(int index, String thumbnailEntry, String gcodeEntry, Long estTimeS, Double weightG, List filaments, List objects, List nozzleDiameters, List modelObjectIds) {

      this.index = index;
      this.thumbnailEntry = thumbnailEntry;
      this.gcodeEntry = gcodeEntry;
      this.estTimeS = estTimeS;
      this.weightG = weightG;
      this.filaments = filaments;
      this.objects = objects;
      this.nozzleDiameters = nozzleDiameters;
      this.modelObjectIds = modelObjectIds;
   }

   /**
    * Takes every field except filaments from plate.
    */
   public static Plate withFilaments(Plate plate, ArrayList filaments) {
      return new Plate(plate.index, plate.thumbnailEntry, plate.gcodeEntry, plate.estTimeS, plate.weightG, filaments, plate.objects, plate.nozzleDiameters, plate.modelObjectIds);
   }

   /**
    * The same reference is equal. Otherwise other must be a Plate with the same index and every
    * other field equal under LogUtils.areEqual, checked in declaration order and stopping at the
    * first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Plate)) {
            return false;
         }

         Plate plate = (Plate)other;
         if(this.index != plate.index) {
            return false;
         }

         if(!LogUtils.areEqual(this.thumbnailEntry, plate.thumbnailEntry)) {
            return false;
         }

         if(!LogUtils.areEqual(this.gcodeEntry, plate.gcodeEntry)) {
            return false;
         }

         if(!LogUtils.areEqual(this.estTimeS, plate.estTimeS)) {
            return false;
         }

         if(!LogUtils.areEqual(this.weightG, plate.weightG)) {
            return false;
         }

         if(!LogUtils.areEqual(this.filaments, plate.filaments)) {
            return false;
         }

         if(!LogUtils.areEqual(this.objects, plate.objects)) {
            return false;
         }

         if(!LogUtils.areEqual(this.nozzleDiameters, plate.nozzleDiameters)) {
            return false;
         }

         if(!LogUtils.areEqual(this.modelObjectIds, plate.modelObjectIds)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Multiplies by 31 after each field, and a null string or boxed number counts as 0. Example:
    * index 2 with a null thumbnailEntry gives 62, then 1922 before gcodeEntry is added.
    * modelObjectIds.hashCode() is called with no null check, so that list must be non-null here.
    */
   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.index) * 31;
      result = (result + (this.thumbnailEntry == null ? 0 : this.thumbnailEntry.hashCode())) * 31;
      result = (result + (this.gcodeEntry == null ? 0 : this.gcodeEntry.hashCode())) * 31;
      result = (result + (this.estTimeS == null ? 0 : this.estTimeS.hashCode())) * 31;
      result = (result + (this.weightG != null ? this.weightG.hashCode() : 0)) * 31;
      result = HashUtils.accumulate(this.filaments, result, 31);
      result = HashUtils.accumulate(this.objects, result, 31);
      result = HashUtils.accumulate(this.nozzleDiameters, result, 31);
      return this.modelObjectIds.hashCode() + result;
   }

   /**
    * Produces Plate(index=..., thumbnailEntry=..., ...) with the fields in declaration order; a
    * null field prints as null.
    */
   @Override
   public final String toString() {
      int index = this.index;
      String thumbnailEntry = this.thumbnailEntry;
      String gcodeEntry = this.gcodeEntry;
      Long estTimeS = this.estTimeS;
      Double weightG = this.weightG;
      List filaments = this.filaments;
      List objects = this.objects;
      List nozzleDiameters = this.nozzleDiameters;
      List modelObjectIds = this.modelObjectIds;
      StringBuilder builder = new StringBuilder("Plate(index=");
      builder.append(index);
      builder.append(", thumbnailEntry=");
      builder.append(thumbnailEntry);
      builder.append(", gcodeEntry=");
      builder.append(gcodeEntry);
      builder.append(", estTimeS=");
      builder.append(estTimeS);
      builder.append(", weightG=");
      builder.append(weightG);
      builder.append(", filaments=");
      builder.append(filaments);
      builder.append(", objects=");
      builder.append(objects);
      builder.append(", nozzleDiameters=");
      builder.append(nozzleDiameters);
      builder.append(", modelObjectIds=");
      builder.append(modelObjectIds);
      builder.append(")");
      return builder.toString();
   }

}
