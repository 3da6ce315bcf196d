// Stand-in for Compose material3's ShapeKeyTokens (renamed): the shape roles a component names.
package unnamed;

public enum kp4 {
    /**
     * Only two roles here; material3's ShapeKeyTokens has many more.
     */
    CornerExtraSmall, CornerSmall
}
