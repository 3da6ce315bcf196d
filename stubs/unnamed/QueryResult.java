// Stand-in for kotlin's list builder under a second renamed name; only the members the app calls.
package unnamed;

/** The same list builder as ListBuilder, as some callers name it. */
public final class QueryResult extends ListBuilder {
}
