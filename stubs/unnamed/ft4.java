// Stand-in for the Compose runtime's FloatStateStateRecord (renamed): one version of a float state's value.
package unnamed;

public final class ft4 extends ez4 {
    /** value */
    public float c;

    public ft4(float value, long snapshotId) {
        super(snapshotId);
        this.c = value;
    }

    @Override
    public void a(ez4 value) {
        c = ((ft4) value).c;
    }

    @Override
    public ez4 create() {
        return new ft4(c, et4.h().g());
    }
}
