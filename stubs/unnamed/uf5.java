// Stand-in for Compose material3's TypographyKeyTokens (renamed): the text style roles a component names.
package unnamed;

public enum uf5 {
    LabelLarge
}
