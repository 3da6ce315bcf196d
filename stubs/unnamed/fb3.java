// Stand-in for a renamed merged class: kind-chosen markers (kotlin-reflect's type checker mode and override reporter, a Ktor hook, a Compose mutation policy) beside the app's plate GLB builder L.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParserFactory;

import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public final class fb3 implements h61, kt4 {
    public static final fb3 y = new fb3((byte) 0);
    public static final fb3 z = new fb3((byte) 1);
    public static final fb3 A = new fb3((byte) 2);
    public static final fb3 K = new fb3((byte) 3);

    /** Main model part of a 3MF. */
    public static final String ROOT_MODEL = "3D/3dmodel.model";

    public final byte kind;

    public fb3(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the GLB of one plate: the printable build items whose object ids belong to the plate
     * (all printable items when the plate lists none), each with its mesh and the meshes of its
     * components moved by their transforms, one material per plate filament coloured like it,
     * and writes it to glbFile.
     */
    public static wp3 L(File file, ModelMetadata model, Plate plate, File glbFile) throws Exception {
        ArrayList<MeshData> meshes = new ArrayList<>();
        ArrayList<MaterialData> materials = new ArrayList<>();
        Map<Integer, Integer> materialByFilament = new HashMap<>();
        for (Object f : plate.filaments) {
            PlateFilament filament = (PlateFilament) f;
            materialByFilament.put(filament.id, materials.size());
            String name = filament.type != null ? "Filament " + filament.id + " " + filament.type : "Filament " + filament.id;
            materials.add(new MaterialData(name, filament.color));
        }
        if (materials.isEmpty()) {
            materials.add(new MaterialData("Filament", null));
        }
        Set<String> plateIds = new HashSet<>();
        for (Object id : plate.modelObjectIds) {
            plateIds.add(String.valueOf(id));
        }
        long vertices = 0;
        long triangles = 0;
        try (ZipFile zip = new ZipFile(file)) {
            Map<String, LinkedHashMap> parts = new HashMap<>();
            ArrayList items = new ArrayList();
            LinkedHashMap rootObjects = new LinkedHashMap();
            parse(zip, ROOT_MODEL, true, items, rootObjects);
            parts.put(ROOT_MODEL, rootObjects);
            for (Object o : items) {
                ItemRef item = (ItemRef) o;
                if (!item.printable || (!plateIds.isEmpty() && !plateIds.contains(item.objectId))) {
                    continue;
                }
                FloatBuffer positions = new FloatBuffer();
                IntBuffer indices = new IntBuffer();
                collect(zip, parts, ROOT_MODEL, item.objectId, matrix(item.transform), positions, indices, 0);
                if (indices.size == 0) {
                    continue;
                }
                vertices += positions.size / 3;
                triangles += indices.size / 3;
                PlateObject details = null;
                for (Object p : plate.objects) {
                    if (p instanceof PlateObject && item.objectId.equals(((PlateObject) p).id)) {
                        details = (PlateObject) p;
                    }
                }
                Integer material = details != null && details.extruder != null ? materialByFilament.get(details.extruder) : null;
                List<Primitive> primitives = new ArrayList<>();
                primitives.add(new Primitive(positions.toArray(), indices.toArray(), 4, material != null ? material : 0));
                Map<String, xz1> extras = new LinkedHashMap<>();
                extras.put("objectId", yz1.c(item.objectId));
                String name = details != null && details.name != null ? details.name : "Objekt " + item.objectId;
                meshes.add(new MeshData(name, primitives, extras));
            }
        }
        Map<String, xz1> extras = new LinkedHashMap<>();
        extras.put("plate", yz1.b(plate.index));
        if (model.title != null) {
            extras.put("title", yz1.c(model.title));
        }
        AppHelpers.writeGlbFile(glbFile, meshes, materials, extras);
        return new wp3(meshes.size(), (int) vertices, (int) triangles);
    }

    private static void parse(ZipFile zip, String path, boolean parseItems, ArrayList items, LinkedHashMap objects) throws Exception {
        ZipEntry entry = zip.getEntry(path);
        if (entry == null) {
            throw new IOException(path + " fehlt in der 3MF");
        }
        try (InputStream in = zip.getInputStream(entry)) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(false);
            factory.newSAXParser().parse(in, new ModelXmlHandler(parseItems, items, objects));
        }
    }

    /** Adds the object's mesh and, recursively, its components' meshes, transformed by m. */
    private static void collect(ZipFile zip, Map<String, LinkedHashMap> parts, String part, String objectId, float[] m,
                                FloatBuffer positions, IntBuffer indices, int depth) throws Exception {
        if (depth > 16) {
            return;
        }
        MeshObject object = (MeshObject) parts.get(part).get(objectId);
        if (object == null) {
            return;
        }
        if (object.vertices != null && object.triangles != null) {
            int base = positions.size / 3;
            float[] v = object.vertices;
            for (int i = 0; i + 2 < v.length; i += 3) {
                positions.add(v[i] * m[0] + v[i + 1] * m[3] + v[i + 2] * m[6] + m[9]);
                positions.add(v[i] * m[1] + v[i + 1] * m[4] + v[i + 2] * m[7] + m[10]);
                positions.add(v[i] * m[2] + v[i + 1] * m[5] + v[i + 2] * m[8] + m[11]);
            }
            for (int t : object.triangles) {
                indices.add(base + t);
            }
        }
        for (LabeledFloats component : object.components) {
            String componentPart = part;
            if (component.key != null && !component.key.isEmpty()) {
                componentPart = component.key.startsWith("/") ? component.key.substring(1) : component.key;
                if (!parts.containsKey(componentPart)) {
                    LinkedHashMap objects = new LinkedHashMap();
                    parse(zip, componentPart, false, new ArrayList(), objects);
                    parts.put(componentPart, objects);
                }
            }
            collect(zip, parts, componentPart, component.label, multiply(matrix(component.values), m), positions, indices, depth + 1);
        }
    }

    /** A 3MF transform (3x4, row vectors) or the identity when there is none. */
    private static float[] matrix(float[] transform) {
        return transform != null ? transform : new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0};
    }

    /** The transform that applies a, then b. */
    private static float[] multiply(float[] a, float[] b) {
        float[] r = new float[12];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                float sum = row == 3 ? b[9 + col] : 0f;
                for (int k = 0; k < 3; k++) {
                    sum += a[row * 3 + k] * b[k * 3 + col];
                }
                r[row * 3 + col] = sum;
            }
        }
        return r;
    }

    private static final class FloatBuffer {
        float[] values = new float[1024];
        int size;

        void add(float value) {
            if (size == values.length) {
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }

        float[] toArray() {
            return java.util.Arrays.copyOf(values, size);
        }
    }

    private static final class IntBuffer {
        int[] values = new int[1024];
        int size;

        void add(int value) {
            if (size == values.length) {
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }

        int[] toArray() {
            return java.util.Arrays.copyOf(values, size);
        }
    }

    // Kind 0 (y) is kotlin-reflect's simple classic type system context: these hand on to the real one.

    /** isClassType. */
    public boolean R(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isClassType((RigidTypeMarker) type);
    }

    /** isMarkedNullable. */
    public boolean K0(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable((KotlinTypeMarker) type);
    }

    /** isDefinitelyNotNullType. */
    public boolean x0(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isDefinitelyNotNullType((RigidTypeMarker) type);
    }

    /** typeConstructor. */
    public Object h0(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.typeConstructor((RigidTypeMarker) type);
    }

    /** supertypes of a type constructor. */
    public java.util.Collection<Object> f0(Object constructor) {
        return new ArrayList<Object>(SimpleClassicTypeSystemContext.INSTANCE.supertypes((TypeConstructorMarker) constructor));
    }

    /** isNothing. */
    public boolean P(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isNothing((KotlinTypeMarker) type);
    }

    /** isStubType. */
    public boolean e(Object type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isStubType((RigidTypeMarker) type);
    }

    /** areEqualTypeConstructors. */
    public boolean O(Object first, Object second) {
        return SimpleClassicTypeSystemContext.INSTANCE.areEqualTypeConstructors((TypeConstructorMarker) first, (TypeConstructorMarker) second);
    }

    // Kind 3 (K) is the Compose runtime's structuralEqualityPolicy, the policy of a float state (ol3).

    /** equivalent: for kind 3, whether a and b are equal by equals. */
    @Override
    public boolean b(Object a, Object b) {
        if (kind != 3) {
            throw new IllegalStateException("fb3 kind " + kind + " is no mutation policy");
        }
        return java.util.Objects.equals(a, b);
    }
}
