package k4;

/** Stand-in for Google Mobile Ads' LoadAdError; noFill() is the only answer the stand-ins give. */
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static k_2 noFill() {
        return new k_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
