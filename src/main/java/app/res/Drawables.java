/*
 * Integer resource IDs for launcher and back icons, two of them set in a static initializer.
 */
package app.res;

public final class Drawables {
    public static final int ic_launcher = 2131558415;
    public static final int back;
    public static final int back_white;

    static {
        back = 2131558403;
        back_white = 2131558404;
    }
}
