/*
 * Implementations override only what they pin; the default returns null, so no fingerprint is
 * pinned.
 */
package unnamed;

/**
 * The settings the project-file download reads: the pinned FTPS certificate fingerprint, if any.
 */
public interface SourceConfig {
    /** SHA-256 hex of the printer certificate to accept, or null to check the serial in its name. */
    default String ftpsCertSha256() {
        return null;
    }
}
