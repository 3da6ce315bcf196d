package unnamed;

public class LabelDaoImpl {
}
