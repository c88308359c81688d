// Replacement of the generated code's runtime: drawing on a view through a bitmap that becomes its background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;
	private View target;

	/** A canvas on the view: its current drawing is copied into a bitmap, which then becomes its background. */
	public void Initialize(View view) {
		target = view;
		bitmap = Bitmap.createBitmap(Math.max(1, view.getLayoutParams().width), Math.max(1, view.getLayoutParams().height), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		if (view.getBackground() != null) {
			view.getBackground().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			view.getBackground().draw(canvas);
		}
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(bitmap);
		return b;
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = new Paint();
		p.setColor(color);
		p.setStrokeWidth(strokeWidth);
		canvas.drawLine(x1, y1, x2, y2, p);
		// Invalidates the view after each line, but in B4A the caller must invalidate the target
		// view to see the drawing.
		target.invalidate();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) throws IOException {
			try (InputStream in = (InputStream) File.OpenInput(dir, file).getObject()) {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Error loading bitmap: " + file);
				setObject(b);
			}
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}
}
