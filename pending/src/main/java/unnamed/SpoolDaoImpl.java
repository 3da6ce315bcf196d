package unnamed;

public class SpoolDaoImpl {
}
