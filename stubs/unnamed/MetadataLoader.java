// Stand-in for EmojiCompat's MetadataRepoLoader (renamed): starts loading the emoji metadata and reports to the callback.
package unnamed;

public interface MetadataLoader {
    void initialize(Initializer callback);
}
