/*
 * One static value shared across the process; it is zero until something assigns it.
 */
package ime;

public class ThemeConfig {
    /** The keyboard theme (0..13) whose candidate colours are in use. */
    public static int themeIndex;
}
