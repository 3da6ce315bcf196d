package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Turns G-code text into extrusion segments grouped by object name and tool, keeping only every
 * layerSkip-th layer.
 */
public final class GcodeLayerParser {
   /**
    * Entries must be lower case: feature names are trimmed and lower-cased before they are looked
    * up here.
    */
   public static final Set defaultSkippedFeatures = HexEncoder.setOf(
      new String[]{
         "sparse infill", "internal solid infill", "prime tower", "custom", "support", "support interface", "support transition", "ironing", "wipe tower"
      }
   );
   public final Set skippedFeatures;

   public GcodeLayerParser() {
      this.skippedFeatures = defaultSkippedFeatures;
   }

   /**
    * layerSkip must not be zero, or the first extruding move after a layer marker throws
    * ArithmeticException. Moves before the first "; CHANGE_LAYER" are never recorded, because
    * layerIndex is still 0.
    */
   public final GcodeModel parseLayers(BufferedReader reader, int layerSkip) throws IOException {
      boolean isRelativeExtrusion = false;
      int currentTool = 0;
      boolean isAbsolutePosition = true;
      float currentX = 0.0F;
      float currentY = 0.0F;
      float currentZ = 0.0F;
      double currentE = 0.0;
      int layerIndex = 0;
      String labelFallback = "";
      boolean objectTracking = false;
      String currentObject = null;
      // Insertion order decides the order of the returned paths.
      Map segmentsByKey = new LinkedHashMap();

      while (true) {
         String line = reader.readLine();
         if (line == null) {
            Map activeLayers = new LinkedHashMap();

            // Empty buckets are dropped. Once any "start printing object" marker has been seen,
            // moves outside an object (empty name) are dropped as well.
            for (Map.Entry entry : (Set<Map.Entry>)segmentsByKey.entrySet()) {
               KeyPair bucketKey = (KeyPair)entry.getKey();
               LayerSegments segments = (LayerSegments)entry.getValue();
               if (segments.count > 0) {
                  CharSequence objectName = (CharSequence)bucketKey.first;
                  if (!objectTracking || objectName.length() > 0) {
                     activeLayers.put(entry.getKey(), entry.getValue());
                  }
               }
            }

            List paths = new ArrayList(activeLayers.size());

            for (Map.Entry entry : (Set<Map.Entry>)activeLayers.entrySet()) {
               KeyPair bucketKey = (KeyPair)entry.getKey();
               LayerSegments segments = (LayerSegments)entry.getValue();
               String objectLabel = (String)bucketKey.first;
               // An empty name means the moves were made outside any object block.
               if (objectLabel.length() == 0) {
                  objectLabel = "plate";
               }

               int toolIndex = ((Number)bucketKey.second).intValue();
               FloatList floats = segments.floats;
               // Copies only the used part of the backing arrays.
               float[] coords = Arrays.copyOf((float[])floats.values, floats.size);
               IntList ints = segments.ints;
               int[] colors = Arrays.copyOf(ints.buffer, ints.count);
               // Tools are stored one-based, so T0 becomes 1.
               paths.add(new ExtrusionPath(objectLabel, toolIndex + 1, coords, colors));
            }

            return new GcodeModel(layerIndex, layerSkip, paths);
         }

         if (line.length() != 0) {
            if (line.charAt(0) == ';') {
               if (IntParser.startsWith(line, "; CHANGE_LAYER", false)) {
                  layerIndex++;
               } else if (IntParser.startsWith(line, "; FEATURE:", false)) {
                  // "; FEATURE:" is 10 characters long, so only the feature name is left.
                  String feature = StringUtils.trim(line.substring(10)).toString();
                  feature = feature.toLowerCase(Locale.ROOT);
                  labelFallback = feature;
               } else if (IntParser.startsWith(line, "; start printing object", false)) {
                  String objectName = StringUtils.trim(StringUtils.substringAfter(line, ':')).toString();
                  currentObject = objectName;
                  objectTracking = true;
               } else if (IntParser.startsWith(line, "; stop printing object", false)) {
                  // Moves after this go to the bucket with the empty name until the next start
                  // marker.
                  currentObject = null;
               }
            } else {
               // Drops any trailing comment before the command word is read.
               String trimmed = StringUtils.trim(StringUtils.substringBefore(line, ';')).toString();
               if (trimmed.length() == 0) {
                  continue;
               }

               int spaceIndex = StringUtils.indexOf(trimmed, ' ', 0, 6);
               String command;
               if (spaceIndex < 0) {
                  command = trimmed;
               } else {
                  command = trimmed.substring(0, spaceIndex);
               }

               // The hash codes are those of the command strings, e.g. "G0" = 71*31+48 = 2249 and
               // "G90" = 70046. equals is still checked because other strings can share a hash,
               // and a failed check falls through to the tool test.
               switch (command.hashCode()) {
                  case 2249:
                  case 2250:
                  case 2251:
                  case 2252:
                     if (!command.equals("G0") && !command.equals("G1") && !command.equals("G2") && !command.equals("G3")) {
                        break;
                     }

                     // An axis that is missing keeps its current value.
                     Number xNum = ExceptionUtils.parseNumber(trimmed, 'X');
                     Number yNum = ExceptionUtils.parseNumber(trimmed, 'Y');
                     Number zNum = ExceptionUtils.parseNumber(trimmed, 'Z');
                     Number eVal = ExceptionUtils.parseNumber(trimmed, 'E');
                     float newX;
                     if (xNum != null) {
                        newX = xNum.floatValue();
                        // In G91 mode X and Y are offsets from the current position.
                        if (!isAbsolutePosition) {
                           newX += currentX;
                        }
                     } else {
                        newX = currentX;
                     }

                     float newY;
                     if (yNum != null) {
                        newY = yNum.floatValue();
                        if (!isAbsolutePosition) {
                           newY += currentY;
                        }
                     } else {
                        newY = currentY;
                     }

                     // Z is applied before recording, so this move's segment is drawn at the new
                     // height.
                     if (zNum != null) {
                        double z = zNum.doubleValue();
                        if (isAbsolutePosition) {
                           currentZ = (float)z;
                        } else {
                           currentZ += (float)z;
                        }
                     }

                     // In M82 mode E is cumulative, so the amount is the difference: with currentE
                     // 5.0, E5.4 gives 0.4.
                     double extrusionAmount;
                     if (eVal == null) {
                        extrusionAmount = 0.0;
                     } else if (isRelativeExtrusion) {
                        extrusionAmount = eVal.doubleValue();
                     } else {
                        extrusionAmount = eVal.doubleValue() - currentE;
                     }

                     // currentE always holds the running total, so switching from M83 back to M82
                     // continues from the right value.
                     double nextE;
                     if (eVal == null) {
                        nextE = currentE;
                     } else if (isRelativeExtrusion) {
                        nextE = eVal.doubleValue() + currentE;
                     } else {
                        nextE = eVal.doubleValue();
                     }

                     // A move is recorded only if it pushes filament and changes X or Y, in a kept
                     // layer (layerSkip 3 keeps 3, 6, 9) and outside skipped features.
                     if (extrusionAmount > 0.0
                        && (newX != currentX || newY != currentY)
                        && layerIndex > 0
                        && layerIndex % layerSkip == 0
                        && !this.skippedFeatures.contains(labelFallback)) {
                        String key = currentObject != null ? currentObject : "";
                        Integer tool = currentTool;
                        KeyPair bucketKey = new KeyPair(key, tool);
                        Object movableBucket = segmentsByKey.get(bucketKey);
                        if (movableBucket == null) {
                           movableBucket = new LayerSegments();
                           segmentsByKey.put(bucketKey, movableBucket);
                        }

                        LayerSegments bucket = (LayerSegments)movableBucket;
                        if (command.equals("G2") || command.equals("G3")) {
                           Float arcI = null;
                           Number iNum = ExceptionUtils.parseNumber(trimmed, 'I');
                           Float arcJ = null;
                           if (iNum != null) {
                              arcI = iNum.floatValue();
                           }

                           Number jNum = ExceptionUtils.parseNumber(trimmed, 'J');
                           if (jNum != null) {
                              arcJ = jNum.floatValue();
                           }

                           if (arcI != null && arcJ != null) {
                              float centerX = currentX + arcI;
                              float centerY = currentY + arcJ;
                              boolean clockwise = command.equals("G2");
                              float radiusSq = (currentX - centerX) * (currentX - centerX) + (currentY - centerY) * (currentY - centerY);
                              float radius = (float)Math.sqrt(radiusSq);
                              double startAngle = Math.atan2((double)(currentY - centerY), (double)(currentX - centerX));
                              double endAngle = Math.atan2((double)(newY - centerY), (double)(newX - centerX));
                              double angle = endAngle - startAngle;
                              // G2 needs a negative sweep and G3 a positive one, so equal start
                              // and end angles give a full circle.
                              if (clockwise) {
                                 if (angle >= 0.0) {
                                    angle -= 6.283185307179586;
                                 }
                              } else if (angle <= 0.0) {
                                 angle += 6.283185307179586;
                              }

                              // approximate the arc with chords of about one unit, between 1 and 64 of them
                              double arcLength = Math.abs(angle) * (double)radius;
                              double segmentLength = 1.0;
                              // With radius 10 and a quarter turn, the length is about 15.7, which
                              // gives 16 chords.
                              int segmentCount = (int)Math.ceil(arcLength / segmentLength);
                              segmentCount = MathClamp.clamp(segmentCount, 1, 64);
                              int idx = 1;

                              while (true) {
                                 if (idx > segmentCount) {
                                    break;
                                 }

                                 KeyPair pt;
                                 // The last chord ends exactly at the commanded point rather than
                                 // at a value computed with cos and sin.
                                 if (idx == segmentCount) {
                                    pt = new KeyPair(newX, newY);
                                 } else {
                                    double segAngle = startAngle + angle * idx / segmentCount;
                                    float pointX = (float)(centerX + radius * Math.cos(segAngle));
                                    float pointY = (float)(centerY + radius * Math.sin(segAngle));
                                    pt = new KeyPair(pointX, pointY);
                                 }

                                 float segX = ((Number)pt.first).floatValue();
                                 float segY = ((Number)pt.second).floatValue();
                                 bucket.add(currentX, currentY, segX, segY, currentZ);
                                 if (idx == segmentCount) {
                                    break;
                                 }

                                 idx++;
                                 // Each chord starts where the previous one ended.
                                 currentX = segX;
                                 currentY = segY;
                              }
                           } else {
                              bucket.add(currentX, currentY, newX, newY, currentZ);
                           }
                        } else {
                           bucket.add(currentX, currentY, newX, newY, currentZ);
                        }
                     }

                     // Position and E advance even for moves that are not recorded, so later
                     // differences stay correct.
                     currentX = newX;
                     currentY = newY;
                     currentE = nextE;
                     continue;
                  case 70046:
                     if (command.equals("G90")) {
                        isAbsolutePosition = true;
                        continue;
                     }
                     break;
                  case 70047:
                     if (command.equals("G91")) {
                        isAbsolutePosition = false;
                        continue;
                     }
                     break;
                  case 70048:
                     if (command.equals("G92")) {
                        // Only E is reset; any X, Y or Z values in G92 are ignored.
                        Number eResetVal = ExceptionUtils.parseNumber(trimmed, 'E');
                        if (eResetVal != null) {
                           currentE = eResetVal.doubleValue();
                        }
                        continue;
                     }
                     break;
                  case 75783:
                     if (command.equals("M82")) {
                        isRelativeExtrusion = false;
                        continue;
                     }
                     break;
                  case 75784:
                     if (command.equals("M83")) {
                        isRelativeExtrusion = true;
                        continue;
                     }
               }

               // A tool number of 64 or more, or a null parse result, leaves the current tool
               // unchanged.
               if (command.length() > 1 && command.charAt(0) == 'T') {
                  Number toolNum = IntParser.parse(10, command.substring(1));
                  Number toolIdx = toolNum;
                  if (toolNum != null) {
                     if (toolNum.intValue() >= 64) {
                        toolIdx = null;
                     }

                     if (toolIdx != null) {
                        currentTool = toolIdx.intValue();
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * source.open must return a fresh reader on every call, because the file may be read several
    * times.
    */
   public final GcodeModel parseFile(ReaderSource source) throws IOException {
      Object opened = source.open();
      BufferedReader reader = (BufferedReader)opened;

      GcodeModel first;
      try {
         // On failure the reader is closed with the error attached; on success it is closed below.
         first = this.parseLayers(reader, 1);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            Closeables.closeSuppressed(opened, e);
         }
      }

      reader.close();
      GcodeModel result = first;

      // re-parse with a coarser layer step until the model is small enough
      while (result.estimateSize() > 400000) {
         int currentLayers = result.next;
         if (currentLayers >= result.limit) {
            break;
         }

         // With index 200 and an estimated size of 1,000,000, this gives
         // ceil(200*1,000,000/400,000) = 500, which is above 201.
         int neededLayerSkip = Math.max(
            currentLayers + 1, (int)Math.ceil((double)currentLayers * (double)result.estimateSize() / 400000.0)
         );
         Object reopened = source.open();
         BufferedReader reader2 = (BufferedReader)reopened;

         try {
            result = this.parseLayers(reader2, neededLayerSkip);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               Closeables.closeSuppressed(reopened, e);
            }
         }

         reader2.close();
      }

      return result;
   }
}
