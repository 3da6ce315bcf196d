package unnamed;

public class RecordDao {
}
