// Stand-in for the defaults a Ktor plugin reads on installation (renamed).
package unnamed;

public final class DefaultsEntry {
}
