package unnamed;

public class DatabaseHolder {
}
