// Stand-in for kotlin-reflect's MemberScope.ALL_NAME_FILTER.
package unnamed;

public final class NameFilters {
    /** Accepts every name. */
    public static final Callback2 ACCEPT_ALL = name -> Boolean.TRUE;

    private NameFilters() {
    }
}
