// Stand-in for Compose material3's ColorSchemeKeyTokens (renamed): the same colour roles as ColorRole.
package unnamed

typealias j90 = ColorRole
