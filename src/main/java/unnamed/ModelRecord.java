/*
 * Holds one model row as an immutable value and derives changed copies from it. copy builds a new
 * record where a bit mask picks, field by field, between the record's own value and a given one.
 * applyUpdate builds a record from a PUT body and takes only the keys the body carries. equals and
 * hashCode cover the same eleven fields, so records with equal values compare equal and hash
 * alike; notes is left out of both, but it always holds the note value.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of the models table: a library entry that imported 3MF files belong to.
 */
public final class ModelRecord {
    public final long id;
    public final String title;
    public final String designer;
    public final String sourceUrl;
    public final String designId;
    public final String tagsJson;
    public final String note;
    /** The same value as note, under the name the model search reads. */
    public final String notes;
    public final long createdAt;
    public final String description;
    public final String license;
    public final String extra;

    public ModelRecord(long id, String title, String designer, String sourceUrl, String designId, String tagsJson, String note,
            long createdAt, String description, String license, String extra) {
        this.id = id;
        this.title = title;
        this.designer = designer;
        this.sourceUrl = sourceUrl;
        this.designId = designId;
        this.tagsJson = tagsJson;
        this.note = note;
        // Both fields are set from the one parameter, so note and notes can never differ in a
        // record built by this constructor.
        this.notes = note;
        this.createdAt = createdAt;
        this.description = description;
        this.license = license;
        this.extra = extra;
    }

    /**
     * A copy with the given values; bit i of mask set keeps the record's own value for the i-th
     * field (id first) instead.
     */
    public static ModelRecord copy(ModelRecord record, long id, String title, String designer, String sourceUrl, String designId,
            String tagsJson, String note, long createdAt, String description, String license, String extra, int mask) {
        // Bits run from 1 for id up to 1024 for extra. For example, mask 6 (bits 2 and 4) keeps
        // the record's title and designer and takes every other field from the arguments. Mask 0
        // uses only the arguments, and mask 2047 gives a copy equal to the record.
        return new ModelRecord((mask & 1) != 0 ? record.id : id,
                (mask & 2) != 0 ? record.title : title,
                (mask & 4) != 0 ? record.designer : designer,
                (mask & 8) != 0 ? record.sourceUrl : sourceUrl,
                (mask & 16) != 0 ? record.designId : designId,
                (mask & 32) != 0 ? record.tagsJson : tagsJson,
                (mask & 64) != 0 ? record.note : note,
                (mask & 128) != 0 ? record.createdAt : createdAt,
                (mask & 256) != 0 ? record.description : description,
                (mask & 512) != 0 ? record.license : license,
                (mask & 1024) != 0 ? record.extra : extra);
    }

    /** The same as copy, under the name some callers use. */
    public static ModelRecord copy$default(ModelRecord record, long id, String title, String designer, String sourceUrl, String designId,
            String tagsJson, String note, long createdAt, String description, String license, String extra, int mask) {
        // Passes every argument through unchanged, so both names give equal results for the same
        // input.
        return copy(record, id, title, designer, sourceUrl, designId, tagsJson, note, createdAt, description, license, extra, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModelRecord)) {
            return false;
        }
        ModelRecord o = (ModelRecord) other;
        // The two longs are compared with ==, the strings with Objects.equals, so two null fields
        // count as equal.
        return id == o.id && createdAt == o.createdAt && Objects.equals(title, o.title) && Objects.equals(designer, o.designer)
                && Objects.equals(sourceUrl, o.sourceUrl) && Objects.equals(designId, o.designId) && Objects.equals(tagsJson, o.tagsJson)
                && Objects.equals(note, o.note) && Objects.equals(description, o.description) && Objects.equals(license, o.license)
                && Objects.equals(extra, o.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, designer, sourceUrl, designId, tagsJson, note, createdAt, description, license, extra);
    }

    /**
     * PUT /api/models/{id}: the body's title, designer, sourceUrl, designId, description, license,
     * note and tags (a JSON array, stored as its JSON text) replace the row's; absent keys keep the
     * row's values, a present null clears the field.
     */
    public static ModelRecord applyUpdate(JsonObject body, ModelRecord row) {
        Object tags = body.get("tags");
        // A tags key that is missing or holds a JsonNull yields null. Otherwise the element's
        // toString text is stored, so an array such as ["a","b"] is kept as that text.
        String tagsJson = tags == null || tags instanceof JsonNull ? null : tags.toString();
        // id, createdAt and extra always come from the row. For example, a body {"title": null,
        // "note": "x"} gives a record with no title, note "x" and every other field as in the row.
        return new ModelRecord(row.id,
                body.containsKey("title") ? Utf8Codec.getStringField(body, "title") : row.title,
                body.containsKey("designer") ? Utf8Codec.getStringField(body, "designer") : row.designer,
                body.containsKey("sourceUrl") ? Utf8Codec.getStringField(body, "sourceUrl") : row.sourceUrl,
                body.containsKey("designId") ? Utf8Codec.getStringField(body, "designId") : row.designId,
                body.containsKey("tags") ? tagsJson : row.tagsJson,
                body.containsKey("note") ? Utf8Codec.getStringField(body, "note") : row.note,
                row.createdAt,
                body.containsKey("description") ? Utf8Codec.getStringField(body, "description") : row.description,
                body.containsKey("license") ? Utf8Codec.getStringField(body, "license") : row.license,
                row.extra);
    }
}
