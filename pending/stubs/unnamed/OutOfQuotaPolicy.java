// Stand-in for a renamed library piece (OutOfQuotaPolicy); only the members the app calls.
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
