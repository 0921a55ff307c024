package p5;

/** Stand-in for a reward item. */
public class cf0 {
}
