package p5;

import java.util.HashSet;

/** Stand-in for an ad request builder: d holds the test device ids. */
public class un {
    public final HashSet<String> d = new HashSet<>();
}
