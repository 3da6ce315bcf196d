/*
 * Reads or creates the token once and then serves it from memory; load is synchronized, so
 * concurrent first calls cannot create two different tokens.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

/**
 * The API access token the HTTP server expects (Bearer header or bt_token cookie). It is made once,
 * at random, and kept in a file in the app's data folder.
 */
public final class ApiTokenStore {
    private final java.util.function.Supplier<File> dataDir;
    private String token;

    /** dataDir is asked on first use, so the store can be made before its owner's folder is set. */
    public ApiTokenStore(java.util.function.Supplier<File> dataDir) {
        this.dataDir = dataDir;
    }

    /** The token; the first call creates and stores it. */
    public synchronized String load() {
        if (token != null) {
            return token;
        }
        File file = new File(dataDir.get(), "api_token");
        try {
            if (file.isFile()) {
                String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                // A blank file trims to empty and gets overwritten with a fresh token.
                if (!stored.isEmpty()) {
                    return token = stored;
                }
            }
            byte[] random = new byte[24];
            new SecureRandom().nextBytes(random);
            StringBuilder sb = new StringBuilder();
            for (byte b : random) {
                // Two hex digits per byte, 0x0a as "0a", so 24 bytes give 48 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            // Creates the data folder first in case it does not exist yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
            return token = sb.toString();
        } catch (IOException e) {
            // Nothing is cached on failure, so the next call tries the file again.
            throw new IllegalStateException("Token nicht lesbar: " + file, e);
        }
    }
}
