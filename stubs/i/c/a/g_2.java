// Stand-in for the lucky-wheel library's WheelItem under its obfuscated name: one segment's colour, bitmap and text.
package i.c.a;

import android.graphics.Bitmap;

public class g_2 {
    public final int a;
    public final Bitmap b;
    public final String c;

    public g_2(int color, Bitmap bitmap, String text) {
        this.a = color;
        this.b = bitmap;
        this.c = text;
    }
}
