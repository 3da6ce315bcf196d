package unnamed;

public class Graph {
}
