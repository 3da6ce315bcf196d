// Stand-in for a renamed handler setting: name, handler and mode; only the members the app calls.
package unnamed;

public final class hq4 {

    public final String name;
    public final TaskRouter handler;
    public final dq4 mode;

    public hq4(String name, TaskRouter handler, dq4 mode) {
        this.name = name;
        this.handler = handler;
        this.mode = mode;
    }
}
