/*
 * Immutable value for one parsed listing line: size is in bytes, and isFile is false for entries
 * that are not plain files.
 */
package unnamed;

/**
 * One entry of an FTP LIST reply: name, size in bytes, and whether it is a plain file.
 */
public final class FtpEntry {
    public final String name;
    public final long size;
    public final boolean isFile;

    public FtpEntry(String name, long size, boolean isFile) {
        this.name = name;
        this.size = size;
        this.isFile = isFile;
    }
}
