package androidx.appcompat.app;

/** Stand-in for AppCompat's AlertDialog: its Builder only carries the dialog parameters. */
public class AlertDialog {
    public static class Builder {
        public final AlertController.b_2 a = new AlertController.b_2();
    }
}
