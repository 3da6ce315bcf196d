/*
 * Estimates a mass from a material name and an optional size: the size gives a radius, and the
 * name is resolved to a key in densities. The key is resolved first through aliases, then through
 * an exact density key, then through the first sorted density key that prefixes the upper-cased
 * name. A missing or unmatched material falls back to density 1.24.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class MaterialDensityTable {

    public final double baseValue;
    public final double defaultSize;
    public final Map densities;
    public final Map aliases;

    /**
     * Argument order differs from field order: defaultSize comes before baseValue, and only three
     * of the maps are stored.
     */
    public MaterialDensityTable(
            double defaultSize,
            double baseValue,
            Map densities,
            Map unused,
            Map aliases
    ) {
        super();
        this.defaultSize = defaultSize;
        this.baseValue = baseValue;
        this.densities = densities;
        this.aliases = aliases;
    }

    public final double calculateMass(String rawName, Double size) {
        // The radius is size divided by 20, with defaultSize when size is null; size 1.75 gives r
        // 0.0875.
        double r = (size != null ? size : defaultSize) / 20.0;
        Map densities = this.densities;

        String material = null;

        if (rawName != null) {
            String key = i05.S0(rawName).toString();

            if (key != null) {
                Object altKey = null;
                String fallbackKey = null;

                // An empty key after i05.S0 is treated like a null name and ends with the 1.24
                // default.
                if (key.length() <= 0) {
                    key = null;
                }

                if (key != null) {

                    // The alias scan runs first and stops at the first entry whose key
                    // IntParser.textEquals accepts against the name.
                    Iterator altIter = aliases.entrySet().iterator();
                    String altKey2 = null;


                    while (true) {
                        if (!altIter.hasNext()) {
                            altKey = null;
                            break;
                        }
                        Object next = altIter.next();
                        if (IntParser.textEquals((String) ((Map.Entry) next).getKey(), key, true)) {
                            altKey = next;
                            break;
                        }
                    }


                    Map.Entry altEntry = (Map.Entry) altKey;
                    // An alias match replaces the key with the alias value, which is used without
                    // checking that densities contains it.
                    if (altEntry != null) {
                        altKey2 = (String) altEntry.getValue();
                        key = altKey2;
                    } else {
                        // Without an alias, a density key accepted by textEquals is used as it is
                        // stored.
                        Iterator keyIter = ((Iterable) densities.keySet()).iterator();


                        while (true) {
                            if (!keyIter.hasNext()) {
                                altKey2 = null;
                                break;
                            }
                            Object k = keyIter.next();
                            if (IntParser.textEquals((String) k, key, true)) {
                                altKey2 = (String) k;
                                break;
                            }
                        }

                        if (altKey2 != null) {
                            key = altKey2;
                        } else {
                            // The sort fixes which key wins when several could match, because the
                            // loop stops at the first key that prefixes the upper-cased name.
                            Iterator sortedIter = CollectionSorter.sortedWith((Iterable) densities.keySet(), new FileNameComparator((byte) 0x19)).iterator();


                            while (true) {
                                if (!sortedIter.hasNext()) {
                                    fallbackKey = null;
                                    break;
                                }
                                Object next = sortedIter.next();
                                // The name is upper-cased with Locale.ROOT so the result does not
                                // depend on the device locale.
                                String upperKey = key.toUpperCase(Locale.ROOT);
                                upperKey.getClass();
                                if (IntParser.startsWith(upperKey, (String) next, false)) {
                                    fallbackKey = (String) next;
                                    break;
                                }
                            }

                            // With no prefix match, the upper-cased name itself becomes the key,
                            // and an absent entry later falls back to 1.24.
                            if (fallbackKey == null) {
                                key = key.toUpperCase(Locale.ROOT);
                                key.getClass();
                            } else {
                                key = fallbackKey;
                            }
                        }
                    }

                    material = key;
                }
            }
        }

        double density;
        if (material != null) {
            Object densityObj = densities.get(material);
            // A key that resolved but has no entry in densities also uses 1.24.
            density = (Double.valueOf(densityObj != null ? (Double) densityObj : 1.24)).doubleValue();
        } else {
            density = 1.24;
        }

        // This is density times pi times r squared times 100; with size 1.75 and density 1.24,
        // 1.24 × pi × 0.00765625 × 100 is about 2.98.
        return density * Math.PI * r * r * 100.0;
    }
}
