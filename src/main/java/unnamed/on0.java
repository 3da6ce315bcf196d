/*
 * Holds a single string, computed once by rl2.f from "Data" when the class loads.
 */
package unnamed;

public abstract class on0 {
    public static final String a = rl2.f("Data");
}
