// Stand-in for the realtime feed's node: a leaf value, or children by key in key order (JSON objects).
package w7;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.TreeMap;

public class n_2 {
    private final Object value;
    /**
     * TreeMap sorts keys as strings, so "10" precedes "9"; the realtime feed puts integer-like
     * keys first, by number.
     */
    final TreeMap<String, n_2> children = new TreeMap<>();

    public n_2(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.put(key, new n_2(object.opt(key)));
            }
            value = null;
        } else {
            value = json == JSONObject.NULL ? null : json;
        }
    }

    /** The number of children. */
    public int v() {
        return children.size();
    }

    public Object getValue() {
        return value;
    }

    /** The child at key, or an empty node where there is none. */
    public n_2 child(String key) {
        n_2 child = children.get(key);
        return child != null ? child : new n_2(null);
    }
}
