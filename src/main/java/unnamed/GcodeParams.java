/*
 * Splits a command line on whitespace and scans the words after the command for a parameter
 * letter.
 */
package unnamed;

/** Reads the parameters of a G-code command line such as "G1 X10.5 Y-2 E0.03". */
public final class GcodeParams {
    private GcodeParams() {
    }

    /**
     * Returns the number after the first word that starts with the letter, or null when no word
     * has it or its number does not parse. The command word itself is not searched.
     */
    public static Double findParam(String code, char letter) {
        String[] words = code.trim().split("\\s+");
        for (int i = 1; i < words.length; i++) {
            String word = words[i];
            // A bare letter with no number is skipped. Only the word's first character is
            // uppercased, so findParam("G1 x10.5", 'X') gives 10.5, while a lowercase letter
            // argument never matches.
            if (word.length() > 1 && Character.toUpperCase(word.charAt(0)) == letter) {
                return DoubleParser.parseDouble(word.substring(1));
            }
        }
        return null;
    }
}
