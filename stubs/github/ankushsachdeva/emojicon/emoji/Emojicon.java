// Stand-in for the emoji library's Emojicon (outside code, not served): one emoji value.
package github.ankushsachdeva.emojicon.emoji;

/** One emoji; getEmoji() is its text. */
public class Emojicon {
    private final String text;

    public Emojicon(int codePoint) {
        this.text = new String(Character.toChars(codePoint));
    }

    public String getEmoji() {
        return text;
    }
}
