// Stand-in for a renamed library sink ActionRunner hands records and encoded message streams to.
package unnamed;

public interface MessageTarget {
    /** Sends a record's value with the given option. */
    void send(Object value, Object option);

    /** Connects with an encoded message stream. */
    void connect(Object encoded);
}
