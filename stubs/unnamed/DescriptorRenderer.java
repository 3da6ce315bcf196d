// Stand-in for kotlin-reflect's DescriptorRendererImpl (renamed): the rendering steps the declaration visitor calls.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class DescriptorRenderer {
    public final RendererOptions options;

    protected DescriptorRenderer(RendererOptions options) {
        this.options = options;
    }

    /** The modality a class has when none is written: interfaces are abstract, the rest final. */
    public static Modality defaultModality(ClassDescriptor descriptor) {
        return descriptor.getKind() == ClassKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
    }

    /** Appends a space unless the text is empty or already ends with one. */
    public static void appendBlank(StringBuilder sb) {
        int length = sb.length();
        if (length == 0 || sb.charAt(length - 1) != ' ') {
            sb.append(' ');
        }
    }

    public abstract boolean isCompact();

    public abstract boolean isDebugMode();

    public abstract Set getModifierSet();

    public abstract String keyword(String word);

    public abstract String escape(String text);

    public abstract String renderNameOf(Name name, boolean asDeclaration);

    public abstract String renderType(ReturnType type);

    public abstract void renderAnnotations(StringBuilder sb, Object annotated, Object target);

    public abstract void renderContextReceivers(StringBuilder sb, List receivers);

    public abstract boolean renderReceiver(ReceiverParameter receiver, StringBuilder sb);

    public abstract void renderModalityPrefix(Modality modality, StringBuilder sb, Modality defaultModality);

    public abstract boolean renderVisibility(Object descriptor, StringBuilder sb);

    public abstract void renderKeywordIf(StringBuilder sb, boolean value, String keyword);

    public abstract void renderName(Object descriptor, StringBuilder sb, boolean rootRenderedElement);

    public abstract void renderTypeParameters(StringBuilder sb, List typeParameters, boolean withSpace);

    public abstract void renderClassSuffix(Object descriptor, StringBuilder sb);

    public abstract void renderValueParameters(StringBuilder sb, Collection parameters, boolean synthesizedParameterNames);

    public abstract void renderTypeConstraints(StringBuilder sb, List typeParameters);

    public abstract void renderDeclarationHeader(PropertyDescriptorE property, StringBuilder sb);

    public abstract void renderPropertyDescriptor(PropertyDescriptor property, StringBuilder sb, boolean full);

    public abstract void renderLocalFunction(ValueParameter parameter, boolean includeName, StringBuilder sb, boolean topLevel);

    public abstract void renderPostModifiers(Object descriptor, StringBuilder sb);

    public abstract void renderFunctionHeader(FunctionDescriptor function, StringBuilder sb);

    public abstract void renderExpect(FunctionDescriptor function, StringBuilder sb);

    public abstract void renderValueParameterList(FunctionDescriptor function, StringBuilder sb);

    public abstract void renderPostSignature(FunctionDescriptor function, StringBuilder sb);
}
