// Stand-in for kotlinx.coroutines' NodeList (renamed): the list head of a job's handler nodes.
package unnamed;

public abstract class NodeList extends ListHead {
}
