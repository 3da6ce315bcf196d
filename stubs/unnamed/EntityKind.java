// Stand-in for the renamed WorkManager WorkSpec (androidx.work.impl.model).
package unnamed;

public class EntityKind {
}
