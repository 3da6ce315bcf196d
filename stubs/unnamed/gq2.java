// Stands in for JCTools' MessagePassingQueue (renamed): only the called member.
package unnamed;

public interface gq2 {
    /** The head element or null, where null may also mean the next element is not yet visible. */
    Object relaxedPoll();
}
