// Stand-in for a Ktor ContentNegotiation registration (content type and converter); only the members the app calls.
package unnamed;

public final class ConverterRegistration {

    public final Object contentType;
    public final Object converter;

    public ConverterRegistration(Object contentType, Object converter) {
        this.contentType = contentType;
        this.converter = converter;
    }
}
