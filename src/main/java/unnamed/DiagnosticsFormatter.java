/*
 * Builds a tab-separated text table with one row per work entry. Each row takes the system id
 * found for the entry's id and generation, plus two lists joined with commas, all fetched through
 * blocking database calls made one entry at a time.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsFormatter {

  public static final String TAG = Logger2.createTag("DiagnosticsWrkr");

  public static final String describeWorkInfos(final WorkSpecQueries workSpecQueries, final TagQueries tagQueries, final SystemIdQueries frameWriter, final List items) {
    final StringBuilder builder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");

    for (final EntityKind entry : (List<EntityKind>) items) {
        final SystemIdInfo job = MathUtils.toSystemIdInfo(entry);
        final String id = entry.id;
        final SystemIdRecord systemIdInfo = (SystemIdRecord) Blocking.performBlocking(frameWriter.database, true, false, new GenerationalIdQuery(job.workSpecId, job.generation, (byte) 0));
        // A missing system id record prints as "null" in the Job Id column.
        final Integer valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;

        // The two list queries take the same entry id and differ only in the database used and the
        // byte code passed.
        final List tagList = (List) Blocking.performBlocking(workSpecQueries.database, true, false, new WorkDatabaseQuery(id, (byte) 15));
        final String joined = CollectionSorter.join(tagList, ",", null, null, null, 62);
        final List nameList = (List) Blocking.performBlocking(tagQueries.database, true, false, new WorkDatabaseQuery(id, (byte) 27));
        final String joined2 = CollectionSorter.join(nameList, ",", null, null, null, 62);
        // Columns follow the header: id, worker class name, system id, state name, then the two
        // joined lists.
        builder.append("\n" + id + "\t " + entry.workerClassName + "\t " + valueOf + "\t " + entry.state.name() + "\t " + joined + "\t " + joined2 + "\t");
    }
    return builder.toString();
  }
}
