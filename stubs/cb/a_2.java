package cb;

import com.sdsmdg.harjot.crollerTest.Croller;

/** Stand-in for the Croller's change listener: a progress, b start and c stop of a touch. */
public interface a_2 {
    void a(Croller croller, int progress);

    void b(Croller croller);

    void c(Croller croller);
}
