package unnamed;

public class ItemEntity {
}
