// Stand-in for the realtime feed's named child (shrunk name w7.m_2): a is the key, b the node.
package w7;

public class m_2 {
    public final c_2 a;
    public final n_2 b;

    public m_2(c_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
