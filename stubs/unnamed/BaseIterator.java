// Stand-in for the Kotlin standard library's AbstractIterator under another renamed name; ComputingIterator does the work.
package unnamed;

public abstract class BaseIterator extends ComputingIterator {
}
