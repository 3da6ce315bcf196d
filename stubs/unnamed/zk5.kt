// Stand-in: the name NestedScrollNode gives Compose UI's Velocity (PackedVelocity).
package unnamed

typealias zk5 = PackedVelocity
