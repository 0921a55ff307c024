package p4;

/** Stand-in for MobileAds' initialisation status. */
public class b_2 {
}
