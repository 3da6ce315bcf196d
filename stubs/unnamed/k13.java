// Stand-in for the MQTT client's decoder context (renamed): b tells whether problem information was requested.
package unnamed;

public final class k13 {
    public final boolean b;

    public k13(boolean problemInformationRequested) {
        this.b = problemInformationRequested;
    }
}
