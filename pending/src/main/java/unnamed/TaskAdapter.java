package unnamed;

public class TaskAdapter {
}
