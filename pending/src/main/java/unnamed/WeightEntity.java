package unnamed;

public class WeightEntity {
}
