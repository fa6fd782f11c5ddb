// Stand-in for the realtime feed's error (shrunk name j7.b_2): b is the message.
package j7;

public class b_2 {
    public final String b;

    public b_2(String b) {
        this.b = b;
    }
}
