package k4;

/** Stand-in for Google Mobile Ads' AdListener, as the ad loader takes it: c is the failed load. */
public abstract class b_2 {
    public void c(k_2 loadAdError) {
    }
}
