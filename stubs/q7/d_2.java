package q7;

/** Stand-in for Play Core's ReviewException. */
public class d_2 extends Exception {
    public d_2() {
        super("The Play Store is not available");
    }
}
