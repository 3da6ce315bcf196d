// Stand-in for Compose foundation's SizeKt (renamed): Modifier.size(dp) as the selection handle sizes itself.
package unnamed;

public final class tr4 {
    private tr4() {
    }

    /** size(size): the modifier followed by an element fixing width and height to size dp. */
    public static ps2 f(ps2 modifier, float size) {
        return modifier.c(new Size(size, size));
    }

    /** A size element: width and height in dp. */
    public static final class Size implements ps2 {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public Object a(CoroutineBlock operation, Object acc) {
            return operation.invoke(acc, this);
        }

        @Override
        public boolean b(Callback2 predicate) {
            return Boolean.TRUE.equals(predicate.invoke(this));
        }
    }
}
