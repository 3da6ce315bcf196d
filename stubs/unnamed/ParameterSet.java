// Stand-in for Ktor's Parameters (renamed): the string values of a query or form.
package unnamed;

public interface ParameterSet extends ValueMap {
}
