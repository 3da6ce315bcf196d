// Stand-in for kotlin-reflect's LookupLocation.
package unnamed;

public interface LookupSite {
}
