// Stand-in for androidx.lifecycle's ViewModelProvider.VIEW_MODEL_KEY (renamed): the extras key of the requested model's key.
package unnamed;

public final class ModelKeys {
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";
        }
    };

    private ModelKeys() {
    }
}
