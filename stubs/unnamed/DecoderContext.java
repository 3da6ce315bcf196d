// Stand-in for the renamed MQTT client's decoder context (limits and settings of a connection).
package unnamed;

public final class DecoderContext {
    /** Whether the CONNECT asked for problem information; reason strings and user properties are allowed only then. */
    public final boolean problemInformationRequested;

    public DecoderContext(boolean problemInformationRequested) {
        this.problemInformationRequested = problemInformationRequested;
    }
}
