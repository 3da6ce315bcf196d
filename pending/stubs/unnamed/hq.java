// Stand-in for Compose UI's BiasAlignment (renamed).
package unnamed;

public interface hq extends j8 {
}
