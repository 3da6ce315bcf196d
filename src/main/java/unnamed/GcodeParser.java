/*
 * Reads G-code text line by line and turns extruding moves into per-layer polylines for drawing,
 * with an estimated print time for each layer. Comment lines steer a ParseState: CHANGE_LAYER
 * closes the open path and layer, Z_HEIGHT sets the layer height, FEATURE decides whether later
 * moves are drawn, and the total layer count is taken once. Command lines move the tracked head
 * position along straight lines and arcs, switch positioning or extrusion mode, or reset the
 * extruder offset. At the end of input the open path and layer are flushed, and if the points
 * exceed pointLimit only every step-th layer keeps its paths.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class GcodeParser {
    // Feature names of model parts whose extrusion moves are drawn
    public static final List modelFeatures = ListOps.listOf(new String[]{"wall", "perimeter", "outer", "inner", "overhang"});
    // Feature names of moves that are never drawn, even inside a model feature
    public static final List auxiliaryFeatures = ListOps.listOf(new String[]{"prime tower", "wipe", "purge", "skirt", "brim", "flush"});
    /**
     * Point budget for the result, compared with the count of x,y pairs across all polylines of
     * all layers.
     */
    public final int pointLimit;

    public GcodeParser(int pointLimit) {
        this.pointLimit = pointLimit;
    }

    public final ParsedLayers parse(BufferedReader reader) {
        try {
            ParseState state = new ParseState();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() == 0) {
                    continue;
                }

                if (line.charAt(0) == ';') {
                    // Strip the leading ';' and spaces of the comment
                    char[] commentPrefix = {';', ' '};
                    int start = 0;
                    // Skips any run of ';' and spaces, so ';;  FEATURE: Wall' becomes 'FEATURE:
                    // Wall'.
                    while (start < line.length() && CharArrays.contains(commentPrefix, line.charAt(start))) {
                        start++;
                    }
                    String comment = line.substring(start);

                    if (IntParser.startsWith(comment, "CHANGE_LAYER", false)) {
                        // The open path is closed first so its points land in the layer being
                        // finished; the first CHANGE_LAYER only starts a layer, because none is
                        // open yet.
                        state.flushPath();
                        if (state.layerStarted) {
                            state.flushLayer();
                        }
                        state.layerStarted = true;
                        // The height stays unknown until a Z_HEIGHT comment follows, and timing
                        // restarts for the new layer.
                        state.layerZ = Float.NaN;
                        state.printTime = 0.0;
                    } else if (IntParser.startsWith(comment, "Z_HEIGHT:", false)) {
                        // Reads the text after the 9-character 'Z_HEIGHT:' prefix; a value that
                        // does not parse, or one seen before any layer has started, is ignored.
                        Number z = DoubleParser.parseNumber(StringOps.trim(comment.substring(9)).toString());
                        if (z != null) {
                            float zf = z.floatValue();
                            if (state.layerStarted) {
                                state.layerZ = zf;
                            }
                        }
                    } else if (IntParser.startsWith(comment, "FEATURE:", false)) {
                        // A new feature ends the previous feature's path, so a path never spans
                        // two features.
                        state.flushPath();
                        state.featureName = StringOps.trim(comment.substring(8)).toString().toLowerCase(Locale.ROOT);
                        // A feature is drawn when it names a model part and no auxiliary move
                        boolean drawable = false;
                        for (Object modelFeature : modelFeatures) {
                            // Matching is by substring on the lower-cased name, and the first
                            // model match decides: 'outer wall' is drawn, but 'wipe wall' matches
                            // 'wall' and is then switched off by 'wipe'.
                            if (StringOps.contains(state.featureName, (String) modelFeature, false)) {
                                drawable = true;
                                for (Object auxiliaryFeature : auxiliaryFeatures) {
                                    if (StringOps.contains(state.featureName, (String) auxiliaryFeature, false)) {
                                        drawable = false;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        state.drawable = drawable;
                    } else if (state.totalLayers == null && IntParser.startsWith(comment, "total layer number:", false)) {
                        state.totalLayers = IntParser.parseIntOrNull(StringOps.trim(StringOps.substringAfter(comment, ':')).toString());
                    }
                    continue;
                }

                // Drops a trailing ';' comment and the surrounding whitespace, so 'G1 X10 ; move'
                // becomes 'G1 X10'.
                String codeOnly = StringOps.trim(StringOps.substringBefore(line, ';')).toString();
                if (codeOnly.length() == 0) {
                    continue;
                }

                int space = StringOps.indexOf(codeOnly, ' ', 0, 6);
                // The command word is the text before the first space, or the whole line when it
                // has no space.
                String cmd = space < 0 ? codeOnly : codeOnly.substring(0, space);

                switch (cmd) {
                    case "G0":
                    case "G1": {
                        // A missing or non-positive F keeps the previous feed rate.
                        Double feed = GcodeParams.findParam(codeOnly, 'F');
                        if (feed != null) {
                            double feedValue = feed.doubleValue();
                            if (feedValue > 0.0) {
                                state.feedRate = feedValue;
                            }
                        }

                        Double x = GcodeParams.findParam(codeOnly, 'X');
                        Double y = GcodeParams.findParam(codeOnly, 'Y');
                        Double z = GcodeParams.findParam(codeOnly, 'Z');
                        float nx;
                        if (x != null) {
                            double value = x.doubleValue();
                            // In relative mode X is an offset from the current position rather
                            // than a coordinate.
                            nx = state.absolutePositioning ? (float) value : state.posX + (float) value;
                        } else {
                            nx = state.posX;
                        }

                        float ny;
                        if (y != null) {
                            double value = y.doubleValue();
                            ny = state.absolutePositioning ? (float) value : state.posY + (float) value;
                        } else {
                            ny = state.posY;
                        }

                        if (z != null) {
                            double value = z.doubleValue();
                            // Z only updates the tracked height; it plays no part in the distance
                            // or in drawing.
                            state.posZ = state.absolutePositioning ? (float) value : (float) value + state.posZ;
                        }

                        // Extruder change for this move, worked out by the state from the E
                        // parameter, which may be absent.
                        double eDelta = state.extrusionDelta(GcodeParams.findParam(codeOnly, 'E'));
                        // Planar travel only, so a move from (0,0) to (3,4) gives 5.
                        float dist = (float) Math.hypot(nx - state.posX, ny - state.posY);
                        // Moves that neither travel nor extrude take no time. Otherwise the longer
                        // of travel and extrusion is divided by the feed per second, so 5 mm at
                        // F3000 (50 mm/s) adds 0.1 s.
                        if (state.layerStarted && (dist > 0.0F || eDelta != 0.0)) {
                            // Feed rate is given per minute
                            state.printTime += Math.max(dist, Math.abs(eDelta)) / (state.feedRate / 60.0);
                        }

                        // Only a move that travels can extend or end a path; an extrude-only move
                        // leaves the open path as it is.
                        if (dist > 0.0F) {
                            // An extruding move in a drawn feature appends its end point. Travel,
                            // or a move in a non-drawn feature, ends the path so the next
                            // extrusion starts a new polyline.
                            if (eDelta > 0.0 && state.layerStarted && state.drawable) {
                                state.addPoint(nx, ny);
                            } else {
                                state.flushPath();
                            }
                        }

                        // The position advances even when nothing is drawn, so later relative
                        // moves and arcs start from the right place.
                        state.posX = nx;
                        state.posY = ny;
                        break;
                    }
                    case "G2":
                    case "G3": {
                        // G2 turns clockwise and G3 counter-clockwise.
                        boolean clockwise = cmd.equals("G2");
                        Double feed = GcodeParams.findParam(codeOnly, 'F');
                        if (feed != null) {
                            double feedValue = feed.doubleValue();
                            if (feedValue > 0.0) {
                                state.feedRate = feedValue;
                            }
                        }

                        Double x = GcodeParams.findParam(codeOnly, 'X');
                        Double y = GcodeParams.findParam(codeOnly, 'Y');
                        float nx;
                        if (x != null) {
                            double value = x.doubleValue();
                            nx = state.absolutePositioning ? (float) value : state.posX + (float) value;
                        } else {
                            nx = state.posX;
                        }

                        float ny;
                        if (y != null) {
                            double value = y.doubleValue();
                            ny = state.absolutePositioning ? (float) value : (float) value + state.posY;
                        } else {
                            ny = state.posY;
                        }

                        // Arc centre is given relative to the start point
                        Double i = GcodeParams.findParam(codeOnly, 'I');
                        float cx = state.posX + (i != null ? (float) i.doubleValue() : 0.0F);
                        Double j = GcodeParams.findParam(codeOnly, 'J');
                        float cy = state.posY + (j != null ? (float) j.doubleValue() : 0.0F);
                        double eDelta = state.extrusionDelta(GcodeParams.findParam(codeOnly, 'E'));
                        // The radius is the start point's distance from the centre; the end
                        // point's own distance is not used.
                        float radius = (float) Math.hypot(state.posX - cx, state.posY - cy);
                        double startAngle = Math.atan2(state.posY - cy, state.posX - cx);
                        // The raw angle difference lies in (-2π, 2π) and is shifted so clockwise
                        // sweeps are negative and counter-clockwise ones positive; for example, a
                        // clockwise raw +π/2 becomes -3π/2.
                        double sweep = Math.atan2(ny - cy, nx - cx) - startAngle;
                        if (clockwise) {
                            if (sweep >= 0.0) {
                                sweep -= 2 * Math.PI;
                            }
                        } else if (sweep <= 0.0) {
                            sweep += 2 * Math.PI;
                        }

                        // Same start and end point means a full circle
                        if (Math.abs(nx - state.posX) < 1e-06F && Math.abs(ny - state.posY) < 1e-06F) {
                            sweep = clockwise ? -(2 * Math.PI) : 2 * Math.PI;
                        }

                        // A quarter turn at radius 10 gives an arc length of about 15.7.
                        double arcLength = Math.abs(sweep) * radius;
                        if (state.layerStarted) {
                            state.printTime += Math.max(arcLength, Math.abs(eDelta)) / (state.feedRate / 60.0);
                        }

                        if (eDelta > 0.0 && state.layerStarted && state.drawable) {
                            // One segment per unit of arc length, between 1 and 64
                            int arcSegs = MathClamp.clamp((int) Math.ceil(arcLength / 1.0), 1, 64);
                            // Interior points sit at equal angle steps, and the exact end point is
                            // added last so rounding never moves it; a length of 15.7 gives 16
                            // segments, which is 15 interior points plus the end.
                            for (int segment = 1; segment < arcSegs; segment++) {
                                double angle = segment * sweep / arcSegs + startAngle;
                                state.addPoint((float) (Math.cos(angle) * radius + cx), (float) (Math.sin(angle) * radius + cy));
                            }
                            state.addPoint(nx, ny);
                        } else {
                            state.flushPath();
                        }

                        state.posX = nx;
                        state.posY = ny;
                        break;
                    }
                    case "G90":
                        state.absolutePositioning = true;
                        break;
                    case "G91":
                        state.absolutePositioning = false;
                        break;
                    case "G92": {
                        Double e = GcodeParams.findParam(codeOnly, 'E');
                        if (e != null) {
                            // Only the extruder reference is reset; X, Y and Z stay as they were.
                            state.extruderOffset = e.doubleValue();
                        }
                        break;
                    }
                    case "M82":
                        state.absoluteExtrusion = true;
                        break;
                    case "M83":
                        state.absoluteExtrusion = false;
                        break;
                    // Other commands are ignored.
                    default:
                        break;
                }
            }

            // End of input closes the open path and layer, as CHANGE_LAYER would.
            state.flushPath();
            if (state.layerStarted) {
                state.flushLayer();
            }

            ArrayList layers = state.layers;
            int totalPoints = 0;
            // Each polyline stores x,y pairs, so its point count is half its array length.
            for (LayerPath layer : (ArrayList<LayerPath>) layers) {
                Iterator paths = layer.polylines.iterator();
                int sum = 0;
                while (paths.hasNext()) {
                    sum += ((float[]) paths.next()).length / 2;
                }
                totalPoints += sum;
            }

            int pointLimit = this.pointLimit;
            // Thinning needs at least two layers; a single oversized layer is returned whole.
            if (totalPoints > pointLimit && layers.size() >= 2) {
                // Keep the paths of every step-th layer and of the last layer only
                int step = 2;
                // The step is how many times over the limit the points are, and at least 2. For
                // example, 250000 points with a limit of 100000 gives step 3, which keeps layers
                // 3, 6, 9 and so on, plus the last.
                int needed = (int) Math.ceil((double) totalPoints / pointLimit);
                if (needed >= 2) {
                    step = needed;
                }

                ArrayList sampled = new ArrayList<>(CollectionOps.sizeHint(layers, 10));
                int index = 0;
                for (Object item : layers) {
                    int next = index + 1;
                    LayerPath part = (LayerPath) item;
                    if (next % step != 0 && index != layers.size() - 1) {
                        // A dropped layer keeps its height and time but loses its paths, so the
                        // layer list and timing stay complete.
                        part = new LayerPath(part.z, part.t, EmptyListHolder.INSTANCE);
                    }
                    sampled.add(part);
                    index = next;
                }
                return new ParsedLayers(sampled, step, state.totalLayers);
            }

            // Under the limit every layer keeps its paths and the step is 1.
            return new ParsedLayers(layers, 1, state.totalLayers);
        } catch (Throwable thrown) {
            // Any failure, including an IOException from readLine, propagates unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable be thrown unchanged; the return type only
        // lets callers write 'throw'.
        throw (T) thrown;
    }
}
