package unnamed;

public class AdvanceDaoImpl {
}
