package n4;

/** Stand-in for a native ad placed in a list; none is ever served here. */
public abstract class g_2 {
}
