// Replacement of the generated code's runtime: colour constants and RGB.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xffffffff;
	public static final int DarkGray = 0xff444444;
	public static final int Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
