/*
 * Holds twelve final fields describing a model file: ids, sha256 text, path, size, project data,
 * importedAt and several JSON strings. equals, hashCode and toString all visit the fields in
 * declaration order, and withModelId derives a copy that differs only in modelId.
 */
package unnamed;

public final class ModelFileEntity {
   public final long id;
   public final long modelId;
   public final String sha256;
   public final String path;
   public final long size;
   public final String projectName;
   public final long importedAt;
   public final String metaJson;
   public final String projectKey;
   public final String source;
   public final String originalName;
   public final String extraJson;

   public ModelFileEntity(long id, long modelId, String sha256, String path, long size, String projectName, long importedAt, String metaJson, String projectKey, String source, String originalName, String extraJson) {
      this.id = id;
      this.modelId = modelId;
      this.sha256 = sha256;
      this.path = path;
      this.size = size;
      this.projectName = projectName;
      this.importedAt = importedAt;
      this.metaJson = metaJson;
      this.projectKey = projectKey;
      this.source = source;
      this.originalName = originalName;
      this.extraJson = extraJson;
   }

   // Make a new ModelFileEntity with a specified modelId.
    public static ModelFileEntity withModelId(ModelFileEntity entity, long newModelId) {
        // All other fields, id included, are passed through unchanged, and the given entity itself
        // is not modified.
        return new ModelFileEntity(entity.id, newModelId, entity.sha256, entity.path, entity.size, entity.projectName, entity.importedAt, entity.metaJson, entity.projectKey, entity.source, entity.originalName, entity.extraJson);

    }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModelFileEntity)) {
         return false;
      } else {
          ModelFileEntity that = (ModelFileEntity)other;
          // Long fields compare with != and string fields through pv1.h; checks run in declaration
          // order and stop at the first difference, so equality needs all twelve fields to agree.
          if (this.id != that.id) {
              return false;
          } else if (this.modelId != that.modelId) {
              return false;
          } else if (!pv1.h(this.sha256, that.sha256)) {
              return false;
          } else if (!pv1.h(this.path, that.path)) {
              return false;
          } else if (this.size != that.size) {
              return false;
          } else if (!pv1.h(this.projectName, that.projectName)) {
              return false;
          } else if (this.importedAt != that.importedAt) {
              return false;
          } else if (!pv1.h(this.metaJson, that.metaJson)) {
              return false;
          } else if (!pv1.h(this.projectKey, that.projectKey)) {
              return false;
          } else if (!pv1.h(this.source, that.source)) {
              return false;
          } else if (!pv1.h(this.originalName, that.originalName)) {
              return false;
          } else {
              return pv1.h(this.extraJson, that.extraJson);
          }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the first six fields through ci3.e and StringFormat.combineHash with multiplier 31;
      // each remaining string then adds its hashCode, or 0 when null, before the next
      // multiplication by 31, in the same field order equals uses.
      int hash = ci3.e(StringFormat.combineHash(StringFormat.combineHash(ci3.e(Long.hashCode(this.id) * 31, 31, this.modelId), 31, this.sha256), 31, this.path), 31, this.size);
      String projectName = this.projectName;
      hash = ci3.e((hash + (projectName == null ? 0 : projectName.hashCode())) * 31, 31, this.importedAt);
      String metaJson = this.metaJson;
      hash = (hash + (metaJson == null ? 0 : metaJson.hashCode())) * 31;
      String projectKey = this.projectKey;
      hash = (hash + (projectKey == null ? 0 : projectKey.hashCode())) * 31;
      String source = this.source;
      hash = (hash + (source == null ? 0 : source.hashCode())) * 31;
      String originalName = this.originalName;
      hash = (hash + (originalName == null ? 0 : originalName.hashCode())) * 31;
      String extraJson = this.extraJson;
      // The last field is added without a further multiplication, and a null extraJson contributes
      // 0.
      return hash + (extraJson != null ? extraJson.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces text of the form ModelFileEntity(id=1, modelId=2, sha256=..., ...,
      // extraJson=...), each label handed to the helper calls next to its value.
      StringBuilder builder = StringFormat.newBuilder(this.id, "ModelFileEntity(id=", ", modelId=");
      builder.append(this.modelId);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", projectName=");
      builder.append(this.projectName);
      builder.append(", importedAt=");
      builder.append(this.importedAt);
      builder.append(", metaJson=");
      ci3.w(builder, this.metaJson, ", projectKey=", this.projectKey, ", source=");
      ci3.w(builder, this.source, ", originalName=", this.originalName, ", extraJson=");
      return ci3.n(builder, this.extraJson, ")");
   }
}
