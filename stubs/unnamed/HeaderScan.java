// Stand-in for the flag Ktor server's respondOutgoingContent sets while copying headers (renamed): whether the
// content named a Transfer-Encoding.
package unnamed;

public final class HeaderScan {
    public boolean chunked;
}
