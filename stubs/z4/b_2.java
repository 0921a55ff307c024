package z4;

/** Stand-in for RewardedAdLoadCallback: b the loaded ad, a the failed load. */
public abstract class b_2 {
    public void b(Object loadedAd) {
    }

    public void a(k4.k_2 loadAdError) {
    }
}
