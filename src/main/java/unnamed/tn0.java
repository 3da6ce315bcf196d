package unnamed;

/**
 * A line logger: invoke takes the message text.
 */
public interface tn0 extends nh1 {
}
