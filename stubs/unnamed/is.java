// Stand-in for Compose UI's node that answers a bring-into-view style request (renamed).
package unnamed;

public interface is {
    Object X(ob3 root, o9 block, qh0 continuation);
}
