package unnamed;

public class SegmentInsert {
}
