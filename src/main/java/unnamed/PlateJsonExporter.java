/*
 * Turns the G-code of one plate, read from a zip archive, into a gzip-compressed JSON file of
 * layer polylines, cached in a directory. getOrCreateLayerJson reuses the cached file while it is
 * at least as new as the source. Otherwise it rebuilds the file under a lock shared per cache
 * name, writing a .part file first and then moving it into place. writePlateJson parses the G-code
 * and computes the XY bounding box, its center, the largest distance from the center and the top
 * layer height. It then streams the JSON, writing point coordinates as integer offsets from the
 * center in hundredths.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class PlateJsonExporter {
    /**
     * Maps each cache base name to its lock object. Entries are added and never removed, so every
     * distinct name keeps one lock for the life of the process.
     */
    public static final ConcurrentHashMap fileLocks = new ConcurrentHashMap();

    /**
     * Scales by 100, rounds to an int and divides back, e.g. 3.14159f becomes 314.159, rounds to
     * 314 and returns 3.14.
     */
    public static double roundToHundredths(float f) {
        return Paint2.roundToInt(f * 100.0f) / 100.0d;
    }

    public static File getOrCreateLayerJson(File source, long stamp, int plate, String filamentsJson, File cacheDir, int maxPoints) {
        // The name joins stamp, plate and maxPoints, so each combination gets its own file and
        // lock, e.g. stamp 42, plate 1 and maxPoints 5000 give layers-v1-42-1-5000.json.gz.
        String baseName = "layers-v1-" + stamp + "-" + plate + "-" + maxPoints;
        File target = new File(cacheDir, baseName.concat(".json.gz"));
        // Fast path without locking: an existing target whose modification time is not older than
        // the source is returned as is.
        if (target.isFile() && target.lastModified() >= source.lastModified()) {
            return target;
        }
        ConcurrentHashMap concurrentHashMap = fileLocks;
        // Two threads may each create a lock object. putIfAbsent keeps only the first, and the
        // other thread adopts it, so all callers for one name synchronize on the same object.
        Object lock = concurrentHashMap.get(baseName);
        if (lock == null) {
            lock = new Object();
            Object existing = concurrentHashMap.putIfAbsent(baseName, lock);
            if (existing != null) {
                lock = existing;
            }
        }
        synchronized (lock) {
            // Checked again under the lock, because another thread may have written the file while
            // this one waited; in that case nothing is rewritten.
            if (!target.isFile() || target.lastModified() < source.lastModified()) {
                cacheDir.mkdirs();
                // Output goes to a .part file, so the unlocked fast path never sees a half-written
                // target under the final name.
                File partFile = new File(cacheDir, baseName.concat(".json.gz.part"));
                writePlateJson(source, plate, filamentsJson, maxPoints, partFile);
                // renameTo may fail depending on the platform and file system. The fallback copies
                // the content to the target and then removes the part file.
                if (!partFile.renameTo(target)) {
                    PathParsers.copyFile(partFile, target);
                    partFile.delete();
                }
            }
        }
        return target;
    }

    /**
     * file is the zip archive and out the destination. Any throwable, including checked I/O
     * exceptions, leaves through rethrow without being wrapped.
     */
    public static void writePlateJson(File file, int plate, String filamentsJson, int maxPoints, File out) {
        try {
            ZipFile zipFile = new ZipFile(file);
            ParsedLayers parsedLayers;
            try {
                // The G-code of plate N is expected at Metadata/plate_N.gcode; if that entry is
                // missing, the export fails with PlateExportException.
                ZipEntry entry = zipFile.getEntry("Metadata/plate_" + plate + ".gcode");
                if (entry == null) {
                    throw new PlateExportException("Plate " + plate + " ohne G-Code (keine Druckdatei)");
                }
                GcodeParser gcodeParser = new GcodeParser(maxPoints);
                InputStream inputStream = zipFile.getInputStream(entry);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, CharsetHolder.DEFAULT);
                // The entry is read as text in CharsetHolder.DEFAULT through a 64 KiB buffer, and
                // GcodeParser, built with maxPoints, returns the layers and metadata.
                parsedLayers = gcodeParser.parse(new BufferedReader(inputStreamReader, 65536));
            } catch (Throwable th) {
                // If parsing throws, the zip is still closed, and the parse error stays the
                // exception that propagates.
                CloseSupport.closeFinally(zipFile, th);
                throw th;
            }
            ArrayList list = (ArrayList) parsedLayers.layers;
            // The archive is closed as soon as parsing ends; everything after this works on the
            // parsed layers in memory.
            zipFile.close();
            // A plate whose G-code yields no layers is rejected before any output file is created.
            if (list.isEmpty()) {
                throw new PlateExportException(StringFormat.surround(plate, "Plate ", ": G-Code ohne Schichten"));
            }
            Iterator it = list.iterator();
            // The bounds start inverted, with minimums at Float.MAX_VALUE and maximums at its
            // negative, so the first point sets all four. If there are no points they stay
            // inverted.
            float maxX = -3.4028235E38f;
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = -3.4028235E38f;
            while (it.hasNext()) {
                for (float[] path : (List<float[]>) ((LayerPath) it.next()).polylines) {
                    // Each polyline is a flat array of x,y pairs. lastElement gives the last x
                    // index of the stride-2 walk, e.g. a 6-float path visits 0, 2 and 4, and a
                    // negative result skips the path.
                    int last = Progressions.lastElement(0, path.length - 1, 2);
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            minX = Math.min(minX, path[index]);
                            maxX = Math.max(maxX, path[index]);
                            int next = index + 1;
                            minY = Math.min(minY, path[next]);
                            maxY = Math.max(maxY, path[next]);
                            if (index == last) {
                                break;
                            }
                            index += 2;
                        }
                    }
                }
            }
            // Bounds that are still inverted mean no layer had a single point, so the export
            // fails.
            if (minX > maxX) {
                throw new PlateExportException(StringFormat.surround(plate, "Plate ", ": keine Wände im G-Code"));
            }
            // The center is the midpoint of the bounding box, e.g. x from 10 to 30 gives 20. Every
            // written coordinate is relative to it.
            float centerX = (minX + maxX) / 2.0f;
            float centerY = (minY + maxY) / 2.0f;
            Iterator it2 = list.iterator();
            // A second pass is needed because the center is only known after the first. rMax
            // starts at 1, so it never drops below 1, e.g. point (23, 24) with center (20, 20)
            // gives hypot(3, 4) = 5.
            double rMax = 1.0d;
            while (it2.hasNext()) {
                for (float[] path : (List<float[]>) ((LayerPath) it2.next()).polylines) {
                    int last = Progressions.lastElement(0, path.length - 1, 2);
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            rMax = Math.max(rMax, Math.hypot(path[index] - centerX, path[index + 1] - centerY));
                            if (index == last) {
                                break;
                            }
                            index += 2;
                        }
                    }
                }
            }
            Iterator it3 = list.iterator();
            if (it3.hasNext()) {
                // height ends as the largest z of any layer, not the z of the last one.
                float height = ((LayerPath) it3.next()).z;
                while (it3.hasNext()) {
                    height = Math.max(height, ((LayerPath) it3.next()).z);
                }
                // Output chain: file, then a 64 KiB buffer, then gzip compression, then a text
                // writer in CharsetHolder.DEFAULT with its own 64 KiB buffer.
                FileOutputStream fileOutputStream = new FileOutputStream(out);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 65536);
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(bufferedOutputStream);
                try {
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gzipOutputStream, CharsetHolder.DEFAULT);
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 65536);
                    try {
                        // unit 0.01 declares that the integer coordinates in data are hundredths
                        // of the source units.
                        bufferedWriter.write("{\"version\":1,\"plate\":" + plate + ",\"source\":\"gcode\",\"unit\":0.01");
                        int size = list.size();
                        int layerStride = parsedLayers.layerStride;
                        Iterator it4 = list.iterator();
                        // A separate pass totals the points before data is written, counting half
                        // the floats of each path, e.g. paths of 6 and 4 floats add 3 + 2 = 5.
                        int pointCount = 0;
                        while (it4.hasNext()) {
                            Iterator pathIterator = ((LayerPath) it4.next()).polylines.iterator();
                            int layerPoints = 0;
                            while (pathIterator.hasNext()) {
                                layerPoints += ((float[]) pathIterator.next()).length / 2;
                            }
                            pointCount += layerPoints;
                        }
                        bufferedWriter.write(",\"layers\":" + size + ",\"layerStride\":" + layerStride + ",\"points\":" + pointCount + ",\"maxPoints\":" + maxPoints);
                        // headerTotalLayers is written only when the parser produced a value.
                        Integer num = (Integer) parsedLayers.headerTotalLayers;
                        if (num != null) {
                            bufferedWriter.write(",\"headerTotalLayers\":" + num.intValue());
                        }
                        // Center, bounds, rMax and height are all written rounded to hundredths.
                        double roundedCenterX = roundToHundredths(centerX);
                        double roundedCenterY = roundToHundredths(centerY);
                        double roundedMinX = roundToHundredths(minX);
                        double roundedMaxX = roundToHundredths(maxX);
                        double roundedMinY = roundToHundredths(minY);
                        StringBuilder sb = new StringBuilder(",\"center\":[");
                        sb.append(roundedCenterX);
                        sb.append(",");
                        sb.append(roundedCenterY);
                        sb.append("],\"bounds\":{\"minX\":");
                        sb.append(roundedMinX);
                        sb.append(",\"maxX\":");
                        sb.append(roundedMaxX);
                        sb.append(",\"minY\":");
                        sb.append(roundedMinY);
                        sb.append(",\"maxY\":");
                        sb.append(roundToHundredths(maxY));
                        sb.append("}");
                        bufferedWriter.write(sb.toString());
                        bufferedWriter.write(",\"rMax\":" + roundToHundredths((float) rMax) + ",\"height\":" + roundToHundredths(height));
                        String filaments;
                        // The caller's filaments text goes in verbatim only when its trimmed form
                        // starts with "["; null or any other text becomes an empty array, so the
                        // field always holds an array.
                        if (filamentsJson != null) {
                            if (IntParser.startsWith(StringTrimming.trim(filamentsJson).toString(), "[", false)) {
                                filaments = filamentsJson;
                            } else {
                                filaments = null;
                            }
                            if (filaments == null) {
                                filaments = "[]";
                            }
                        } else {
                            filaments = "[]";
                        }
                        bufferedWriter.write(",\"filaments\":" + filaments);
                        bufferedWriter.write(",\"data\":[");
                        Iterator it5 = list.iterator();
                        int layerIndex = 0;
                        while (it5.hasNext()) {
                            Object next = it5.next();
                            int nextLayerIndex = layerIndex + 1;
                            // The counter going negative means the int index wrapped around; that
                            // case goes to throwIndexOverflow.
                            if (layerIndex < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            LayerPath layerPath = (LayerPath) next;
                            // A comma goes before every layer except the first, keeping the JSON
                            // array valid; the same pattern is used for paths and points below.
                            if (layerIndex > 0) {
                                bufferedWriter.write(",");
                            }
                            // z is rounded to hundredths and t to tenths, e.g. t 12.34 gives
                            // 123.4, rounds to 123 and is written as 12.3.
                            bufferedWriter.write("{\"z\":" + roundToHundredths(layerPath.z) + ",\"t\":" + (Paint2.roundToInt(layerPath.t * 10.0f) / 10.0d) + ",\"p\":[");
                            Iterator it6 = layerPath.polylines.iterator();
                            int pathIndex = 0;
                            while (it6.hasNext()) {
                                Object next2 = it6.next();
                                int nextPathIndex = pathIndex + 1;
                                if (pathIndex < 0) {
                                    CollectionChecks.throwIndexOverflow();
                                    throw null;
                                }
                                float[] path = (float[]) next2;
                                if (pathIndex > 0) {
                                    bufferedWriter.write(",");
                                }
                                bufferedWriter.write("[");
                                int last = Progressions.lastElement(0, path.length - 1, 2);
                                if (last >= 0) {
                                    int index = 0;
                                    while (true) {
                                        if (index > 0) {
                                            bufferedWriter.write(",");
                                        }
                                        // Each coordinate is written as an integer offset from the
                                        // center in hundredths, e.g. x 21.237 with center 20 gives
                                        // 123.7 and is written as 124.
                                        bufferedWriter.write(String.valueOf(Paint2.roundToInt((path[index] - centerX) * 100.0f)));
                                        bufferedWriter.write(",");
                                        bufferedWriter.write(String.valueOf(Paint2.roundToInt((path[index + 1] - centerY) * 100.0f)));
                                        if (index == last) {
                                            break;
                                        }
                                        index += 2;
                                    }
                                }
                                bufferedWriter.write("]");
                                pathIndex = nextPathIndex;
                            }
                            bufferedWriter.write("]}");
                            layerIndex = nextLayerIndex;
                        }
                        // Closes the data array and the top-level object that was opened in the
                        // header.
                        bufferedWriter.write("]}");
                    } catch (Throwable th) {
                        CloseSupport.closeFinally(bufferedWriter, th);
                        throw th;
                    }
                    // Closing the writer flushes its buffered text into the gzip stream. Without
                    // this, the output would be truncated and not a complete gzip file.
                    bufferedWriter.close();
                } catch (Throwable th) {
                    CloseSupport.closeFinally(gzipOutputStream, th);
                    throw th;
                }
                gzipOutputStream.close();
                return;
            }
            Log3.throwEmpty();
        } catch (Throwable th) {
            // Whatever was thrown, checked or not, propagates as is through rethrow.
            throw rethrow(th);
        }
    }

    // lets checked exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
