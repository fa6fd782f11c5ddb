// Stand-in for the realtime feed's reference (its server can't be had here): a path in a small
// in-memory tree read from the JSON data file named by the system property feed.data. With no file
// named the feed is unreachable, as offline, and listeners get nothing. A value listener gets the
// current value once, later on the main looper; a file that can't be read cancels it (b).
package j7;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class e_2 {
    public final String path;

    public e_2(String path) {
        this.path = path;
    }

    public static e_2 root() {
        return new e_2("");
    }

    /** The child reference at key. */
    public e_2 b(String key) {
        return new e_2(path.isEmpty() ? key : path + "/" + key);
    }

    public void addValueEventListener(m_2 listener) {
        String file = System.getProperty("feed.data");
        if (file == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            w7.n_2 node;
            try {
                node = new w7.n_2(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException exception) {
                listener.b(new b_2(exception.toString()));
                return;
            }
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node.child(key);
                }
            }
            listener.a(new a_2(w7.i_2.h(node), this));
        });
    }
}
