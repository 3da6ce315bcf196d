// Stand-in for a renamed merged Parcelable.Creator (kind picks the parcelled type): kind 4 is ParcelableSnapshotMutableFloatState's (ol3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class r5 implements Parcelable.Creator {
    public final byte kind;

    public r5(byte kind) {
        this.kind = kind;
    }

    /** Reads the float that ol3.writeToParcel wrote into a new state. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 4) {
            return new ol3(parcel.readFloat());
        }
        throw new IllegalStateException("r5 kind " + kind + " has no type here");
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 4) {
            return new ol3[size];
        }
        throw new IllegalStateException("r5 kind " + kind + " has no type here");
    }
}
