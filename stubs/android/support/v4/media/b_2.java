// Stand-in for the ads SDK's full-screen content callback (shrunk name android.support.v4.media.b_2):
// o clicked, p dismissed, r failed to show, s impression, u shown. Each does nothing unless overridden.
package android.support.v4.media;

public abstract class b_2 {
    public void o() {
    }

    public void p() {
    }

    public void r(o3.a_2 adError) {
    }

    public void s() {
    }

    public void u() {
    }
}
