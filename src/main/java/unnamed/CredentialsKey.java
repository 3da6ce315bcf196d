/*
 * Gives the AES key for credential encryption, made or found once per instance and then cached in
 * a field. The first call opens the platform key store and reuses a key already stored under
 * alias, or creates one there for AES-GCM with no padding and 256 bits. If any step of that
 * throws, including a missing key store class, an ordinary 256-bit AES key is generated in memory
 * instead. Later calls return the cached key without touching the store again.
 */
package unnamed;

import java.security.Key;
import java.security.KeyStore;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES key that encrypts the stored credentials (Wrapper2's encrypt and decrypt). It lives in
 * the Android key store under alias; where that store is missing, a key made once per process
 * stands in.
 */
public final class CredentialsKey {
    public final String alias;
    /**
     * Null until the first getKey call; after that it always holds the key that call returned.
     */
    private Key key;

    public CredentialsKey(String alias) {
        this.alias = alias;
    }

    /**
     * Synchronized so that two first calls racing each other cannot both generate a key and end up
     * with different ones.
     */
    public synchronized Key getKey() {
        if (key != null) {
            return key;
        }
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            // A key store must be loaded before any lookup; null loads it with no input stream or
            // password.
            store.load(null);
            Key stored = store.getKey(alias, null);
            if (stored != null) {
                key = stored;
                return key;
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder(alias,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            key = generator.generateKey();
        } catch (Exception | LinkageError e) {
            // The catch also takes LinkageError, so a runtime without the key store classes
            // (NoClassDefFoundError) ends here as well; a key made here lives only in this field,
            // so another instance or a new process makes a different one.
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = new SecretKeySpec(generator.generateKey().getEncoded(), "AES");
            } catch (Exception e2) {
                // Only when even a plain AES generator is unavailable does the call fail, wrapping
                // the cause.
                throw new IllegalStateException(e2);
            }
        }
        return key;
    }
}
