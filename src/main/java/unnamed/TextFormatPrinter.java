/*
 * Renders a message as indented, protobuf-style text by reflection. appendMessageFields scans the
 * declared methods of the message class for get, has and set accessors, decides which fields count
 * as present and hands each value to appendField. appendField writes one line per value, turns
 * camel-case names into snake case and escapes strings. It recurses into nested messages and map
 * entries with two more spaces of indent. Lists and maps expand into one entry per element, and
 * unknown fields are printed last under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces, filled once in the static block. appendIndent copies from this array in
     * chunks instead of appending one character at a time.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in chunks of at most 80, e.g. 170 becomes 80 + 80 + 10; zero or a negative
     * count appends nothing.
     */
    public static void appendIndent(int i, StringBuilder builder) {
        while (i > 0) {
            char[] spaces = SPACES;
            int length = i <= spaces.length ? i : spaces.length;
            builder.append(spaces, 0, length);
            i -= length;
        }
    }

    /**
     * i is the indent in spaces for this field. Nested blocks use i + 2.
     */
    public static void appendField(StringBuilder out, int i, String name, Object value) {
        // A list prints each element as its own field with the same name, repeated-field style; an
        // empty list prints nothing.
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(out, i, name, element);
            }
            return;
        } else {
            if (value instanceof Map) {
                // A map prints each entry as a separate key/value block under the same name.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    appendField(out, i, name, entry);
                }
                return;
            }
            out.append('\n');
            appendIndent(i, out);
            // Camel case becomes snake case: the first character is lowercased, and every later
            // uppercase letter gets an underscore before it, e.g. fooBarBaz becomes foo_bar_baz.
            if (!name.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(Character.toLowerCase(name.charAt(0)));
                for (int i2 = 1; i2 < name.length(); i2++) {
                    char c = name.charAt(i2);
                    if (Character.isUpperCase(c)) {
                        builder.append("_");
                    }
                    builder.append(Character.toLowerCase(c));
                }
                name = builder.toString();
            }
            out.append(name);
            // A string is scanned once. The first character outside the printable ASCII range from
            // space to tilde switches to escaping its whole UTF-8 encoding with TextEscaper and
            // ends the scan; otherwise only backslash, apostrophe and double quote are escaped.
            if (value instanceof String) {
                String text = (String) value;
                out.append(": \"");
                boolean hasBackslash = false;
                boolean hasApostrophe = false;
                boolean hasQuote = false;
                int index = 0;
                while (true) {
                    if (index >= text.length()) {
                        if (hasBackslash) {
                            // Backslashes are doubled first, so the backslashes added for quotes
                            // next are not doubled again, e.g. a'b becomes a\'b.
                            text = text.replace("\\", "\\\\");
                        }
                        if (hasApostrophe) {
                            text = text.replace("'", "\\'");
                        }
                        if (hasQuote) {
                            text = text.replace("\"", "\\\"");
                        }
                        break;
                    } else {
                        char c = text.charAt(index);
                        if (c < ' ' || c > '~') {
                            text = TextEscaper.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
                            break;
                        }
                        if (c == '\"') {
                            hasQuote = true;
                        } else if (c == '\'') {
                            hasApostrophe = true;
                        } else if (c == '\\') {
                            hasBackslash = true;
                        }
                        index++;
                    }
                }
                out.append(text);
                out.append('\"');
                return;
            }
            if (value instanceof ByteString) {
                out.append(": \"");
                out.append(TextEscaper.escapeBytes(((ByteString) value).toByteArray()));
                out.append('\"');
                return;
            }
            // A nested message opens a brace on the name line, lists its fields two spaces deeper,
            // and closes the brace on its own line at the original indent.
            if (value instanceof ProtoMessage) {
                out.append(" {");
                appendMessageFields((ProtoMessage) value, out, i + 2);
                out.append("\n");
                appendIndent(i, out);
                out.append("}");
                return;
            }
            // A map entry prints as a block with key and value fields, both formatted recursively.
            if (value instanceof Map.Entry) {
                out.append(" {");
                Map.Entry entry = (Map.Entry) value;
                int i4 = i + 2;
                appendField(out, i4, "key", entry.getKey());
                appendField(out, i4, "value", entry.getValue());
                out.append("\n");
                appendIndent(i, out);
                out.append("}");
                return;
            }
            // Any other value, such as a number, boolean or enum, is printed through its string
            // form after a colon.
            out.append(": ");
            out.append(value);
        }
    }

    /**
     * i is the indent for each top-level field of this message.
     */
    public static void appendMessageFields(ProtoMessage message, StringBuilder out, int i) {
        Method mapGetter;
        Method listGetter;
        boolean print;
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        TreeMap getters = new TreeMap();
        // Only non-static methods with names of at least three characters count. set names are
        // collected whatever their visibility or parameters, while has and get methods must be
        // public and take no arguments.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        // getters is a TreeMap, so fields are printed in alphabetical order of
                        // their getter names, not in declaration order.
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String fieldName = ((String) entry.getKey()).substring(3);
            // A getter ending in List, but not OrBuilderList, that returns a List is printed under
            // the name without List, e.g. getTagsList prints as tags. Unlike plain fields, it
            // needs no setter.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List") && (listGetter = (Method) entry.getValue()) != null && listGetter.getReturnType().equals(List.class)) {
                appendField(out, i, fieldName.substring(0, fieldName.length() - 4), ProtoMessage.invokeGetter(listGetter, message));
            } else if (fieldName.endsWith("Map") && !fieldName.equals("Map") && (mapGetter = (Method) entry.getValue()) != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                appendField(out, i, fieldName.substring(0, fieldName.length() - 3), ProtoMessage.invokeGetter(mapGetter, message));
            } else if (setters.contains("set".concat(fieldName))) {
                // A getter ending in Bytes is skipped when the same name without Bytes also has a
                // getter, so getNameBytes is not printed next to getName.
                if (!fieldName.endsWith("Bytes") || !getters.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5)))) {
                    Method getter = (Method) entry.getValue();
                    Method hasMethod = (Method) hasMethods.get("has".concat(fieldName));
                    if (getter != null) {
                        Object value = ProtoMessage.invokeGetter(getter, message);
                        // Without a has method, a field counts as present only when its value
                        // differs from the default for its type. Floats and doubles compare raw
                        // bits, so -0.0 is printed. A message counts as default when it is the
                        // same object dispatch(6) returns. Types not listed here, such as Long,
                        // are never treated as default and are always printed.
                        if (hasMethod == null) {
                            boolean isDefault;
                            if (value instanceof Boolean) {
                                isDefault = !((Boolean) value).booleanValue();
                            } else if (value instanceof Integer) {
                                isDefault = ((Integer) value).intValue() == 0;
                            } else if (value instanceof Float) {
                                isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                            } else if (value instanceof Double) {
                                isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0;
                            } else if (value instanceof String) {
                                isDefault = value.equals("");
                            } else if (value instanceof ByteString) {
                                isDefault = value.equals(ByteString.EMPTY);
                            } else if (value instanceof MessageBase) {
                                isDefault = value == ((ProtoMessage) value).dispatch(6);
                            } else {
                                isDefault = (value instanceof Enum) && ((Enum) value).ordinal() == 0;
                            }
                            print = !isDefault;
                        } else {
                            // When a has method exists, its result alone decides whether the field
                            // is printed.
                            print = ((Boolean) ProtoMessage.invokeGetter(hasMethod, message)).booleanValue();
                        }
                        if (print) {
                            appendField(out, i, fieldName, value);
                        }
                    }
                }
            }
        }
        UnknownFieldData unknownFields = message.unknownFields;
        if (unknownFields != null) {
            // tags and values are parallel arrays holding count entries, e.g. tag 42 prints under
            // the name 5.
            for (int index = 0; index < unknownFields.count; index++) {
                // the field number is the tag without its three wire-type bits
                appendField(out, i, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
            }
        }
    }
}
