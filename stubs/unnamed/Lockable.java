// Stand-in for a renamed lock interface (lock and unlock).
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
