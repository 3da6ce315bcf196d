/*
 * Holds an immutable set of text span attributes: a ForegroundStyle for color, brush and alpha,
 * packed long values for size, spacing and background, and nullable references for the rest.
 * Callers can pass a ready ForegroundStyle, a packed color, or a packed color plus a bit mask of
 * defaults; the last two chain into the primary constructor. Equality is split between
 * sameSpanFields and sameColorAndEffects, which equals runs in that order, while hashCode and
 * toString walk the same fields. merge hands another style's values, with its color unpacked, to
 * SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
   /**
    * Must be non-null for merge, hashCode and toString, which call its getters directly.
    */
   public final ForegroundStyle color;
   /**
    * Packed long, compared with TextUnits.areEqual and printed through TextUnits.format, like
    * letterSpacing.
    */
   public final long fontSize;
   public final TextWeight fontWeight;
   public final FontSlant fontStyle;
   public final FontSynthesisFlags fontSynthesis;
   public final FontFamilySpec fontFamily;
   public final String fontFeatureSettings;
   public final long letterSpacing;
   public final BaselineOffset baselineShift;
   public final GeometricTransform textGeometricTransform;
   public final LocaleSet localeList;
   /**
    * Packed color, printed through AlphaColors.format and compared through FloatCompare.areEqual.
    */
   public final long background;
   public final DecorationMask textDecoration;
   public final TextShadow shadow;
   public final PlatformStyleSpec platformStyle;
   /**
    * Only the primary constructor can set it; the other two pass null.
    */
   public final DrawingStyle drawStyle;

   public SpanStyle(ForegroundStyle color, long fontSize, TextWeight fontWeight, FontSlant fontStyle, FontSynthesisFlags fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineOffset baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationMask textDecoration, TextShadow shadow, PlatformStyleSpec platformStyle, DrawingStyle drawStyle) {
      super();
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.textGeometricTransform = textGeometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.textDecoration = textDecoration;
      this.shadow = shadow;
      this.platformStyle = platformStyle;
      this.drawStyle = drawStyle;
   }

   // a color value of 16 selects the unspecified foreground
   public SpanStyle(long color, long fontSize, TextWeight fontWeight, FontSlant fontStyle, FontSynthesisFlags fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineOffset baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationMask textDecoration, TextShadow shadow, PlatformStyleSpec platformStyle) {
      // Any other color is wrapped in a SolidColorStyle, and drawStyle is always null on this
      // path.
      this(color != 16L ? (ForegroundStyle)(new SolidColorStyle(color)) : (ForegroundStyle)UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, (DrawingStyle)null);
   }

   // each set bit of i replaces the matching argument with its default
   public SpanStyle(long color, long fontSize, TextWeight fontWeight, FontSlant fontStyle, FontSynthesisFlags fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineOffset baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationMask textDecoration, TextShadow shadow, int i) {
      // For example, i = 3 swaps color for AlphaColors.UNSPECIFIED and fontSize for
      // TextUnits.UNSPECIFIED and keeps the rest; bit 2048 defaults background, bit 8192 shadow,
      // and platformStyle is always null here.
      this((i & 1) != 0 ? AlphaColors.UNSPECIFIED : color, (i & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, (i & 4) != 0 ? null : fontWeight, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : fontFeatureSettings, (i & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? AlphaColors.UNSPECIFIED : background, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow, (PlatformStyleSpec)null);
   }

   /**
    * Compares the attributes that sameColorAndEffects leaves out: font size, weight, style,
    * synthesis, family, feature settings, letter spacing, baseline shift, transform, locales,
    * background and platform style. The same reference returns true at once, and the first unequal
    * attribute ends the chain with false.
    */
   public final boolean sameSpanFields(SpanStyle other) {
      if (this != other) {
         if (TextUnits.areEqual(this.fontSize, other.fontSize) && Checks.areEqual(this.fontWeight, other.fontWeight) && Checks.areEqual(this.fontStyle, other.fontStyle) && Checks.areEqual(this.fontSynthesis, other.fontSynthesis) && Checks.areEqual(this.fontFamily, other.fontFamily) && Checks.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnits.areEqual(this.letterSpacing, other.letterSpacing) && Checks.areEqual(this.baselineShift, other.baselineShift) && Checks.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Checks.areEqual(this.localeList, other.localeList)) {
            long otherBackground = other.background;
            int marker = AlphaColors.MARKER;
            if (FloatCompare.areEqual(this.background, otherBackground) && Checks.areEqual(this.platformStyle, other.platformStyle)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Covers the remaining four attributes, color, decoration, shadow and draw style, each through
    * Checks.areEqual.
    */
   public final boolean sameColorAndEffects(SpanStyle other) {
      if (!Checks.areEqual(this.color, other.color)) {
         return false;
      } else if (!Checks.areEqual(this.textDecoration, other.textDecoration)) {
         return false;
      } else if (!Checks.areEqual(this.shadow, other.shadow)) {
         return false;
      } else {
         return Checks.areEqual(this.drawStyle, other.drawStyle);
      }
   }

   /**
    * A null other returns this unchanged; otherwise every attribute of other, with its color split
    * into value, brush and alpha, goes to SpanStyleMerger.merge together with this.
    */
   public final SpanStyle merge(SpanStyle other) {
      if (other == null) {
         return this;
      } else {
         ForegroundStyle otherColor = other.color;
         return SpanStyleMerger.merge(this, otherColor.getColor(), otherColor.getBrush(), otherColor.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
      }
   }

   @Override
   public boolean equals(Object other) {
      // Two styles are equal only when both helpers agree, so between them the helpers must cover
      // every field for equality to stay complete.
      if (this == other) {
         return true;
      } else if (!(other instanceof SpanStyle)) {
         return false;
      } else if (!this.sameSpanFields((SpanStyle)other)) {
         return false;
      } else {
         return this.sameColorAndEffects((SpanStyle)other);
      }
   }

   @Override
   public int hashCode() {
      // Folds each attribute into a running value multiplied by 31, in field order, starting from
      // the color's value, brush and alpha. Null references add 0, fontWeight adds its weight,
      // textDecoration its mask and localeList the hash of its items.
      ForegroundStyle style = this.color;
      long colorValue = style.getColor();
      int marker = AlphaColors.MARKER;
      int result = Long.hashCode(colorValue) * 31;
      ColorBrush brush = style.getBrush();
      result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      result = (Float.hashCode(style.getAlpha()) + result) * 31;
      UnitType[] unitTypes = TextUnits.UNIT_TYPES;
      result = Strings.mixLong(result, 31, this.fontSize);
      result = (result + (this.fontWeight != null ? this.fontWeight.weight : 0)) * 31;
      result = (result + (this.fontStyle != null ? Integer.hashCode(this.fontStyle.value) : 0)) * 31;
      result = (result + (this.fontSynthesis != null ? Integer.hashCode(this.fontSynthesis.value) : 0)) * 31;
      result = (result + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
      result = Strings.mixLong((result + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
      result = (result + (this.baselineShift != null ? Float.hashCode(this.baselineShift.value) : 0)) * 31;
      result = (result + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0)) * 31;
      result = Strings.mixLong((result + (this.localeList != null ? this.localeList.items.hashCode() : 0)) * 31, 31, this.background);
      result = (result + (this.textDecoration != null ? this.textDecoration.mask : 0)) * 31;
      result = (result + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31;
      result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
      return result + (this.drawStyle != null ? this.drawStyle.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Color and background print in AlphaColors form and size and spacing in TextUnits form,
      // while the color's brush and alpha get their own entries.
      String colorText = AlphaColors.format(this.color.getColor());
      ColorBrush brush = this.color.getBrush();
      float alpha = this.color.getAlpha();
      String fontSizeText = TextUnits.format(this.fontSize);
      TextWeight weight = this.fontWeight;
      FontSlant slant = this.fontStyle;
      FontSynthesisFlags synthesis = this.fontSynthesis;
      FontFamilySpec family = this.fontFamily;
      String featureSettings = this.fontFeatureSettings;
      String letterSpacingText = TextUnits.format(this.letterSpacing);
      BaselineOffset shift = this.baselineShift;
      GeometricTransform transform = this.textGeometricTransform;
      LocaleSet locales = this.localeList;
      String backgroundText = AlphaColors.format(this.background);
      DecorationMask decoration = this.textDecoration;
      TextShadow shadowValue = this.shadow;
      PlatformStyleSpec platform = this.platformStyle;
      DrawingStyle draw = this.drawStyle;
      return "SpanStyle(color=" + colorText + ", brush=" + brush + ", alpha=" + alpha + ", fontSize=" + fontSizeText + ", fontWeight=" + weight + ", fontStyle=" + slant + ", fontSynthesis=" + synthesis + ", fontFamily=" + family + ", fontFeatureSettings=" + featureSettings + ", letterSpacing=" + letterSpacingText + ", baselineShift=" + shift + ", textGeometricTransform=" + transform + ", localeList=" + locales + ", background=" + backgroundText + ", textDecoration=" + decoration + ", shadow=" + shadowValue + ", platformStyle=" + platform + ", drawStyle=" + draw + ')';
   }
}
