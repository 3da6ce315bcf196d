// Stand-in for WorkManager's database open callback (renamed) that prunes finished work.
package unnamed;

public final class l70 {
}
