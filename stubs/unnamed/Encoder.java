// Stand-in for kotlinx.serialization's Encoder (renamed, merged): begins a structure for a descriptor.
package unnamed;

public class Encoder {
    public final byte kind;

    public Encoder(byte kind) {
        this.kind = kind;
    }

    /** Format encoders override this; the merged kinds (such as a frame writer's) encode no structures. */
    public ElementEncoder beginStructure(SignatureParam descriptor) {
        throw new IllegalStateException("Encoder kind " + kind + " writes no structures");
    }
}
