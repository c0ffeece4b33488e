// Stand-in for an unnamed page-statistics SDK (the code names it only as b.m.a.b_2): it records nothing.
package b.m.a;

import android.content.Context;

public class b_2 {
    /** Page left (called from onPause). */
    public static void a(Context context) {
    }

    /** Page shown (called from onResume). */
    public static void b(Context context) {
    }
}
