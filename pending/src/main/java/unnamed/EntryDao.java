package unnamed;

public class EntryDao {
}
