/*
 * Links recent print jobs to 3MF files found in an import folder. importNewFolders loads jobs
 * started in the last 30 days, lists the folder, and asks matchesExistingImport about each job.
 * That method narrows candidates by model name and modification time, and imports each unseen
 * candidate once through the repository. It also checks plate indexes and reports whether the
 * repository links the job to an imported file. Both public methods are synchronized on the
 * instance, so the import cache is only read and written under that lock. Failures in listing,
 * copying or importing are sent to errorReporter as text.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class FolderImporter
{
    public static final int DEFAULT_FLAGS;
    /**
     * Maps "id|size|modifiedAt" keys to the repository id of the imported file; only successful
     * imports are stored, so rejected or failed candidates are tried again on later calls.
     */
    public final LinkedHashMap importedFolderIds;
    public final Wrapper store;
    public final ThreeMfImporter repository;
    public final ValueProvider clock;
    public final Callback2 errorReporter;

    static {
        DEFAULT_FLAGS = 0;
        final ImporterConfig config = ThreeMfImporter.CONFIG;
    }
    
    public FolderImporter(final Wrapper store, final ThreeMfImporter repository, final TaskRouter taskRouter) {
        final ClockSource systemClock = ClockSource.SYSTEM;
        // Throws NullPointerException at once if no repository is given.
        repository.getClass();
        this.store = store;
        this.repository = repository;
        this.clock = systemClock;
        this.errorReporter = taskRouter;
        this.importedFolderIds = new LinkedHashMap();
    }
    
    /**
     * Returns true as soon as one candidate, imported now or earlier, is recorded in the
     * repository as a file entry for this job.
     */
    public final synchronized boolean matchesExistingImport(final PrintJob printJob, final List list) {
        printJob.getClass();
        // A job with no model name can never match, so no candidate is examined.
        final String k = ClassUtils.modelNameOf(printJob);
        if (k == null) {
            return false;
        }
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Candidate candidate = (Candidate)next;
            final Set names = ThreeMfMetadataReader.PRIVATE_METADATA_KEYS;
            final String normalized = ThreeMfMetadataReader.normalizeModelName(candidate.name);
            // A candidate passes on an exact match of normalized names; otherwise the job name
            // must be at least 6 characters long and contained in the candidate name. For example,
            // a 4-character job name only matches exactly.
            if (!normalized.equals(k)) {
                if (k.length() < 6) {
                    continue;
                }
                if (!IntParser.containsText(normalized, k, false)) {
                    continue;
                }
            }
            // accept files modified up to one hour after the job start and at most 30 days before it
            final long modifiedAt = candidate.modifiedAt;
            final long e = printJob.startedAt;
            // For a job started at time 0, a file modified at +3,600,000 ms passes and one at
            // +3,600,001 ms fails; 2,592,000,000 ms is 30 × 86,400,000.
            if (modifiedAt <= e + 3600000L && e - modifiedAt <= 2592000000L) {
                list2.add(next);
            }
        }
        final SortKeySelector selector = new SortKeySelector((byte)19);
        // Candidates are visited in the comparator's order, and the first one that links to the
        // job ends the search.
        final Iterator sorted = ((List)CollectionSorter.sortedWith(list2, new SelectorComparator(selector, (byte)1))).iterator();
        while (sorted.hasNext()) {
            final Candidate candidate2 = (Candidate)sorted.next();
            // A file at the same path but with a changed size or modification time gets a new key
            // and is imported again.
            final String s = candidate2.id + '|' + candidate2.size + '|' + candidate2.modifiedAt;
            Long value = (Long)this.importedFolderIds.get(s);
            if (value == null) {
                // The file is copied into a temp file so parsing and import work on a copy; the
                // finally block deletes it on every exit, including the early breaks.
                final File tempFile = this.repository.createTempFile();
                Label_0505: {
                    try {
                        try {
                            PathParsers.copy(new File(candidate2.id), tempFile);
                            Object failure;
                            try {
                                failure = ThreeMfMetadataReader.readThreeMfModel(tempFile);
                            }
                            catch (Throwable t) {
                                // A parse failure is wrapped and treated like missing metadata
                                // below, so the candidate is skipped without any report.
                                failure = new FailedResult(t);
                            }
                            Object o = failure;
                            if (failure instanceof FailedResult) {
                                o = null;
                            }
                            final ModelMetadata modelMetadata = (ModelMetadata)o;
                            if (modelMetadata == null) {
                                // Breaking out leaves value null, which the check after the block
                                // turns into skipping this candidate.
                                break Label_0505;
                            }
                            final Integer plateIndex = printJob.plateIndex;
                            // When the job names a plate, the model must contain a plate with that
                            // index; a model with no plates is rejected.
                            if (plateIndex != null) {
                                final List plates = modelMetadata.plates;
                                if (plates.isEmpty()) {
                                    break Label_0505;
                                }
                                boolean found = false;
                                final Iterator iterator2 = plates.iterator();
                                while (iterator2.hasNext()) {
                                    if (((Plate)iterator2.next()).index == plateIndex) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    break Label_0505;
                                }
                            }
                            // Only imports that passed every check above are cached, under this
                            // candidate's key.
                            value = this.repository.importFile(tempFile, "folder", candidate2.name, EmptyListHolder.EMPTY).id;
                            this.importedFolderIds.put(s, value);
                        }
                        catch (Exception ex) {
                            // An exception from copying or importing is reported with the
                            // candidate name and the exception's class name, and the candidate is
                            // skipped.
                            this.errorReporter.invoke("Ordner-Import " + candidate2.name + ": " + ex.getClass().getSimpleName());
                            value = null;
                        }
                    }
                    finally {
                        tempFile.delete();
                    }
                }
                if (value == null) {
                    continue;
                }
            }
            final long longValue = value;
            // Cached imports are checked again against the plates the repository stored for them:
            // an empty list skips the candidate, and otherwise one plate must carry the job's
            // plate index.
            if (printJob.plateIndex != null) {
                final List listPlates = this.repository.listPlates(longValue);
                Label_0499: {
                    if (listPlates != null && listPlates.isEmpty()) {
                        continue;
                    }
                    final Iterator<PlateEntity> iterator3 = (Iterator<PlateEntity>)listPlates.iterator();
                    while (iterator3.hasNext()) {
                        if (iterator3.next().index == printJob.plateIndex) {
                            break Label_0499;
                        }
                    }
                    continue;
                }
            }
            // The final test is whether the repository holds an entry that ties this job id to the
            // imported file id.
            if (this.repository.findFileEntry(printJob.id, longValue) != null) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the ids of recent jobs that matched a folder file, in the order the query returned
     * the jobs.
     */
    public final synchronized List importNewFolders() {
        final ThreeMfImporter repository = this.repository;
        final long n = ((Number)this.clock.get()).longValue();
        // The lower bound is now minus 30 days (2,592,000,000 ms), measured with the injected
        // clock.
        final List list = (List)repository.database.runQuery(new DatabaseQueries(n - 2592000000L, (byte)22));
        // With no recent jobs the folder is not listed at all.
        if (list.isEmpty()) {
            return (List)EmptyListHolder.EMPTY;
        }
        Object f;
        try {
            f = this.store.listThreeMfFiles();
        }
        catch (Throwable t) {
            f = new FailedResult(t);
        }
        final Object o = f;
        final Throwable exception;
        // If the folder listing fails, the problem is reported once and no job is matched.
        if ((exception = ResultValue.exceptionOrNull(o)) != null) {
            this.errorReporter.invoke("Import-Ordner nicht lesbar: " + exception.getClass().getSimpleName());
            return (List)EmptyListHolder.EMPTY;
        }
        final List list2 = (List)o;
        final ArrayList matched = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (this.matchesExistingImport((PrintJob)next, list2)) {
                matched.add(next);
            }
        }
        final ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(matched, 10));
        for (final Object job : matched) {
            list3.add(Long.valueOf(((PrintJob)job).id));
        }
        return (List)list3;
    }
}
