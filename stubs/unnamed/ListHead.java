// Stand-in for kotlinx.coroutines' LockFreeLinkedListHead (renamed): the sentinel of a circular list.
package unnamed;

public class ListHead extends ListNode {
}
