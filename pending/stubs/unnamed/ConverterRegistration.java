// Stand-in for a renamed library piece (ConverterRegistration); only the members the app calls.
package unnamed;

public class ConverterRegistration {
}
