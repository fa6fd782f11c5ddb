// Stand-in for the ads SDK's ad error (shrunk name o3.a_2): a message only.
package o3;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
