/*
 * Encodes a token list as a delta against the previous payload's tokens, and rebuilds a payload
 * from such a delta. encodeDelta trims the common head and tail, compares the middle parts through
 * a longest-common-subsequence table (or replaces them wholesale when the table would be too
 * large), and passes each step to Ops, which merges runs into numbers and strings. applyDelta
 * walks the ops with a cursor into the previous tokens and joins everything with no separator. The
 * class also carries unrelated static helpers and state-holder defaults that subclasses override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Token deltas of the raw archive. A delta is a JSON array read left to right against the
 * previous payload's tokens: a positive number copies that many previous tokens, a negative
 * number skips that many, and a string is inserted as is. Previous tokens left over at the end
 * are dropped. Merged: other classes extend it for their own state.
 */
public abstract class DeltaCodec {
    /** As a merged state holder: whether the given marker is this holder's; subclasses in that role tell. */
    public boolean matches(Marker value) {
        // Throws unless a subclass overrides it, so calling it on a plain codec is an error.
        throw new UnsupportedOperationException("not a state holder: " + getClass().getName());
    }

    /** As a merged state holder: its value; subclasses in that role tell. */
    public Object getValue() {
        throw new UnsupportedOperationException("not a state holder: " + getClass().getName());
    }

    /** Above this many table cells only the common head and tail are kept. */
    private static final long MAX_CELLS = 2_000_000L;

    public static JsonArray encodeDelta(ErrorSink2 previous, List<String> tokens) {
        List<String> old = previous.items;
        int oldSize = old.size();
        int newSize = tokens.size();
        int head = 0;
        while (head < oldSize && head < newSize && old.get(head).equals(tokens.get(head))) {
            head++;
        }
        int tail = 0;
        // Bounded by what is left after the head so that head and tail never share a token, for
        // example when old is [a, a] and new is [a].
        while (tail < oldSize - head && tail < newSize - head
                && old.get(oldSize - 1 - tail).equals(tokens.get(newSize - 1 - tail))) {
            tail++;
        }
        Ops ops = new Ops();
        ops.copy(head);
        int n = oldSize - head - tail;
        int m = newSize - head - tail;
        // The product is computed in long, so large sizes cannot overflow int before the
        // comparison.
        if ((long) (n + 1) * (m + 1) > MAX_CELLS) {
            ops.skip(n);
            for (int j = 0; j < m; j++) {
                ops.insert(tokens.get(head + j));
            }
        } else {
            // Longest common subsequence of the middle parts, walked from the front.
            int[][] lcs = new int[n + 1][m + 1];
            // Filled from the back, so lcs[i][j] is the common subsequence length of the suffixes
            // starting at i and j; row n and column m stay 0.
            for (int i = n - 1; i >= 0; i--) {
                for (int j = m - 1; j >= 0; j--) {
                    lcs[i][j] = old.get(head + i).equals(tokens.get(head + j))
                            ? lcs[i + 1][j + 1] + 1
                            : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
            int i = 0;
            int j = 0;
            while (i < n || j < m) {
                if (i < n && j < m && old.get(head + i).equals(tokens.get(head + j))) {
                    ops.copy(1);
                    i++;
                    j++;
                } else if (i < n && (j >= m || lcs[i + 1][j] >= lcs[i][j + 1])) {
                    ops.skip(1);
                    i++;
                } else {
                    ops.insert(tokens.get(head + j));
                    j++;
                }
            }
        }
        ops.copy(tail);
        return ops.finish();
    }

    /**
     * Rebuilding that example from [a, b, c]: copy "a" (cursor 1), skip to 2, append "x", copy
     * "c", giving "axc".
     */
    public static String applyDelta(ArrayList previous, JsonArray delta) {
        StringBuilder out = new StringBuilder();
        int cursor = 0;
        for (JsonNode node : delta) {
            JsonValue op = (JsonValue) node;
            if (op.isQuoted()) {
                out.append(op.getText());
                continue;
            }
            // A number that is not quoted is a count; Ops never emits 0.
            int count = Integer.parseInt(op.getText());
            if (count > 0) {
                for (int k = 0; k < count; k++) {
                    out.append((String) previous.get(cursor + k));
                }
                cursor += count;
            } else {
                // count is negative here, so subtracting it moves the cursor forward past the
                // skipped tokens.
                cursor -= count;
            }
        }
        return out.toString();
    }

    /** Collects ops, merging runs of the same kind. */
    private static final class Ops {
        private final List<JsonNode> items = new ArrayList<>();
        private int run;
        private final StringBuilder text = new StringBuilder();

        void copy(int count) {
            if (count == 0) {
                return;
            }
            // A copy after a skip or an insert starts a new op; copies in a row add up into one
            // number.
            if (run < 0 || text.length() > 0) {
                flush();
            }
            run += count;
        }

        void skip(int count) {
            if (count == 0) {
                return;
            }
            if (run > 0 || text.length() > 0) {
                flush();
            }
            run -= count;
        }

        /**
         * Inserts in a row are joined into one string, which gives the same result because
         * applyDelta concatenates anyway.
         */
        void insert(String token) {
            if (run != 0) {
                flush();
            }
            text.append(token);
        }

        private void flush() {
            if (run != 0) {
                items.add(JsonNodes.ofNumber(run));
                run = 0;
            }
            if (text.length() > 0) {
                items.add(JsonNodes.ofString(text.toString()));
                text.setLength(0);
            }
        }

        JsonArray finish() {
            flush();
            return new JsonArray(items);
        }
    }

    /** RxJava's Exceptions.throwIfFatal: rethrows errors no code should swallow (VM errors, linkage errors). */
    public static void throwIfFatal(Throwable throwable) {
        // Any other throwable returns normally and is left to the caller.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /** Adds a header to the response. */
    public static void header(io.ktor.server.response.ApplicationResponse response, String name, String value) {
        response.getHeaders().append(name, value, false);
    }

    /**
     * As a merged Compose container composable taking a modifier and content (kind 1 of
     * DispatchFunction re-runs it): this renderer shows what content emits inside a box; the
     * modifier only chains.
     */
    public static void apply(UiModifier modifier, CoroutineBlock content, Renderer renderer, int changed) {
        // The content runs inside a box on the same renderer with its changed flags as 0.
        ComposeViews.box(() -> content.invoke(renderer, 0), renderer);
    }
}
