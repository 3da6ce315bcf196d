// Stand-in for the progress record of a channel write loop (bytes written by the last write).
package unnamed;

public final class WriteProgress {
    public int lastWritten;
}
