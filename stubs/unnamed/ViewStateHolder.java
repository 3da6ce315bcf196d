// Stand-in for a Compose holder whose collector is disposed with its effect.
package unnamed;

public class ViewStateHolder {
    public Object collector;
}
