// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed): a parameter with a name.
package unnamed;

public class hk5 {
    public final b83 name;

    public hk5(b83 name) {
        this.name = name;
    }

    public b83 getName() {
        return name;
    }
}
