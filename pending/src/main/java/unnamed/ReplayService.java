package unnamed;

public class ReplayService {
}
