// Stand-in for the realtime feed's value listener (shrunk name j7.m_2): a changed, b cancelled.
package j7;

public interface m_2 {
    void a(a_2 snapshot);

    void b(b_2 error);
}
