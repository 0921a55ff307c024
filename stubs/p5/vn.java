package p5;

/** Stand-in for an ad request built from un. */
public class vn {
    public vn(un builder) {
    }
}
