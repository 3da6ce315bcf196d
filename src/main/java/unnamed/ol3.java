/*
 * A snapshot-aware mutable float that keeps its value in a chain of ft4 records managed through
 * et4. g() reads the record that is current for the active snapshot. h() writes a record under the
 * et4.c lock and then reports the change through et4.l. b() settles conflicting writes, and c()
 * replaces the head record. Parceling stores only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ol3 extends dz4 implements Parcelable, it4, State, k73 {
    public static final Parcelable.Creator<ol3> CREATOR = new r5((byte) 4);
    public ft4 j;

    public ol3(float value) {
        xs4 snapshot = et4.h();
        ft4 record = new ft4(value, snapshot.g());
        // Outside a xs4 snapshot, a second record tagged 1 is chained behind the first.
        if (!(snapshot instanceof xs4)) {
            record.b = new ft4(value, 1L);
        }
        this.j = record;
    }

    @Override
    public final ez4 a() {
        return this.j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final kt4 d() {
        return fb3.K;
    }

    public final float g() {
        return ((ft4) et4.s(this.j, this)).c;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(g());
    }

    @Override
    public final ez4 b(ez4 previous, ez4 current, ez4 applied) {
        // A conflict is resolved only when both writes left the same value, in which case the
        // current record is kept. Returning null leaves the conflict unresolved.
        if (((ft4) current).c == ((ft4) applied).c) {
            return current;
        }
        return null;
    }

    @Override
    public final void c(ez4 record) {
        this.j = (ft4) record;
    }

    public final void h(float value) {
        ft4 current = (ft4) et4.f(this.j);
        // Writing the value that is already stored returns early, so no record is created and no
        // change is reported.
        if (current.c == value) {
            return;
        }
        ft4 first = this.j;
        xs4 snapshot;
        // The snapshot and the record to write are obtained together under the et4.c lock, and the
        // change is reported after the lock is released.
        synchronized (et4.c) {
            snapshot = et4.h();
            ((ft4) et4.n(first, this, snapshot, current)).c = value;
        }
        et4.l(snapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        h(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((ft4) et4.f(this.j)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the value is written, so the record chain and snapshot history do not survive
        // parceling.
        parcel.writeFloat(g());
    }
}
