// Stand-in for a renamed library class (ApplicationPipeline).
package unnamed;

public class ApplicationPipeline {
}
