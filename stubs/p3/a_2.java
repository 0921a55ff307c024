package p3;

/** Stand-in for the colour picker's positive-button listener; the picked colour has already gone to o3.e_2. */
public interface a_2 {
}
