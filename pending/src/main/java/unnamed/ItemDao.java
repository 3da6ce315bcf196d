package unnamed;

public class ItemDao {
}
