package o7;

/** Stand-in for a review request sent over the Play Store connection. */
public class k_2 {
    public k_2(q7.f_2 service, y4.w_2 taskSource, y4.w_2 resultSource) {
    }
}
