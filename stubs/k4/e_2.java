package k4;

/** Stand-in for Google Mobile Ads' AdRequest, as the rewarded ad takes it, with its builder a_2. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
