package unnamed;

public class SlotDao {
}
