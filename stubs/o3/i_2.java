// Stand-in for the ads SDK's load error (shrunk name o3.i_2), an ad error met while loading.
package o3;

public class i_2 extends a_2 {
    public i_2(String message) {
        super(message);
    }
}
