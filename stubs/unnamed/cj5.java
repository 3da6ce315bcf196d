// Stand-in for a renamed ticker accumulating e between ticks; only the members the app calls.
package unnamed;

public class cj5 {

    public float e;
}
