package o3;

/** Stand-in for the colour picker's colour-selected listener. */
public interface e_2 {
    void a(int color);
}
