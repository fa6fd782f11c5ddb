// Stand-in for the realtime feed's indexed node (shrunk name w7.i_2): q is the node; iterating gives
// its children in key order.
package w7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class i_2 implements Iterable<m_2> {
    public final n_2 q;

    private i_2(n_2 q) {
        this.q = q;
    }

    public static i_2 h(n_2 node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        ArrayList<m_2> named = new ArrayList<>();
        // Children come in TreeMap string order, not the feed's numeric-first key order.
        for (Map.Entry<String, n_2> child : q.children.entrySet()) {
            named.add(new m_2(new c_2(child.getKey()), child.getValue()));
        }
        return named.iterator();
    }
}
