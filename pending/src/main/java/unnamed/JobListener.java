package unnamed;

public class JobListener {
}
