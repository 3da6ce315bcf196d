// Stand-in: the name NestedScrollNode gives Compose UI's DelegatingNode (DelegatingNode).
package unnamed

typealias CompositeNode = DelegatingNode
