// Stand-in for kotlin-reflect's FunctionDescriptorImpl as copies return it: carries the extra flags every copy keeps.
package unnamed;

public abstract class FunctionImpl {
    public int extraFlags;
}
