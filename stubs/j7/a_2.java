// Stand-in for the realtime feed's snapshot (shrunk name j7.a_2): a is the indexed node, b the reference.
package j7;

public class a_2 {
    public final w7.i_2 a;
    public final e_2 b;

    public a_2(w7.i_2 a, e_2 b) {
        this.a = a;
        this.b = b;
    }
}
