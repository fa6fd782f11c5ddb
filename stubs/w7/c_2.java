// Stand-in for the realtime feed's child key: q is the key string.
package w7;

public class c_2 {
    public final String q;

    public c_2(String q) {
        this.q = q;
    }
}
