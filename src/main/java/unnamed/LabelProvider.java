/*
 * Supplies a label, and tests and describes ContentNode values.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();

    boolean matches(ContentNode content);

    String describe(ContentNode content);
}
