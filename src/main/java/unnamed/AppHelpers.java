/*
 * Static helpers for several separate jobs. They read flagged and length-prefixed property fields
 * from a netty ByteBuf, raising l13 (or DecodeException) on duplicate or malformed input. They
 * write a binary glTF (GLB) file from mesh and material lists through a temporary file, and
 * collect the URLs a ClassLoader chain exposes. They also hold composer-driven selection-handle
 * functions, text-range arithmetic and lock-based compare-and-set instance methods. The checked
 * readers call requireProblemInfo before reading and share duplicateFieldError and
 * malformedPropertiesLengthError. writeGlbFile wraps writeGlbStream, and collectClassLoaderUrls
 * uses findUrlClassPathField, falling back to scanClassPathUrls when reflection throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.inputmethod.ExtractedText;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import io.netty.buffer.ByteBuf;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;

public abstract class AppHelpers {
    /**
     * Shared named k31 instances built once per class load; each has a distinct name string and
     * the same byte argument 3.
     */
    public static final k31 resumeToken = new k31("RESUME_TOKEN", (byte) 3);
    public static final pr3 emptyPool = new pr3(null, new br3());
    public static final dd orderComparator = new dd((byte) 5);
    public static final k31 stateReg = new k31("STATE_REG", (byte) 3);
    public static final k31 stateCompleted = new k31("STATE_COMPLETED", (byte) 3);
    public static final k31 stateCancelled = new k31("STATE_CANCELLED", (byte) 3);
    public static final k31 noResult = new k31("NO_RESULT", (byte) 3);
    public static final k31 paramClause0 = new k31("PARAM_CLAUSE_0", (byte) 3);
    /**
     * Distinct plain Objects with no state, so the language lets them be told apart only by
     * reference identity.
     */
    public static final Object firstMarker = new Object();
    public static final Object secondMarker = new Object();
    public static final Object thirdMarker = new Object();
    public static final Object fourthMarker = new Object();
    public static final Object fifthMarker = new Object();

    /**
     * The problem-information check runs before readUtf8String, so nothing is consumed from buf
     * when the field is not allowed at all.
     */
    public static x43 readReasonStringChecked(x43 string, ByteBuf buf, k13 prop) throws l13 {
        requireProblemInfo("reason string", prop);
        return readUtf8String(string, "reason string", buf);
    }

    /**
     * string is the value already parsed for this field. A non-null value means the field appeared
     * twice, which is rejected before any read, so buf's reader index is left untouched.
     */
    public static x43 readUtf8String(x43 string, String name, ByteBuf buf) throws l13 {
        if (string != null) {
            throw duplicateFieldError(name);
        }
        x43 value = x43.c(buf);
        // A null from x43.c becomes an error whose message ends in the field name, e.g. "malformed
        // UTF-8 string for reason string".
        if (value == null) {
            throw new l13("malformed UTF-8 string for ".concat(name));
        }
        return value;
    }

    /**
     * Reads two consecutive x43 strings, name then value, and adds them as one w43 pair to the
     * accumulator. The caller feeds the returned yb back in for the next property, so all pairs
     * gather in one object. If the name read yields null, the value is not read at all, and either
     * null ends in "malformed user property".
     */
    public static yb readUserProperty(yb layers, ByteBuf buf) throws l13 {
        w43 pair;
        x43 name = x43.c(buf);
        x43 value = null;
        if (name != null) {
            x43 readValue = x43.c(buf);
            if (readValue != null) {
                value = readValue;
            }
            pair = value != null ? new w43(name, value) : null;
        } else {
            pair = null;
        }
        if (pair != null) {
            // A null layers means no property has been read yet, so a fresh yb(0) is created for
            // the first pair.
            yb acc = layers == null ? new yb(0) : layers;
            acc.a(pair);
            return acc;
        }
        throw new l13("malformed user property");
    }

    /**
     * Same reading as readUserProperty, preceded by the problem-information check so a disallowed
     * property fails before any byte is read.
     */
    public static yb readUserPropertyChecked(yb layers, ByteBuf buf, k13 prop) throws l13 {
        requireProblemInfo("user property", prop);
        return readUserProperty(layers, buf);
    }

    // Looks for the "ucp" field of type URLClassPath in the class or one of its superclasses.
    public static final Field findUrlClassPathField(Class<?> type) {
        Field[] declaredFields = type.getDeclaredFields();
        // getClass() on the array is a bare null check that throws NullPointerException if
        // getDeclaredFields ever yields null.
        declaredFields.getClass();
        int length = declaredFields.length;
        int i = 0;
        Field field;
        while (true) {
            if (i >= length) {
                field = null;
                break;
            }
            field = declaredFields[i];
            // Matches on both the field name and the simple name of its type, so the type never
            // has to be loaded or referenced directly here.
            if (pv1.h(field.getName(), "ucp") && field.getType().getSimpleName().equals("URLClassPath")) {
                break;
            }
            i++;
        }
        if (field != null) {
            return field;
        }
        // Recurses up the hierarchy; Object's superclass is null, which ends the search with null
        // when no class declares a matching field.
        Class<?> superclass = type.getSuperclass();
        if (superclass == null) {
            return null;
        }
        return findUrlClassPathField(superclass);
    }

    /**
     * Returns the member of the descriptor's single supertype whose getName equals name, comparing
     * with equals. Zero or several supertypes, or no matching member, give null. A null name or
     * classDescriptor makes $$$reportNull$$$0 throw IllegalArgumentException (codes 19 and 20)
     * before anything else runs.
     */
    public static hk5 getAnnotationParameterByName(b83 name, vs2 classDescriptor) {
        if (name == null) {
            $$$reportNull$$$0(19);
        }
        if (classDescriptor == null) {
            $$$reportNull$$$0(20);
        }
        Collection supertypes = classDescriptor.N();
        // Only a descriptor with exactly one entry in N() is searched; any other count returns
        // null without looking at members.
        if (supertypes.size() != 1) {
            return null;
        }
        z50 supertype = (z50) supertypes.iterator().next();
        for (hk5 member : (List<hk5>) supertype.k0()) {
            if (member.getName().equals(name)) {
                return member;
            }
        }
        return null;
    }

    public static final String[] toStringArray(zg0 arrayConvertible) {
        arrayConvertible.getClass();
        // The cast to wa and then to Collection throws ClassCastException for any other
        // implementation or field type. toArray with a zero-length array lets the collection
        // allocate a correctly sized String array.
        Collection collection = (Collection) ((wa) arrayConvertible).b;
        return (String[]) collection.toArray(new String[0]);
    }

    /**
     * Builds an hz context and a kz job that point at each other, seeds context.a with the
     * callback's class, then runs the callback synchronously on the calling thread. A non-null
     * result replaces that seed; a null result leaves the class in place.
     */
    public static kz runAndCapture(iz resultCallback) {
        hz taskContext = new hz();
        taskContext.c = new ua4();
        kz job = new kz(taskContext);
        taskContext.b = job;
        taskContext.a = resultCallback.getClass();
        try {
            Object resultOrNull = resultCallback.b(taskContext);
            if (resultOrNull != null) {
                taskContext.a = resultOrNull;
            }
        } catch (Exception e) {
            job.j.i(e);
        }
        return job;
    }

    public static final void invalidateNode(tb2 treeNode) {
        yy3.g0(treeNode).F();
    }

    public static final void invokeComposable(ej1 composer, qh1 content) {
        // content is null-checked first so a null argument fails before the composer is touched.
        content.getClass();
        ie5.i(2, content);
        content.B(composer, 1);
    }

    /**
     * Two paths: with s35.a set, the names are compared through their j fields by zi3.r. Otherwise
     * both are cast to a2, the same reference counts as equivalent at once, and the rest is
     * delegated to fu.j.p with a fresh context in mode fb3.y. Arguments of other classes throw
     * ClassCastException on either path.
     */
    public static final boolean areEquivalent(p52 typeName1, p52 typeName2) {
        typeName1.getClass();
        typeName2.getClass();
        if (s35.a) {
            return zi3.r(((jv0) typeName1).j, ((jv0) typeName2).j);
        }
        fb3 mode = fb3.y;
        qd5 context = new qd5(false, false, false, mode, k4.m, l4.i);
        a2 first = (a2) typeName1;
        a2 second = (a2) typeName2;
        if (first == second) {
            return true;
        }
        return fu.j.p(context, mode, first, second);
    }

    /**
     * Builds a standalone German-language login page whose form sends the token field to /login
     * with GET. str is an optional error message; null yields an empty line in its place. The
     * leading newline plus trimIndent drop the blank first and last lines, so the result starts
     * with "<!doctype html>" and ends without a trailing newline.
     */
    public static final String buildLoginPage(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("<!doctype html>\n");
        sb.append("<html lang=\"de\">\n");
        sb.append("<meta charset=\"utf-8\">\n");
        sb.append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n");
        sb.append("<title>Bambu-Telemetrie · Anmelden</title>\n");
        sb.append("<style>\n");
        sb.append("body{font-family:system-ui,sans-serif;max-width:28rem;margin:4rem auto;padding:0 1rem;color:#1a1a1a}\n");
        sb.append("input,button{font-size:1rem;padding:.6rem;width:100%;box-sizing:border-box;margin-top:.6rem}\n");
        sb.append(".err{color:#b00020}\n");
        sb.append("</style>\n");
        sb.append("<h1>Bambu-Telemetrie</h1>\n");
        sb.append("<p>Zugriff von einem anderen Gerät braucht das Token aus den Einstellungen der App auf dem Tablet.</p>\n");
        // The error text is escaped before it goes into the markup; for example escapeHtml("a<b")
        // gives "a&lt;b".
        sb.append(str != null ? ci3.k("<p class=\"err\">", escapeHtml(str), "</p>") : "");
        sb.append("\n");
        sb.append("<form action=\"/login\" method=\"get\">\n");
        sb.append("<input name=\"token\" autocomplete=\"off\" autocapitalize=\"off\" spellcheck=\"false\" placeholder=\"Token\" required>\n");
        sb.append("<button>Anmelden</button>\n");
        sb.append("</form>\n");
        sb.append("</html>\n");
        return kotlin.text.StringsKt.trimIndent(sb.toString());
    }

    /**
     * & must be replaced first. Doing it later would turn the &lt; produced for '<' into &amp;lt;.
     */
    private static String escapeHtml(String text) {
        // Example: Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;, while single quotes pass
        // through unchanged.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Only builds the exception; callers throw it themselves.
     */
    public static l13 malformedPropertiesLengthError() {
        return new l13("malformed properties length");
    }

    /**
     * Builds, not throws, a PROTOCOL_ERROR exception; for name "reason string" the message is
     * "reason string must not be included more than once".
     */
    public static l13 duplicateFieldError(String str) {
        return new l13(iy2.PROTOCOL_ERROR, str.concat(" must not be included more than once"));
    }

    public static final ps2 chainWithHandler(ps2 modifier, nh1 nodeFactory) {
        // Appends one he1 element wrapping nodeFactory to the modifier chain through modifier.c
        // and returns the new chain.
        return modifier.c(new he1(nodeFactory));
    }

    public static ps2 chainWithDefaults(ps2 modifier, pk3 arrayMap, rq requestScope) {
        // Like chainWithHandler, but the appended qk3 combines arrayMap, the fixed rg0.a and
        // requestScope.
        return modifier.c(new qk3(arrayMap, rg0.a, requestScope));
    }

    /**
     * Creates a fresh LinkedHashSet and lets streamReader.h fill it through an xv0 callback built
     * from selector, the set and z, so the set's order is the order of those callbacks. Null
     * collection or classDescriptor throws IllegalArgumentException with codes 13 and 15, naming
     * membersFromSupertypes and classDescriptor of resolveOverrides.
     */
    public static LinkedHashSet resolveOverrides(b83 name, Collection collection, Collection collection2, vs2 classDescriptor, h61 selector, qj3 streamReader, boolean z) {
        if (collection == null) {
            $$$reportNull$$$0(13);
        }
        if (classDescriptor == null) {
            $$$reportNull$$$0(15);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        streamReader.h(name, collection, collection2, classDescriptor, new xv0(selector, linkedHashSet, z));
        return linkedHashSet;
    }

    /**
     * Delegates with z set to false; a null classDescriptor raises code 3, whose message names
     * resolveOverridesForNonStaticMembers.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(b83 name, AbstractCollection abstractCollection, Collection collection, vs2 classDescriptor, h61 selector, qj3 streamReader) {
        if (classDescriptor == null) {
            $$$reportNull$$$0(3);
        }
        return resolveOverrides(name, abstractCollection, collection, classDescriptor, selector, streamReader, false);
    }

    /**
     * Delegates with fb3.A as the selector and z set to true; null checks use codes 7 and 9, so
     * messages name resolveOverridesForStaticMembers.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(b83 name, Collection collection, AbstractCollection abstractCollection, vs2 classDescriptor, qj3 streamReader) {
        fb3 reader = fb3.A;
        if (collection == null) {
            $$$reportNull$$$0(7);
        }
        if (classDescriptor == null) {
            $$$reportNull$$$0(9);
        }
        return resolveOverrides(name, collection, abstractCollection, classDescriptor, reader, streamReader, true);
    }

    /**
     * Reports the whole text as the content instead of a partial change: startOffset is 0,
     * partialEndOffset is the text length, and partialStartOffset is -1, which ExtractedText's
     * contract reads as "not a partial change". Selection bounds come from w85.f and w85.e of the
     * packed long b.
     */
    public static final ExtractedText toExtractedText(c85 cursorState) {
        ExtractedText result = new ExtractedText();
        String text = cursorState.a.j;
        result.text = text;
        result.startOffset = 0;
        result.partialEndOffset = text.length();
        result.partialStartOffset = -1;
        long j = cursorState.b;
        result.selectionStart = w85.f(j);
        result.selectionEnd = w85.e(j);
        // flags becomes 1 (ExtractedText.FLAG_SINGLE_LINE) when i05.g0 returns false for the text
        // and '\n', otherwise 0.
        result.flags = !i05.g0(cursorState.a.j, '\n') ? 1 : 0;
        return result;
    }

    /**
     * flag true means the field was already seen, so it fails as a duplicate before reading. It
     * needs two readable bytes, and fewer raise the length error without consuming. The value is
     * read in ByteBuf's default big-endian order, giving 0 to 65535.
     */
    public static int readUnsignedShortChecked(boolean flag, String name, ByteBuf buf) throws l13 {
        if (flag) {
            throw duplicateFieldError(name);
        }
        if (buf.readableBytes() < 2) {
            throw malformedPropertiesLengthError();
        }
        return buf.readUnsignedShort();
    }

    // Adjusts the range "selection" after the range "composingRegion" was deleted.
    public static final long intersectRanges(long selection, long composingRegion) {
        int start = w85.f(selection);
        int end = w85.e(selection);
        // Overlap test with non-short-circuit &: each range's f must lie below the other's e, so
        // ranges that only touch at a boundary take the non-overlap branch.
        if ((w85.f(composingRegion) < w85.e(selection)) & (w85.f(selection) < w85.e(composingRegion))) {
            // The selection lies wholly inside the deleted region and collapses to the region's f.
            // Example: a selection with f 5 and e 8 inside a region with f 2 and e 10 becomes
            // vh3.c(2, 2).
            if ((w85.f(composingRegion) <= w85.f(selection)) & (w85.e(selection) <= w85.e(composingRegion))) {
                start = w85.f(composingRegion);
                end = start;
            } else if ((w85.f(selection) <= w85.f(composingRegion)) & (w85.e(composingRegion) <= w85.e(selection))) {
                end -= w85.d(composingRegion);
            } else {
                // Partial overlap. If the selection starts at or after the region's e, or the
                // region starts after the selection's start, the selection is cut to end at the
                // region's f. Otherwise its start moves to the region's f and its end shifts back
                // by w85.d.
                int deletedStart = w85.f(composingRegion);
                if (start >= w85.e(composingRegion) || deletedStart > start) {
                    end = w85.f(composingRegion);
                } else {
                    start = w85.f(composingRegion);
                    end -= w85.d(composingRegion);
                }
            }
        } else if (end > w85.f(composingRegion)) {
            start -= w85.d(composingRegion);
            end -= w85.d(composingRegion);
        }
        return vh3.c(start, end);
    }

    /**
     * An empty arrayList returns a41.i even when list has items. Otherwise the result starts as a
     * copy of list and gains each tf2 of arrayList whose getIndex lies in i..i2, bounds included;
     * list itself is not modified. Example: i 3, i2 5 and items with indices 2, 3, 5, 6 add only
     * the items with 3 and 5.
     */
    public static final List filterByIndexRange(int i, int i2, ArrayList arrayList, List list) {
        if (arrayList.isEmpty()) {
            return a41.i;
        }
        ArrayList listOf = new ArrayList(list);
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            tf2 placeable = (tf2) arrayList.get(i3);
            int index = placeable.getIndex();
            if (i <= index && index <= i2) {
                listOf.add(placeable);
            }
        }
        // The combined list is passed to b90.L0 with orderComparator before it is returned.
        b90.L0(listOf, orderComparator);
        return listOf;
    }

    /**
     * Never returns normally. Code 18 throws IllegalStateException with the "must not return null"
     * message, and every other code throws IllegalArgumentException naming a parameter and method.
     * Codes come in blocks of six: 0-5 resolveOverridesForNonStaticMembers, 6-11 the static
     * variant, 12-17 resolveOverrides, then 19-20 getAnnotationParameterByName. Within a block the
     * position picks the parameter name. Example: 9 names 'classDescriptor' of
     * ...DescriptorResolverUtils.resolveOverridesForStaticMembers.
     */
    public static void $$$reportNull$$$0(int i) {
        String format;
        int argCount;
        if (i != 18) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            argCount = 3;
        } else {
            format = "@NotNull method %s.%s must not return null";
            argCount = 2;
        }
        // Code 18 fills only two format arguments, class path and method name, matching its
        // two-placeholder format.
        Object[] args = new Object[argCount];
        switch (i) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                args[0] = "name";
                break;
        }
        if (i != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(format, args);
        throw i != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Finds resource roots without reflection. It takes the names p60 lists for the loader,
     * replaces '.' with '/', expands each name into all of its directory prefixes and asks the
     * loader for resources at every one of them. The empty name is asked as well. The resulting
     * URLs are then reduced to one per path part before '!'.
     */
    public static final ArrayList scanClassPathUrls(ClassLoader classLoader) throws IOException {
        ArrayList classes = new p60(classLoader).a();
        ArrayList list = new ArrayList(x80.J0(classes, 10));
        Iterator iterator = classes.iterator();
        while (iterator.hasNext()) {
            list.add(p05.Z((String) iterator.next(), '.', '/'));
        }
        HashSet set = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each subList(0, n) for n from the progression is joined with '/'; for a/b/C that
            // gives a, a/b and a/b/C, and the full name is added once more before everything goes
            // into the set.
            List segments = i05.F0(str, new char[]{'/'});
            ut1 range = new wt1(1, segments.size(), 1);
            ArrayList arrayList = new ArrayList(x80.J0(range, 10));
            Iterator it2 = range.iterator();
            while (true) {
                vt1 progression = (vt1) it2;
                if (!progression.k) {
                    break;
                }
                arrayList.add(w80.b1(segments.subList(0, progression.nextInt()), "/", null, null, null, 62));
            }
            c90.M0(set, w80.k1(arrayList, str));
        }
        // The set's entries are ordered with rj0 and "" is appended, so the loader is also queried
        // with an empty resource name.
        ArrayList ifaceCandidates = w80.k1(w80.t1(set, new rj0((byte) 10)), "");
        ArrayList list2 = new ArrayList();
        for (String current : (ArrayList<String>) ifaceCandidates) {
            Enumeration<URL> resources = classLoader.getResources(current);
            Iterable list3;
            // A null Enumeration from getResources is treated as no results rather than an error.
            if (resources != null) {
                list3 = Collections.list(resources);
            } else {
                list3 = a41.i;
            }
            c90.M0(list2, list3);
        }
        ArrayList arrayList3 = new ArrayList();
        HashSet set2 = new HashSet();
        for (Object next : list2) {
            URL url = (URL) next;
            String path = url.getPath();
            path.getClass();
            // one URL per archive: everything after '!' is dropped for the comparison
            if (set2.add(i05.O0(path, '!'))) {
                arrayList3.add(next);
            }
        }
        return arrayList3;
    }

    public static final wa wrapValue(String str) {
        return new wa(xn4.B(str));
    }

    /**
     * Writes a GLB: a 12-byte header, one JSON chunk and one BIN chunk holding every vertex and
     * index. The meshes are walked twice, first for the overall bounds, then to assign byte
     * offsets and build the JSON. The binary is streamed last in primInfos order, which is the
     * order those offsets were assigned, so each bufferView's byteOffset matches the bytes that
     * follow. Positions are written as (x, z, -y) after subtracting bSx, bSy and bSz.
     */
    public static void writeGlbStream(BufferedOutputStream outputStream, ArrayList arrayList, ArrayList arrayList2, Map map) throws IOException {
        boolean z = false;
        float bSx = 0.0f;
        float bSy = 0.0f;
        float bSz = 0.0f;
        float mnX = Float.MAX_VALUE;
        float mnY = Float.MAX_VALUE;
        float mnZ = Float.MAX_VALUE;
        // -3.4028235E38f is -Float.MAX_VALUE, the start value for maxima; z needs no maximum
        // because only its minimum is used.
        float mxX = -3.4028235E38f;
        float mxY = -3.4028235E38f;
        // bounds of all positions; x and y are centred, z is moved to start at 0
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((MeshData) it.next()).primitives.iterator();
            while (it2.hasNext()) {
                Primitive primitive = (Primitive) it2.next();
                int i = 0;
                while (true) {
                    // positions is read as x, y, z triplets, so its length must be a multiple of 3
                    // for the i + 1 and i + 2 reads to stay in bounds.
                    float[] fArr = primitive.positions;
                    if (i >= fArr.length) {
                        break;
                    }
                    float f = fArr[i];
                    float f2 = fArr[i + 1];
                    float f3 = fArr[i + 2];
                    if (f < mnX) {
                        mnX = f;
                    }
                    if (f > mxX) {
                        mxX = f;
                    }
                    if (f2 < mnY) {
                        mnY = f2;
                    }
                    if (f2 > mxY) {
                        mxY = f2;
                    }
                    if (f3 < mnZ) {
                        mnZ = f3;
                    }
                    i += 3;
                }
            }
        }
        // With no positions at all the minima stay above the maxima and every offset remains 0.
        // Example: x from -10 to 30 gives bSx 10, and a z minimum of 2 gives bSz 2, so the point
        // (30, 0, 2) is written with x 20 and second component 0.
        boolean z2 = mnX <= mxX;
        if (z2) {
            bSx = (mnX + mxX) / 2.0f;
        }
        if (mnY <= mxY) {
            z = true;
        }
        if (z) {
            bSy = (mnY + mxY) / 2.0f;
        }
        if (mnZ != Float.MAX_VALUE) {
            bSz = mnZ;
        }
        ArrayList bufferViews = new ArrayList();
        ArrayList accessors = new ArrayList();
        ArrayList meshesJson = new ArrayList();
        ArrayList nodes = new ArrayList();
        ArrayList<PrimitiveInfo> primInfos = new ArrayList<>();
        long offset = 0;
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            MeshData currentMesh = (MeshData) it3.next();
            ArrayList primsJson = new ArrayList();
            List primitives = currentMesh.primitives;
            Map extras = currentMesh.extras;
            String meshName = currentMesh.name;
            Iterator primsIter = primitives.iterator();
            while (primsIter.hasNext()) {
                Primitive current = (Primitive) primsIter.next();
                int[] indices = current.indices;
                float[] fArr3 = current.positions;
                // A primitive without indices is skipped completely: it gets no buffer space,
                // bufferViews, accessors or primInfos entry, even if it has positions.
                if (indices.length == 0) {
                    continue;
                }
                // Floats and ints are 4 bytes each, hence the shift by 2; the positions come first
                // and the indices follow directly in the same buffer. Example: 9 floats and 3
                // indices at offset 0 take bytes 0-36 and 36-48, leaving offset 48.
                long posLen = ((long) fArr3.length) << 2;
                long posStart = offset;
                offset += posLen;
                long posEnd = offset;
                long idxLen = ((long) indices.length) << 2;
                offset += idxLen;
                long idxStart = posEnd;
                primInfos.add(new PrimitiveInfo(current, posStart, posEnd));
                // per-primitive bounds in glTF axes (x, z, -y)
                float[] world = new float[6];
                for (int k = 0; k < 6; k++) {
                    world[k] = k < 3 ? Float.MAX_VALUE : -3.4028235E38f;
                }
                // The same transform as the byte output further down, so the min and max describe
                // exactly the written values; world[0..2] hold minima and world[3..5] maxima in
                // the order x, z, -y.
                for (int i = 0; i < fArr3.length; i += 3) {
                    float xThree = fArr3[i] - bSx;
                    float zThree = fArr3[i + 2] - bSz;
                    float yThree = -(fArr3[i + 1] - bSy);
                    if (xThree < world[0]) {
                        world[0] = xThree;
                    }
                    if (zThree < world[1]) {
                        world[1] = zThree;
                    }
                    if (yThree < world[2]) {
                        world[2] = yThree;
                    }
                    if (xThree > world[3]) {
                        world[3] = xThree;
                    }
                    if (zThree > world[4]) {
                        world[4] = zThree;
                    }
                    if (yThree > world[5]) {
                        world[5] = yThree;
                    }
                }
                // Both view indices are read from the list size before each add, giving the
                // position the new entry takes.
                int vbIdx = bufferViews.size();
                Map<String, xz1> vbMap = new LinkedHashMap<>();
                vbMap.put("buffer", yz1.b(0));
                vbMap.put("byteOffset", yz1.b(posStart));
                vbMap.put("byteLength", yz1.b(posLen));
                vbMap.put("target", yz1.b(34962));
                bufferViews.add(new q02(vbMap));
                int ibIdx = bufferViews.size();
                Map<String, xz1> ibMap = new LinkedHashMap<>();
                ibMap.put("buffer", yz1.b(0));
                ibMap.put("byteOffset", yz1.b(idxStart));
                ibMap.put("byteLength", yz1.b(idxLen));
                ibMap.put("target", yz1.b(34963));
                bufferViews.add(new q02(ibMap));
                // The position accessor's count is the vertex count, floats divided by 3, and it
                // carries the min and max from world.
                int posAcc = accessors.size();
                Map<String, xz1> posAccMap = new LinkedHashMap<>();
                posAccMap.put("bufferView", yz1.b(vbIdx));
                posAccMap.put("componentType", yz1.b(5126));
                posAccMap.put("count", yz1.b(fArr3.length / 3));
                posAccMap.put("type", yz1.c("VEC3"));
                Float[] posMin = new Float[]{world[0], world[1], world[2]};
                Iterable minList = b44.l0(posMin);
                ArrayList minJson = new ArrayList(x80.J0(minList, 10));
                Iterator minIter = minList.iterator();
                while (minIter.hasNext()) {
                    minJson.add(yz1.b((Number) minIter.next()));
                }
                posAccMap.put("min", new nz1(minJson));
                Float[] posMax = new Float[]{world[3], world[4], world[5]};
                Iterable maxList = b44.l0(posMax);
                ArrayList maxJson = new ArrayList(x80.J0(maxList, 10));
                Iterator maxIter = maxList.iterator();
                while (maxIter.hasNext()) {
                    maxJson.add(yz1.b((Number) maxIter.next()));
                }
                posAccMap.put("max", new nz1(maxJson));
                accessors.add(new q02(posAccMap));
                // The index accessor points at the second view of the pair and counts raw index
                // entries.
                int idxAcc = accessors.size();
                Map<String, xz1> idxAccMap = new LinkedHashMap<>();
                idxAccMap.put("bufferView", yz1.b(ibIdx));
                idxAccMap.put("componentType", yz1.b(5125));
                idxAccMap.put("count", yz1.b(current.indices.length));
                idxAccMap.put("type", yz1.c("SCALAR"));
                accessors.add(new q02(idxAccMap));
                Map<String, xz1> primMap = new LinkedHashMap<>();
                Map<String, xz1> attrMap = new LinkedHashMap<>();
                attrMap.put("POSITION", yz1.b(posAcc));
                primMap.put("attributes", new q02(attrMap));
                primMap.put("indices", yz1.b(idxAcc));
                // mode is narrowed to int and material is written as is; neither is checked
                // against the materials list.
                primMap.put("mode", yz1.b((int) current.mode));
                primMap.put("material", yz1.b(current.material));
                primsJson.add(new q02(primMap));
            }
            nz1 json2 = new nz1(primsJson);
            // A mesh with no usable primitives gets neither a node nor a mesh entry. The node's
            // mesh index is meshesJson.size() read before the mesh is added, so the nodes and
            // meshes lists stay paired one to one.
            if (!primsJson.isEmpty()) {
                Map<String, xz1> nodeMap = new LinkedHashMap<>();
                nodeMap.put("name", yz1.c(meshName));
                nodeMap.put("mesh", yz1.b(meshesJson.size()));
                if (!extras.isEmpty()) {
                    nodeMap.put("extras", new q02(extras));
                }
                nodes.add(new q02(nodeMap));
                Map<String, xz1> meshMap = new LinkedHashMap<>();
                meshMap.put("name", yz1.c(meshName));
                meshMap.put("primitives", json2);
                meshesJson.add(new q02(meshMap));
            }
        }
        ArrayList arrayList3 = meshesJson;
        ArrayList accessors2 = accessors;
        ArrayList<PrimitiveInfo> arrayList4 = primInfos;
        long j5 = offset;
        al0 doc = new al0((byte) 2);
        Map<String, xz1> assetMap = new LinkedHashMap<>();
        assetMap.put("version", yz1.c("2.0"));
        assetMap.put("generator", yz1.c("bambu-telemetry"));
        doc.g(new q02(assetMap), "asset");
        // The document uses a single scene, scene 0, whose nodes array is built below from
        // b44.Z(nodes), one JSON number per entry.
        doc.g(yz1.b(0), "scene");
        ArrayList sceneArr = new ArrayList();
        Map<String, xz1> sceneMap = new LinkedHashMap<>();
        ut1 nodeIdxs = b44.Z(nodes);
        ArrayList idx2Json = new ArrayList(x80.J0(nodeIdxs, 10));
        Iterator idxIter = nodeIdxs.iterator();
        while (true) {
            vt1 progression = (vt1) idxIter;
            if (!progression.k) {
                break;
            }
            idx2Json.add(yz1.b((Number) progression.next()));
        }
        sceneMap.put("nodes", new nz1(idx2Json));
        sceneArr.add(new q02(sceneMap));
        doc.g(new nz1(sceneArr), "scenes");
        doc.g(new nz1(nodes), "nodes");
        doc.g(new nz1(arrayList3), "meshes");
        ArrayList arrayList7 = arrayList2;
        ArrayList materialsJson = new ArrayList(x80.J0(arrayList7, 10));
        Iterator matIter = arrayList7.iterator();
        while (matIter.hasNext()) {
            MaterialData current = (MaterialData) matIter.next();
            // The default colour is 0.69 grey on each channel. A colorHex is passed through i05.A0
            // with "#", and a result of six or more characters is read as three two-digit hex
            // pairs, with characters beyond the sixth ignored. For FF8000 the pairs give 1.0,
            // about 0.502 and 0. A pair p05.c0 can't parse falls back to 176, and 176/255 is about
            // 0.69, the same grey. Shorter strings keep the default.
            float[] colour3f = new float[]{0.69f, 0.69f, 0.69f};
            String hex = current.colorHex;
            if (hex != null) {
                String hexLower = i05.A0("#", hex);
                String hexName = hexLower.length() >= 6 ? hexLower : null;
                if (hexName != null) {
                    int ci = 0;
                    while (ci < 3) {
                        int cj = ci << 1;
                        StringBuilder colour = new StringBuilder();
                        colour.append(hexName.substring(cj, cj + 2));
                        Integer hexVal = p05.c0(16, colour.toString());
                        int cVal = hexVal != null ? hexVal.intValue() : 176;
                        float cFloat = cVal / 255.0f;
                        float[] cF0 = colour3f;
                        cF0[ci] = cFloat;
                        ci++;
                    }
                }
            }
            Map<String, xz1> matMap = new LinkedHashMap<>();
            String matName = current.name;
            matMap.put("name", yz1.c(matName));
            Map<String, xz1> pbrMap = new LinkedHashMap<>();
            Float[] colourVec = new Float[]{Float.valueOf(colour3f[0]), Float.valueOf(colour3f[1]), Float.valueOf(colour3f[2]), Float.valueOf(1.0f)};
            Iterable cList = b44.l0(colourVec);
            ArrayList json3 = new ArrayList(x80.J0(cList, 10));
            Iterator cIter = cList.iterator();
            while (cIter.hasNext()) {
                json3.add(yz1.b((Number) cIter.next()));
            }
            nz1 colorJson = new nz1(json3);
            pbrMap.put("baseColorFactor", colorJson);
            // Every material gets a fixed metallic 0, roughness 0.8 and alpha 1; only the base
            // colour varies.
            pbrMap.put("metallicFactor", yz1.b(0));
            pbrMap.put("roughnessFactor", yz1.b(0.8d));
            matMap.put("pbrMetallicRoughness", new q02(pbrMap));
            Map<String, xz1> matExtras = new LinkedHashMap<>();
            String matHex = current.colorHex;
            if (matHex != null) {
                matExtras.put("colorHex", yz1.c(matHex));
            }
            matMap.put("extras", new q02(matExtras));
            materialsJson.add(new q02(matMap));
        }
        doc.g(new nz1(materialsJson), "materials");
        doc.g(new nz1(accessors2), "accessors");
        doc.g(new nz1(bufferViews), "bufferViews");
        // buffers[0].byteLength is the unpadded data size, while the BIN chunk length written
        // later includes the padding.
        long binTotal = j5;
        ArrayList buffersArr = new ArrayList();
        Map<String, xz1> buffer0 = new LinkedHashMap<>();
        buffer0.put("byteLength", yz1.b(binTotal));
        buffersArr.add(new q02(buffer0));
        doc.g(new nz1(buffersArr), "buffers");
        if (!map.isEmpty()) {
            doc.g(new q02(map), "extras");
        }
        byte[] jsonBytes = doc.e().toString().getBytes(StandardCharsets.UTF_8);
        jsonBytes.getClass();
        // Chunk lengths must be multiples of 4: the JSON is padded with spaces (32) and the binary
        // with zeros. Example: 101 JSON bytes give jsonPad 3, while 100 bytes give 0 thanks to the
        // outer % 4.
        int jsonPad = (4 - (jsonBytes.length % 4)) % 4;
        int binPad = (int) ((4 - (binTotal % 4)) % 4);
        // header (12) + JSON chunk header (8) + JSON + BIN chunk header (8) + BIN
        long totalFileSize = 12 + 8 + jsonBytes.length + jsonPad + 8 + binTotal + binPad;
        // The header stores the total as a 32-bit int, so larger files make the method call yj.j
        // and return before anything is written to the stream.
        if (totalFileSize > Integer.MAX_VALUE) {
            yj.j("GLB zu gro\u00df");
            return;
        }
        int i = (int) totalFileSize;
        ByteBuffer header = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN);
        // magic "glTF", version 2, total length, then the JSON chunk header
        header.putInt(1179937895).putInt(2).putInt(i);
        header.putInt(jsonBytes.length + jsonPad).putInt(1313821514);
        // Only the first 20 of the 28 allocated bytes are written: the 12-byte file header and the
        // 8-byte JSON chunk header.
        outputStream.write(header.array(), 0, 20);
        outputStream.write(jsonBytes);
        for (int i2 = 0; i2 < jsonPad; i2++) {
            outputStream.write(32);
        }
        ByteBuffer fourBytes = ByteBuffer.allocate(8);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        // BIN chunk header
        outputStream.write(fourBytes.order(byteOrder).putInt((int) (binTotal + binPad)).putInt(5130562).array());
        // A 64 KiB little-endian staging buffer, flushed whenever the next value would not fit: 12
        // bytes for a vertex, 4 for an index.
        ByteBuffer buf = ByteBuffer.allocate(65536).order(byteOrder);
        for (PrimitiveInfo pci : arrayList4) {
            float[] fArr4 = pci.primitive.positions;
            for (int i4 = 0; i4 < fArr4.length; i4 += 3) {
                if (buf.remaining() < 12) {
                    outputStream.write(buf.array(), 0, buf.position());
                    ((Buffer) buf).clear();
                }
                buf.putFloat(fArr4[i4] - bSx).putFloat(fArr4[i4 + 2] - bSz).putFloat(-(fArr4[i4 + 1] - bSy));
            }
            for (int i3 : pci.primitive.indices) {
                if (buf.remaining() < 4) {
                    outputStream.write(buf.array(), 0, buf.position());
                    ((Buffer) buf).clear();
                }
                buf.putInt(i3);
            }
        }
        // The final flush writes whatever is left, and then the zero padding completes the BIN
        // chunk.
        outputStream.write(buf.array(), 0, buf.position());
        for (int k = 0; k < binPad; k++) {
            outputStream.write(0);
        }
    }

    /**
     * Each argument gets a pair of bits in dirty: 2 or 4 for state, 16 or 32 for alignment, 128 or
     * 256 for content. They come from composer.f or composer.h unless changed already supplies
     * that slot. When composer.N accepts, the body runs; otherwise composer.Q is called.
     * Afterwards, if composer.r() returns a non-null object, its d gets an hd holding the same
     * four arguments.
     */
    public static final void renderHandlePopup(vd3 state, j8 alignment, hb0 content, ej1 composer, int changed) {
        composer.W(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // invalid is 1 when alignment's bits are 32 or state's bits are 4, or when bit 8 is
            // set and composer.f(state) is true. In that case a new bm1 is built and stored with
            // f0; otherwise the object from K is reused unless it equals ec0.a.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.f(state)) ? 0 : 1);
            Object template = composer.K();
            if (invalid != 0 || template == ec0.a) {
                template = new bm1(alignment, state);
                composer.f0(template);
            }
            // dirty << 3 & 0x1c00 moves content's bits from 0x180 into the callee's 0x1c00 slot,
            // and 0x180 is OR-ed in for the callee's own flags.
            cd.a((bm1) template, null, new ju3(false, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.Q();
        }
        b54 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new hd(state, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Creates missing parent directories, writes through a 64 KiB buffered stream to the target
     * path plus ".tmp", and then renames that file onto the target. On a write failure the stream
     * and exception go to pv1.p and the exception is rethrown, so no rename happens.
     */
    public static void writeGlbFile(File outputFile2, ArrayList arrayList, ArrayList arrayList2, Map map) throws IOException {
        File parent = outputFile2.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // written to a temporary file first and renamed afterwards
        File tmp = new File(outputFile2.getPath() + ".tmp");
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(tmp), 65536);
        try {
            writeGlbStream(outputStream, arrayList, arrayList2, map);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                pv1.p(outputStream, e);
            }
        }
        // Closed before the rename so that every buffered byte has reached the temporary file
        // first.
        outputStream.close();
        // If the first rename fails, the existing target is deleted and the rename retried once; a
        // second failure calls yj.p.
        if (!tmp.renameTo(outputFile2)) {
            outputFile2.delete();
            if (!tmp.renameTo(outputFile2)) {
                yj.p("GLB nicht schreibbar");
            }
        }
    }

    /**
     * Copies every setting of lz1.d into a fresh rz1 builder, lets configure change it, checks an
     * indent, and builds a g02 from the builder. The check uses the indent string taken from the
     * defaults. With builder.e false, anything but four spaces calls yj.j and returns null. With
     * builder.e true, a non-default indent may contain only space, tab, CR and LF; any other
     * character calls yj.h and returns null.
     */
    public static g02 buildJson(Callback2 configure) {
        lz1 defaults = lz1.d;
        defaults.getClass();
        rz1 builder = new rz1();
        tz1 config2 = defaults.a;
        builder.a = config2.a;
        builder.b = config2.f;
        builder.c = config2.b;
        builder.d = config2.c;
        builder.e = config2.e;
        String indent = config2.g;
        builder.f = indent;
        builder.g = config2.h;
        builder.h = config2.k;
        builder.i = config2.j;
        builder.j = config2.i;
        builder.k = config2.d;
        builder.l = defaults.b;
        builder.m = config2.l;
        builder.n = config2.m;
        configure.invoke(builder);
        if (!builder.e) {
            if (!indent.equals("    ")) {
                yj.j("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!indent.equals("    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char it = indent.charAt(i);
                if (it != ' ' && it != '\t' && it != '\r' && it != '\n') {
                    yj.h("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(indent));
                    return null;
                }
            }
        }
        // The tz1 constructor takes the builder's fields in its own order (a, c, d, k, e, b, f, g,
        // j, i, h, m, n), not a through n, so edits must keep this line in step with the copy from
        // config2 above.
        tz1 options = new tz1(builder.a, builder.c, builder.d, builder.k, builder.e, builder.b, builder.f, builder.g, builder.j, builder.i, builder.h, builder.m, builder.n);
        return new g02(options, Objects.requireNonNull(builder.l));
    }

    public static l13 wrongPropertyError(int identifier) {
        return new l13(ci3.h(identifier, "wrong property with identifier "));
    }

    /**
     * dirty bits: 4 or 2 for state, 256 or 128 for the direction ordinal, 2048 or 1024 for
     * handlesCrossed, a fixed 0x2000 for minTouchTargetSize, and 1048576 or 524288 for modifier.
     * isStartHandle and lineHeight get no computed bits.
     */
    public static final void renderSelectionHandle(vd3 state, boolean isStartHandle, va4 direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, ps2 modifier, ej1 composer, int changed) {
        composer.W(-466280168);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.d(direction.ordinal()) ? 256 : 128) | (composer.g(handlesCrossed) ? 2048 : 1024) | 0x2000
                | (composer.f(modifier) ? 1048576 : 524288);
        boolean unchanged = false;
        if (composer.N(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.S();
            int dirtyDefaults;
            // When bit 1 of changed is set and composer.x() is false, composer.Q is called and the
            // caller's minTouchTargetSize is kept; otherwise that value is replaced by the
            // constant 9205357640488583168L. Both branches clear the 0xe000 bits.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyDefaults = dirty & ~0xe000;
            } else {
                dirtyDefaults = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.q();
            va4 rtl = va4.Rtl;
            va4 ltr = va4.Ltr;
            boolean isLeft;
            // isLeft table: a start handle is left for Ltr uncrossed or Rtl crossed, and an end
            // handle is left for Ltr crossed or Rtl uncrossed. isLeft then picks na.b or na.a as
            // the popup alignment.
            if (isStartHandle) {
                yl4 defaults = hl4.a;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                yl4 defaults = hl4.a;
                isLeft = (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed);
            }
            hq alignment = isLeft ? na.b : na.a;
            int stateBits = dirtyDefaults & 0xe;
            // The jd semantics object is rebuilt when state's bits are 4 or composer.g(isLeft)
            // reports a change, and otherwise reused from composer.K.
            boolean invalid = (stateBits == 4 ? true : unchanged) | composer.g(isLeft);
            Object semantics = composer.K();
            if (invalid || semantics == ec0.a) {
                semantics = new jd(state, isStartHandle, isLeft);
                composer.f0(semantics);
            }
            ps2 semanticsModifier = ol4.a(modifier, (nh1) semantics);
            wl5 viewConfiguration = (wl5) composer.j(kd0.t);
            // stateBits | 0x180 forwards state's own bits and sets the content slot's flags for
            // renderHandlePopup; the content is a lambda built by ni.F around kd.
            renderHandlePopup(state, alignment, ni.F(1365123137, new kd(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, state), composer), composer, stateBits | 0x180);
        } else {
            composer.Q();
        }
        b54 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ld(state, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier, changed);
        }
    }

    public static l13 wrongReasonCodeError() {
        return new l13("wrong reason code");
    }

    public static final void renderDefaultHandle(ps2 modifier, dh1 drawAction, boolean z, ej1 composer, int changed) {
        composer.W(2111672474);
        // Bit pairs: 4 or 2 for modifier unless changed supplies them, 32 or 16 for drawAction,
        // 256 or 128 for z; the size value 25.0F is passed to tr4.f with the modifier.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(drawAction) ? 32 : 16) | (composer.g(z) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            yl4 defaults = hl4.a;
            kd3.a(composer, pv1.t(tr4.f(modifier, 25.0F), new pd((byte) 0, drawAction, z)));
        } else {
            composer.Q();
        }
        b54 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new od(modifier, drawAction, z, changed);
        }
    }

    /**
     * Recurses up to the root loader first; a null parent ends the chain with i41.i. A
     * URLClassLoader adds its getURLs to the parent set. Other loaders have their ucp field read
     * by reflection and its getURLs invoked. If any reflective step throws, scanClassPathUrls is
     * used instead, and if that also throws, only the parent set is returned. A loader with no ucp
     * field, a null ucp or a null URL array likewise gets just the parent URLs.
     */
    public static final Set collectClassLoaderUrls(ClassLoader classLoader) {
        ClassLoader parentLoader = classLoader.getParent();
        Set parentUrls = parentLoader != null ? collectClassLoaderUrls(parentLoader) : i41.i;
        if (classLoader instanceof URLClassLoader) {
            URL[] directUrls = ((URLClassLoader) classLoader).getURLs();
            directUrls.getClass();
            return xn4.s(w80.D1(vk.h0(directUrls)), (Iterable) parentUrls);
        }
        List cpUrls = null;
        try {
            Field urlField = findUrlClassPathField(classLoader.getClass());
            if (urlField != null) {
                urlField.setAccessible(true);
                Object cpObj = urlField.get(classLoader);
                if (cpObj != null) {
                    // Looked up on the runtime class of the ucp object, since its declared type is
                    // never named here; the null arguments mean a no-argument method.
                    Method method = cpObj.getClass().getMethod("getURLs", null);
                    if (method != null) {
                        method.setAccessible(true);
                        URL[] cpUrlArr = (URL[]) method.invoke(cpObj, null);
                        if (cpUrlArr != null) {
                            cpUrls = vk.w0(cpUrlArr);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            try {
                cpUrls = scanClassPathUrls(classLoader);
            } catch (Throwable th2) {
                cpUrls = null;
            }
        }
        if (cpUrls == null) {
            return parentUrls;
        }
        return xn4.s(parentUrls, cpUrls);
    }

    /**
     * Returns a41.i when marker is null, childList is empty or rangeToChangeIndices holds no
     * entries. Otherwise it places at most one child, picked from rangeToChangeIndices relative to
     * overlapStart. The child is taken out of childList or created with placement.G, then
     * positioned. childList is modified: a found child is removed from it.
     */
    public static final List remapChildren(pz4 marker, int overlapStart, int overlapEnd, ArrayList childList, g63 rangeToChangeIndices, int lengthBefore, int lengthAfter, int dropBudget, nh1 placement) {
        if (marker != null && !childList.isEmpty()) {
            int indexCount = rangeToChangeIndices.b;
            if (indexCount != 0) {
                g63 effectiveRange;
                // Scans rangeToChangeIndices.b(i) from the front and keeps the last value that is
                // at most overlapStart; that single value forms effectiveRange. Example: values 0,
                // 4 and 9 with overlapStart 6 give 4. When the first value already exceeds
                // overlapStart, or overlapEnd is below overlapStart, effectiveRange is pt1.a.
                if (overlapEnd - overlapStart >= 0 && indexCount != 0) {
                    ut1 indexRange = ij3.x(0, indexCount);
                    int i = indexRange.i;
                    int end = indexRange.j;
                    int firstBranchIndex = -1;
                    if (i <= end) {
                        for (; rangeToChangeIndices.b(i) <= overlapStart; i++) {
                            firstBranchIndex = rangeToChangeIndices.b(i);
                            if (i == end) {
                                break;
                            }
                        }
                    }
                    if (firstBranchIndex == -1) {
                        effectiveRange = pt1.a;
                    } else {
                        g63 emptyRange = pt1.a;
                        effectiveRange = new g63(1);
                        effectiveRange.a(firstBranchIndex);
                    }
                } else {
                    effectiveRange = pt1.a;
                }
                ArrayList result2 = new ArrayList();
                // touchedList holds, in childList order, every child whose getIndex appears among
                // the first b entries of rangeToChangeIndices.a; it is built before any child is
                // removed.
                ArrayList touchedList = new ArrayList(childList.size());
                int childCount = childList.size();
                for (int c = 0; c < childCount; c++) {
                    Object obj = childList.get(c);
                    int objIdx = ((tf2) obj).getIndex();
                    int[] indices = rangeToChangeIndices.a;
                    int uLen = rangeToChangeIndices.b;
                    for (int uIdx = 0; uIdx < uLen; uIdx++) {
                        if (indices[uIdx] == objIdx) {
                            touchedList.add(obj);
                            break;
                        }
                    }
                }
                int[] targets = effectiveRange.a;
                int effLen = effectiveRange.b;
                for (int eIdx = 0; eIdx < effLen; eIdx++) {
                    int targetIdx = targets[eIdx];
                    Iterator iterator = childList.iterator();
                    int findIdx = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            findIdx = -1;
                            break;
                        }
                        if (((tf2) iterator.next()).getIndex() == targetIdx) {
                            break;
                        }
                        findIdx++;
                    }
                    tf2 addedChild;
                    if (findIdx == -1) {
                        addedChild = (tf2) placement.G(targetIdx);
                    } else {
                        addedChild = (tf2) childList.remove(findIdx);
                    }
                    int mainAxisStart = addedChild.d();
                    int mainAxisEnd = addedChild.h() + mainAxisStart;
                    int previousPos;
                    // previousPos is the low 32 bits of the existing child's a(0) read as an int;
                    // a newly created child has none and uses Integer.MIN_VALUE as the marker.
                    if (findIdx == -1) {
                        previousPos = Integer.MIN_VALUE;
                    } else {
                        previousPos = (int) (addedChild.a(0) & 0xFFFFFFFFL);
                    }
                    int touchedSize = touchedList.size();
                    int t = 0;
                    Object found;
                    // found is the first touched child whose index differs from targetIdx; if
                    // every touched child has the target's index, the result is null.
                    while (true) {
                        if (t >= touchedSize) {
                            found = null;
                            break;
                        }
                        found = touchedList.get(t);
                        if (((tf2) found).getIndex() != targetIdx) {
                            break;
                        }
                        t++;
                    }
                    tf2 nextTouched = (tf2) found;
                    int nextPos = nextTouched != null ? (int) (nextTouched.a(0) & 0xFFFFFFFFL) : Integer.MIN_VALUE;
                    int availableUp;
                    // availableUp starts at -lengthBefore for a new child, or at the larger of
                    // -lengthBefore and previousPos. It is then capped at nextPos minus the
                    // child's end when a neighbour exists. Example: lengthBefore 100, previousPos
                    // 40, nextPos 300, d 10 and h 50 give max(-100, 40) = 40, then min(40, 240) =
                    // 40.
                    if (previousPos == Integer.MIN_VALUE) {
                        availableUp = -lengthBefore;
                    } else {
                        availableUp = Math.max(-lengthBefore, previousPos);
                    }
                    if (nextPos != Integer.MIN_VALUE) {
                        availableUp = Math.min(availableUp, nextPos - mainAxisEnd);
                    }
                    addedChild.e();
                    addedChild.g(availableUp, 0, lengthAfter, dropBudget);
                    result2.add(addedChild);
                }
                return result2;
            }
        }
        return a41.i;
    }

    /**
     * Only bytes 0 and 1 are accepted; any other value, such as 2, is a protocol error naming the
     * field. The byte is consumed either way.
     */
    public static boolean readBooleanChecked(boolean present, String name, ByteBuf buf) throws l13 {
        if (present) {
            throw duplicateFieldError(name);
        }
        if (buf.readableBytes() < 1) {
            throw malformedPropertiesLengthError();
        }
        byte b = buf.readByte();
        if (b == 0) {
            return false;
        }
        if (b != 1) {
            throw new l13(iy2.PROTOCOL_ERROR, "malformed boolean for ".concat(name));
        }
        return true;
    }

    /**
     * Does nothing on an unattached node. Otherwise it searches upward for the nearest node of
     * type is carrying bit 0x80000: first above this node in its own layout node, then in ancestor
     * layouts, with delegating vs0 nodes expanded into their children. A kj0.COROUTINE_SUSPENDED
     * result from X is passed through; every other case returns Unit.INSTANCE.
     */
    public static final Object visitAncestorsOfType(ss0 nodeOwner, dh1 block, qh0 continuationArg) {
        if (((os2) nodeOwner).i.v) {
            os2 modNode = (os2) nodeOwner;
            if (!modNode.i.v) {
                yr1.b("visitAncestors called on an unattached node");
            }
            os2 start = modNode.i.m;
            bc2 layout = yy3.g0(nodeOwner);
            os2 match;
            query: while (true) {
                match = null;
                if (layout == null) {
                    break;
                }
                // Layouts whose head node has bit 0x80000 clear in l are passed over without
                // walking their node chain.
                if ((((os2) layout.M.p).l & 0x80000) != 0) {
                    for (; start != null; start = start.m) {
                        if ((start.k & 0x80000) != 0) {
                            match = start;
                            l73 childMatches = null;
                            while (match != null) {
                                if (match instanceof is) {
                                    break query;
                                }
                                if ((match.k & 0x80000) != 0 && match instanceof vs0) {
                                    os2 delegateChild = ((vs0) match).x;
                                    int childCount = 0;
                                    for (; delegateChild != null; delegateChild = delegateChild.n) {
                                        if ((delegateChild.k & 0x80000) != 0) {
                                            // The first matching child of a delegating node
                                            // replaces match. From the second one on, all matching
                                            // children go into childMatches, and the loop
                                            // continues with yy3.V(childMatches).
                                            if (++childCount == 1) {
                                                match = delegateChild;
                                            } else {
                                                if (childMatches == null) {
                                                    childMatches = new l73(new os2[16]);
                                                }
                                                if (match != null) {
                                                    childMatches.a(match);
                                                    match = null;
                                                }
                                                childMatches.a(delegateChild);
                                            }
                                        }
                                    }
                                    // Exactly one matching child: the loop goes on with that child
                                    // directly, without touching childMatches.
                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                match = yy3.V(childMatches);
                            }
                        }
                    }
                }
                // Moving to the parent layout restarts start at its nodes' o field; a parent
                // without nodes, or no parent at all, leaves start null.
                layout = layout.u();
                if (layout != null) {
                    gk2 nodes = layout.M;
                    if (nodes != null) {
                        start = (i45) nodes.o;
                        continue;
                    }
                }
                start = null;
            }
            is resMethod = (is) match;
            if (resMethod != null) {
                ob3 root = yy3.f0(nodeOwner);
                Object readResult = resMethod.X(root, new o9(block, root, (byte) 7), continuationArg);
                if (readResult == kj0.COROUTINE_SUSPENDED) {
                    return readResult;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * prop.b false means the field is not allowed here, and the error names the field before any
     * byte is read.
     */
    public static void requireProblemInfo(String name, k13 prop) throws l13 {
        if (!prop.b) {
            throw new l13(iy2.PROTOCOL_ERROR, name.concat(" must not be included if problem information is not requested"));
        }
    }

    /**
     * Reads a length with k42.p, and a negative result means a malformed length. The rest of buf
     * must then hold exactly that many bytes. Fewer give rp0.w() and more give "must not have a
     * payload"; for example a length of 5 with 7 readable bytes fails with the payload error. The
     * bytes themselves are not consumed.
     */
    public static void validatePayloadLength(ByteBuf buf) throws l13 {
        int length = k42.p(buf);
        if (length < 0) {
            throw malformedPropertiesLengthError();
        }
        if (buf.readableBytes() != length) {
            if (buf.readableBytes() < length) {
                throw rp0.w();
            }
            throw new l13("must not have a payload");
        }
    }

    /**
     * Needs at least one querier; with none it calls yj.j and returns null instead of building the
     * ea0.
     */
    public static ea0 requireAnyOf(nh1... queriers) {
        if (queriers.length > 0) {
            return new ea0(queriers);
        }
        yj.j("Failed requirement.");
        return null;
    }

    /**
     * null sorts before every value and two nulls are equal: compareNullable(null, 3) is -1, (3,
     * null) is 1, and otherwise first.compareTo(second) decides.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static final boolean rectContainsPoint(n54 rect, float x, float y) {
        float left = rect.a;
        // All four bounds are inclusive: an x equal to rect.a or rect.c, or a y equal to rect.b or
        // rect.d, counts as inside.
        boolean insideX = x <= rect.c && left <= x;
        if (!insideX) {
            return false;
        }

        float top = rect.b;
        boolean insideY = y <= rect.d && top <= y;
        return insideY;
    }

    /**
     * Draws into a bitmap, canvas holder and draw scope kept in the static fields i, j and k of
     * na, which persist across calls. The bitmap is reallocated only when missing or narrower or
     * shorter than twice the rounded-up radius. Example: radius 2.3 gives shadowSize 3 and
     * pixelSize 6, so a cached 8x8 bitmap is reused while a 5x5 one is replaced.
     */
    public static final xb createHandleBitmap(qy requestScope, float blurRadius) {
        int shadowSize = (int) (float) Math.ceil(blurRadius);
        int pixelSize = shadowSize << 1;

        xb bitmap = na.i;
        h9 canvasHolder = na.j;
        o00 drawScope = na.k;

        boolean bitmapMissing = bitmap == null || canvasHolder == null;
        boolean bitmapTooSmall = bitmap != null && canvasHolder != null && (pixelSize > bitmap.a.getWidth() || pixelSize > bitmap.a.getHeight());

        // the cached bitmap is reused as long as it is large enough
        if (bitmapMissing || bitmapTooSmall) {
            bitmap = yy3.d(pixelSize, pixelSize, 1);
            na.i = bitmap;
            Canvas defaultCanvas = i9.a;
            canvasHolder = new h9();
            canvasHolder.a = new Canvas(bd4.j(bitmap));
            na.j = canvasHolder;
        }

        if (drawScope == null) {
            drawScope = new o00();
            na.k = drawScope;
        }

        n00 parentState = drawScope.i;

        kb2 layoutDirection = requestScope.i.getLayoutDirection();
        Bitmap aBitmap = bitmap.a;
        float width = aBitmap.getWidth();
        float height = aBitmap.getHeight();
        // Width sits in the high 32 bits and height in the low 32 bits, each as raw float bits.
        long packedSize = ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);

        // The draw scope's state is saved, pointed at this bitmap's canvas and size, and restored
        // after drawing, leaving parentState as it was before the call.
        jt0 savedRequestScope = parentState.a;
        kb2 requestScopeLayoutDirection = parentState.b;
        m00 savedCanvasHolder = parentState.c;
        long savedPackedSize = parentState.d;

        parentState.a = requestScope;
        parentState.b = layoutDirection;
        parentState.c = canvasHolder;
        parentState.d = packedSize;

        h9 holder = canvasHolder;
        holder.l();
        j11.G(drawScope, d90.b, drawScope.d(), 58);

        // The radius is packed twice in the same high/low layout, giving a square size of radius
        // by radius.
        long blurSize = (((long) Float.floatToRawIntBits(blurRadius)) << 32) | (Float.floatToRawIntBits(blurRadius) & 0xFFFFFFFFL);
        j11.G(drawScope, s84.F(4278190080L), blurSize, 120);

        j11.c0(drawScope, s84.F(4278190080L), blurRadius, blurSize, 120);

        holder.i();

        parentState.a = savedRequestScope;
        parentState.b = requestScopeLayoutDirection;
        parentState.c = savedCanvasHolder;
        parentState.d = savedPackedSize;

        return bitmap;
    }

    /**
     * Pairs, by position, each type parameter of the first descriptor (through k()) with a ky4
     * wrapping the default type from L() of the second descriptor's parameter. fo2.i0 turns the
     * pairs into the map held by the returned ly4.
     */
    public static final ly4 createSubstitution(vs2 classDescriptor, vs2 classDescriptor2) {
        classDescriptor.getClass();
        classDescriptor2.getClass();
        classDescriptor.l0().size();
        classDescriptor2.l0().size();
        Iterable prevParams = classDescriptor.l0();
        prevParams.getClass();
        ArrayList newParams = new ArrayList(x80.J0(prevParams, 10));
        for (le5 typeParam : (Iterable<le5>) prevParams) {
            newParams.add(typeParam.k());
        }
        Iterable supParams = classDescriptor2.l0();
        supParams.getClass();
        ArrayList supSources = new ArrayList(x80.J0(supParams, 10));
        for (le5 typeParam : (Iterable<le5>) supParams) {
            xq4 defaultType = typeParam.L();
            defaultType.getClass();
            supSources.add(new ky4(defaultType));
        }
        Map map = fo2.i0(w80.G1(newParams, supSources));
        return new ly4(map, (byte) 1);
    }

    /**
     * Builds the parts in dependency order: the executor wrapper from configuration.k, the
     * WorkDatabase, trackers and processor, and then the scheduler list. The database builder
     * depends on the boolean resource: when it is true, one is created with a null name and i set;
     * otherwise one is named androidx.work.workdb with h set. SystemJobService is enabled before
     * the two schedulers are listed.
     */
    public static final jq5 createWorkManager(Context context, kn configuration) {
        context.getClass();
        oi backup = new oi((ExecutorService) configuration.k);
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        vm4 taskExecutor = (vm4) backup.j;
        taskExecutor.getClass();
        Object clock = configuration.l;
        wc4 builder;
        if (context.getResources().getBoolean(2130837507)) {
            builder = new wc4(appContext, WorkDatabase.class, null);
            builder.i = true;
        } else {
            builder = ve3.f(appContext, WorkDatabase.class, "androidx.work.workdb");
            builder.h = new y5(appContext);
        }

        builder.f = taskExecutor;
        l70 callback = new l70();
        builder.d.add(callback);

        // The a calls are applied in this sequence, and the sa4 entries receive the application
        // context plus two numbers.
        builder.a(uq2.h);
        builder.a(new sa4(appContext, 2, 3));
        builder.a(uq2.i);
        builder.a(uq2.j);
        builder.a(new sa4(appContext, 5, 6));
        builder.a(uq2.k);
        builder.a(uq2.l);
        builder.a(uq2.m);
        builder.a(new sa4(appContext));
        builder.a(new sa4(appContext, 10, 11));
        builder.a(uq2.d);
        builder.a(uq2.e);
        builder.a(uq2.f);
        builder.a(uq2.g);
        builder.a(new sa4(appContext, 21, 22));

        builder.o = false;
        builder.p = true;
        builder.q = true;

        WorkDatabase workDatabase = (WorkDatabase) builder.b();
        Context resolvedContext = Objects.requireNonNull(context.getApplicationContext());
        oi trackers = new oi(resolvedContext, backup);
        gz3 processor = new gz3(context.getApplicationContext(), configuration, backup, workDatabase);

        int schedulersFactory = kq5.p;

        String schedulersFactoryTag = oi4.a;
        r35 jobScheduler = new r35(context, workDatabase, configuration);

        ek3.a(context, SystemJobService.class, true);
        rl2.d().a(oi4.a, "Created SystemJobScheduler and enabled SystemJobService");

        List schedulers = b44.l0(new fi4[]{jobScheduler, new ql1(context, configuration, trackers, processor, new h35(processor, backup), backup)});

        return new jq5(context.getApplicationContext(), configuration, backup, workDatabase, schedulers, processor, trackers);
    }

    /**
     * Reads a two-byte length, then copies that many bytes into a new heap ByteBuffer rewound to
     * position 0. Too few bytes for the length or the data give the malformed-binary error; in the
     * second case the two length bytes have already been consumed. Example: 00 03 followed by only
     * two bytes fails.
     */
    public static ByteBuffer readBinaryData(ByteBuffer current, String name, ByteBuf buf) throws l13 {
        if (current != null) {
            throw duplicateFieldError(name);
        }
        boolean readable = buf.readableBytes() >= 2;
        ByteBuffer result = null;
        if (readable) {
            int nbytes = buf.readUnsignedShort();
            if (buf.readableBytes() >= nbytes) {
                result = ByteBuffer.allocate(nbytes);
                buf.readBytes(result);
                ((Buffer) result).position(0);
            }
        }

        if (result == null) {
            throw new l13("malformed binary data for ".concat(name));
        }
        return result;
    }

    /**
     * The identifier comes from k42.p; a negative result is treated as malformed.
     */
    public static int readPropertyIdentifier(ByteBuf buf) throws l13 {
        int n = k42.p(buf);
        if (n < 0) {
            throw new l13("malformed property identifier");
        }
        return n;
    }

    /**
     * Checks that n bytes are readable but doesn't consume them; the caller reads them afterwards.
     */
    public static int readLengthPrefixedSize(ByteBuf buf) throws l13 {
        int n = k42.p(buf);
        if (n < 0) {
            throw malformedPropertiesLengthError();
        }
        if (buf.readableBytes() < n) {
            throw rp0.w();
        }
        return n;
    }

    public void putNext(o3 node, o3 next) {
        node.b = next;
    }

    public void putThread(o3 node, Thread thread) {
        node.a = thread;
    }

    public void applyItems(az collection, Collection extra) {
        // Both arguments are null-checked before collection.X is called.
        collection.getClass();
        extra.getClass();
        collection.X(extra);
    }

    public abstract void visit(az collection);

    /**
     * Compare-and-set under the object's monitor: the field is replaced only if it still holds
     * expected, compared by reference. This is atomic only against other code that also
     * synchronizes on the same object.
     */
    public boolean casListeners(p3 future, k3 expected, k3 newVal) {
        synchronized (future) {
            if (future.j != expected) {
                return false;
            }
            future.j = newVal;
        }
        return true;
    }

    /**
     * Same locked compare-and-set as casListeners, applied to field i.
     */
    public boolean casValue(p3 future, Object expected, Object newVal) {
        synchronized (future) {
            if (future.i != expected) {
                return false;
            }
            future.i = newVal;
        }
        return true;
    }

    /**
     * Same locked compare-and-set, applied to field k.
     */
    public boolean casWaiters(p3 future, o3 expected, o3 newVal) {
        synchronized (future) {
            if (future.k != expected) {
                return false;
            }
            future.k = newVal;
        }
        return true;
    }

    public void onChildrenChanged(az collection, az descendant) {
    }

    /**
     * The spool store's JSON format. The builder block is not replayed here: payloads are read
     * from the parsed tree, which takes the keys it knows and leaves the others.
     */
    public static final JsonCodec buildPrettyPrinter(nh1 configure) {
        return new JsonCodec(kotlinx.serialization.json.Json.Default);
    }

    /** compareBy(first, second): orders by the first selector's value, then by the second's. */
    public static java.util.Comparator combine(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(first, second);
    }

    /**
     * readReasonStringChecked for the decoders that take a DecoderContext: the same reading, failing with a
     * DecodeException.
     */
    public static MqttUtf8String readReasonStringChecked(MqttUtf8String string, ByteBuf buf, DecoderContext context) throws DecodeException {
        // Checks run in the same order as the l13 path: problem information first, then the
        // duplicate, then the read.
        if (!context.problemInformationRequested) {
            throw new DecodeException(ReasonCode.PROTOCOL_ERROR, "reason string must not be included if problem information is not requested");
        }
        if (string != null) {
            throw new DecodeException(ReasonCode.PROTOCOL_ERROR, "reason string must not be included more than once");
        }
        x43 value = x43.c(buf);
        if (value == null) {
            throw new DecodeException("malformed UTF-8 string for reason string");
        }
        return value;
    }

    /**
     * readUserPropertyChecked for the decoders that take a DecoderContext: the same reading, the pair (QueryParam)
     * appended to layers, which is made on the first pair; fails with a DecodeException.
     */
    public static Entries.Builder readUserPropertyChecked(Entries.Builder layers, ByteBuf buf, DecoderContext context) throws DecodeException {
        if (!context.problemInformationRequested) {
            throw new DecodeException(ReasonCode.PROTOCOL_ERROR, "user property must not be included if problem information is not requested");
        }
        x43 name = x43.c(buf);
        // The value is read only when the name decoded, so a failed name consumes no value bytes.
        x43 value = name == null ? null : x43.c(buf);
        if (value == null) {
            throw new DecodeException("malformed user property");
        }
        Entries.Builder acc = layers == null ? Entries.builder(0) : layers;
        acc.add(new QueryParam(name, value));
        return acc;
    }
}
