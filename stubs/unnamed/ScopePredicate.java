// Stand-in for a kotlin (FqName) -> Boolean lambda; test returns a Boolean.
package unnamed;

public interface ScopePredicate {
    Object test(Scope scope);
}
