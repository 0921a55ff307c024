package p4;

/** Stand-in for MobileAds' initialisation listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
