// Stand-in for a renamed parcel holder.
package unnamed;

public final class ParcelHolder {
}
