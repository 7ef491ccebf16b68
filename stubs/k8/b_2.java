// Stand-in for the emoji library's listener holder (outside code, not served), under its shortened name.
package k8;

public class b_2 {
    /** Hears the emoji the user clicks. */
    public interface b_3 {
        void a(l8.a_2 emoji);
    }
}
