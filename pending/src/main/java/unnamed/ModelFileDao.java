package unnamed;

public class ModelFileDao {
}
