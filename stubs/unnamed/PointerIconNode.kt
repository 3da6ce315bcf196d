// Stand-in: the name PointerHoverIconElement gives Compose UI's PointerHoverIconModifierNode (PointerHoverIconNode).
package unnamed

typealias PointerIconNode = PointerHoverIconNode
