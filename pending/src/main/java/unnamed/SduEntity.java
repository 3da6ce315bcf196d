package unnamed;

public class SduEntity {
}
