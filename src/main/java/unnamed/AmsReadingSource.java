package unnamed;

import java.util.List;

/** Loads the stored readings of one AMS unit in a time window, oldest first. */
public interface AmsReadingSource {
    /** The ams_readings rows of amsId with from <= ts <= to, by ts. */
    List<AmsReadingRecord> load(long amsId, long from, long to);
}
