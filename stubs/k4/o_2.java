package k4;

/** Stand-in for OnUserEarnedRewardListener. */
public interface o_2 {
    void a(p5.cf0 rewardItem);
}
