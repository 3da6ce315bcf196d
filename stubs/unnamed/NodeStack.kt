// Stand-in: the name NestedScrollNode gives the MutableVector of nodes its ancestor walk keeps (RequestList).
package unnamed

typealias NodeStack = RequestList
