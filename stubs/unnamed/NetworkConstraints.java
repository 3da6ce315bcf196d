// Stand-in for WorkManager's NetworkRequestConstraintController file facade (renamed): its log tag.
package unnamed;

public final class NetworkConstraints {
    private NetworkConstraints() {
    }

    public static final String TAG = Logger2.tagWithPrefix("NetworkRequestConstraintController");
}
