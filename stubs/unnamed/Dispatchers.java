// Stand-in for kotlin-reflect's default component choices (one shared instance per key).
package unnamed;

public final class Dispatchers {
    public static final Dispatchers DEFAULT = new Dispatchers("default");
    public static final Dispatchers KEY = new Dispatchers("key");

    public final String name;

    private Dispatchers(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Dispatchers." + name;
    }
}
