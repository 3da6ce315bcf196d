// Stand-in for a renamed merged helper class; here Compose animation's Float.VectorConverter (Float to AnimationVector1D),
// and the MQTT client's message encoder base (MqttMessageEncoder), which the CONNECT encoder extends.
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class FilePathFactory {
    protected FilePathFactory() {
    }

    /** MqttMessageEncoder.encode: the whole packet in a buffer from the context's allocator (FloatList.k). */
    public abstract ByteBuf encode(Message message, FloatList context);

    /** Float.VectorConverter: a Float to a one-float vector and back. */
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            value -> new Vector1D(((Number) value).floatValue()),
            vector -> Float.valueOf(((AnimVector) vector).get(0)));

    /** AnimationVector1D: one float. */
    public static final class Vector1D extends AnimVector {
        public float value;

        public Vector1D(float value) {
            this.value = value;
        }

        @Override
        public float get(int index) {
            return index == 0 ? value : 0.0f;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public void set(float value, int index) {
            if (index == 0) {
                this.value = value;
            }
        }

        @Override
        public AnimVector newInstance() {
            return new Vector1D(0.0f);
        }

        @Override
        public String toString() {
            return "AnimationVector1D: value = " + value;
        }
    }

    /** androidx.core's bundleOf(pairs): a Bundle holding each pair's value under its key. */
    public static android.os.Bundle bundleOf(JsonField[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (JsonField pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // Only these types get typed puts. androidx's bundleOf also has typed puts for Byte,
            // Char, Short, CharSequence, arrays and more. Here those either fall through to
            // putSerializable or, for a CharSequence that is not Serializable, throw.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** PointerIcon.Default (Compose UI), merged here: the system default pointer icon. */
    public static final HoverIcon DEFAULT_ICON = new HoverIcon(android.view.PointerIcon.TYPE_DEFAULT);

    /** The group key of AnimatedVisibility's body in this renderer. */
    private static final int VISIBILITY_KEY = 0x3e8e;

    /**
     * AnimatedVisibility's body (Compose animation), merged here, for this renderer, which does not
     * animate: the content shows, with the transition as its scope, while visible holds for the
     * transition's current or target state. modifier, enter and exit are not applied.
     */
    public static void compose(BindingContext transition, Callback2 visible, StateValue modifier, StateSaver enter, ScopeOwner exit, AnimationConfig content, Renderer renderer, int changed) {
        renderer = renderer.startRestartGroup(VISIBILITY_KEY);
        renderer.startReplaceGroup(VISIBILITY_KEY + 1);
        if (Boolean.TRUE.equals(visible.invoke(transition.current())) || Boolean.TRUE.equals(visible.invoke(transition.target()))) {
            Renderer.invokeComposable(content, transition, renderer, 0);
        }
        renderer.endReplaceGroup();
        RestartScope scope = renderer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(transition, visible, modifier, enter, exit, content, changed);
        }
    }
}
