// Stand-in for kotlin-reflect's DescriptorRendererModifier (renamed).
package unnamed;

/**
 * Unlike kotlin-reflect's DescriptorRendererModifier, these constants carry no includeByDefault
 * flag.
 */
public enum ModifierOption {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    ANNOTATIONS,
    INNER,
    MEMBER_KIND,
    DATA,
    INLINE,
    EXPECT,
    ACTUAL,
    CONST,
    LATEINIT,
    FUN,
    VALUE
}
