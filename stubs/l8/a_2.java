// Stand-in for the emoji library's emoji value (outside code, not served), under its shortened name.
package l8;

/** One emoji; d() is its text. */
public class a_2 {
    private final String text;

    public a_2(int codePoint) {
        this.text = new String(Character.toChars(codePoint));
    }

    public String d() {
        return text;
    }
}
