/*
 * Records one imported 3MF file in the database when invoked with an import context. A
 * content-hash lookup decides between updating the model of an earlier import and inserting a new
 * model. It then inserts a file row whose metadata JSON merges the extra metadata with a few fixed
 * fields. Each plate from the metadata becomes a plate row linked to that file, and a
 * model_imported event closes the run. The result carries the file id, the model id and whether an
 * existing model received a new version.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelImportAction implements Callback2 {
   public final String contentHash;
   public final ModelMetadata metadata;
   public final String fileName;
   public final long modifiedTime;
   public final String directory;
   public final File sourceFile;
   public final String sourceLabel;
   public final String profileName;
   public final LinkedHashMap plateFiles;
   public final ThreeMfImporter eventFactory;
   public final List parentIds;

   public ModelImportAction(String contentHash, ModelMetadata metadata, String fileName, long modifiedTime, String directory, File sourceFile, String sourceLabel, String profileName, LinkedHashMap plateFiles, ThreeMfImporter eventFactory, List parentIds) {
      super();
      this.contentHash = contentHash;
      this.metadata = metadata;
      this.fileName = fileName;
      this.modifiedTime = modifiedTime;
      this.directory = directory;
      this.sourceFile = sourceFile;
      this.sourceLabel = sourceLabel;
      this.profileName = profileName;
      this.plateFiles = plateFiles;
      this.eventFactory = eventFactory;
      this.parentIds = parentIds;
   }

   @Override
   public final Object invoke(Object input) {
      ImportContext context = (ImportContext) input;
      ComponentHolder components = context.components;
      DatabaseHolder2 database = (DatabaseHolder2) components.second;
      // Look for an earlier import of the same content
      ModelFileEntity existingFile = (ModelFileEntity) Blocking.run(database.db, true, false, new WorkDatabaseQuery(this.contentHash, (byte) 7));
      ModelRecord existing;
      // findModel can still return null for a matched file, and that case is handled like no
      // earlier import, so a new model is created.
      if (existingFile != null) {
         existing = context.findModel(existingFile.modelId);
      } else {
         existing = null;
      }

      long modelId;
      if (existing != null) {
         // Keep the stored values and fill the gaps from the imported metadata
         String title = existing.designer;
         if (title == null) {
            title = this.metadata.designer;
         }

         String designer = existing.description;
         if (designer == null) {
            designer = this.metadata.description;
         }

         String description = existing.license;
         if (description == null) {
            description = this.metadata.license;
         }

         String license = existing.designId;
         if (license == null) {
            license = this.metadata.modelId;
         }

         String copyright = existing.sourceUrl;
         if (copyright == null) {
            copyright = this.metadata.modelUrl;
         }

         // updateModel receives a copy of the stored record carrying the five merged values, and
         // modelId stays the stored record's id.
         context.updateModel(ModelRecord.copy$default(existing, 0L, (String) null, title, copyright, license, (String) null, (String) null, 0L, designer, description, (String) null, 1251));
         modelId = existing.id;
      } else {
         // A new model takes its values straight from the metadata plus the file name and
         // modification time, with id 0 before insertion.
         ModelRecord created = new ModelRecord(0L, this.fileName, this.metadata.designer, this.metadata.modelUrl, this.metadata.modelId, (String) null, (String) null, this.modifiedTime, this.metadata.description, this.metadata.license, (String) null);
         DatabaseHolder2 store = (DatabaseHolder2) components.second;
         // The insert runs on the blocking database path, and its numeric result becomes modelId.
         modelId = ((Number) Blocking.run(store.db, false, true, new InsertModelVersion(store, created, (byte) 0))).longValue();
      }

      JsonObjectNode extraMetadata = this.metadata.extra;
      List plates = this.metadata.plates;
      boolean hasMeshes = this.metadata.hasMeshes;
      // A LinkedHashMap keeps insertion order, so the JSON lists application, layer height, nozzle
      // diameter, then hasMeshes, and null optional values are left out.
      Map fields = new LinkedHashMap();
      String application = this.metadata.application;
      if (application != null) {
         fields.put("application", JsonValues.ofString(application));
      }

      Number layerHeight = this.metadata.layerHeightMm;
      if (layerHeight != null) {
         fields.put("layerHeightMm", JsonValues.ofNumber(layerHeight.doubleValue()));
      }

      Number nozzleDiameter = this.metadata.nozzleDiameterMm;
      if (nozzleDiameter != null) {
         fields.put("nozzleDiameterMm", JsonValues.ofNumber(nozzleDiameter.doubleValue()));
      }

      fields.put("hasMeshes", JsonValues.ofBoolean(hasMeshes));
      // Conflicts between a key in the extra metadata and these fields are resolved by
      // CapacityUtils.merge.
      JsonObject fileMetadata = new JsonObject(CapacityUtils.merge(extraMetadata, new JsonObject(fields)));
      // The stored path is the directory plus /source.3mf; for example, directory models/abc gives
      // models/abc/source.3mf. The size is read from the source file at this point.
      ModelFileEntity fileEntity = new ModelFileEntity(0L, modelId, this.directory, this.directory.concat("/source.3mf"), this.sourceFile.length(), this.fileName, this.modifiedTime, fileMetadata.toString(), this.contentHash, this.sourceLabel, this.profileName, (String) null);
      // The returned number is the new file id that every plate row below references.
      long fileId = ((Number) Blocking.run(database.db, false, true, new UpdateModelRecord(database, fileEntity, (byte) 0))).longValue();

      for (Plate plate : (List<Plate>) plates) {
         boolean needsSlicing;
         // A plate needs slicing when the file has meshes or the plate has its own gcode entry,
         // and is marked none only when both are absent.
         if (!hasMeshes && plate.gcodeEntry == null) {
            needsSlicing = false;
         } else {
            needsSlicing = true;
         }

         int index = plate.index;
         List nozzleDiameters = plate.nozzleDiameters;
         Integer key = index;
         // Plate files are keyed by plate index. A plate with no file gets a null path; otherwise
         // the path is directory/name, e.g. models/abc/plate_1.gcode.
         File plateFile = (File) this.plateFiles.get(key);
         String platePath;
         if (plateFile != null) {
            platePath = this.directory + "/" + plateFile.getName();
         } else {
            platePath = null;
         }

         Long estTimeS = plate.estTimeS;
         JsonCodec json = ThreeMfImporter.jsonParser;
         String filaments = json.encode(ThreeMfImporter.listSerializer, plate.filaments);
         Double weightG = plate.weightG;
         String objects = json.encode(ThreeMfImporter.modelSerializer, plate.objects);
         String slicingState;
         if (needsSlicing) {
            slicingState = "pending";
         } else {
            slicingState = "none";
         }

         Map plateMetadata = new LinkedHashMap();
         if (!nozzleDiameters.isEmpty()) {
            // Each nozzle diameter becomes a JSON number, and an empty list leaves the key out
            // instead of storing an empty array.
            ArrayList values = new ArrayList(CollectionUtils.sizeOrDefault(nozzleDiameters, 10));
            Iterator iterator = nozzleDiameters.iterator();

            while (iterator.hasNext()) {
               values.add(JsonValues.ofNumber((Number) iterator.next()));
            }

            plateMetadata.put("nozzleDiameters", new JsonArray(values));
         }

         String gcode = plate.gcodeEntry;
         if (gcode != null) {
            plateMetadata.put("gcode", JsonValues.ofString(gcode));
         }

         String metadataJson = new JsonObject(plateMetadata).toString();
         // Plates are inserted in list order, after the file row exists, so fileId is valid for
         // each of them.
         context.insertPlate(new PlateEntity(fileId, index, platePath, null, estTimeS, filaments, weightG, objects, slicingState, metadataJson));
      }

      // Only the first parent id is attached to the event, or null when the list is empty.
      Long parentId = (Long) CollectionSorter.firstOrNull(this.parentIds);
      JsonField[] properties = new JsonField[5];
      properties[0] = new JsonField("fileId", fileId);
      properties[1] = new JsonField("modelId", modelId);
      properties[2] = new JsonField("source", this.sourceLabel);
      // newVersion is true when an existing model was reused, and the same flag is returned in the
      // result.
      properties[3] = new JsonField("newVersion", existing != null);
      properties[4] = new JsonField("plates", plates.size());
      context.insertEvent(this.eventFactory.buildMetadataRecord("model_imported", parentId, properties, null));
      return new ImportResult(fileId, modelId, existing != null);
   }
}
