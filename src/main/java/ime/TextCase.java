/*
 * Adjusts a suggestion's capitals to match the typed word. Example: "HE" with "hello" gives
 * "HELLO", "He" or "H" gives "Hello", and "he" leaves "hello"; "12" has no letters and passes
 * through. An empty typed word throws at charAt(0).
 */
package ime;

public class TextCase {
    /**
     * Gives candidate the case of the typed word: all capitals when every letter of a word of two
     * or more characters is a capital, a first capital when only the first is, otherwise as it is.
     */
    public static String matchCase(String typed, String candidate) {
        if (typed.length() > 1 && typed.equals(typed.toUpperCase()) && !typed.equals(typed.toLowerCase())) {
            return candidate.toUpperCase();
        }
        if (Character.isUpperCase(typed.charAt(0))) {
            return Character.toUpperCase(candidate.charAt(0)) + candidate.substring(1);
        }
        return candidate;
    }
}
