// Stand-in for the ads SDK's interstitial load callback (shrunk name x3.b_2): t loaded, q failed.
package x3;

public abstract class b_2 {
    public void t(Object loaded) {
    }

    public void q(o3.i_2 adError) {
    }
}
