// Replacement of the animated GIF view library: an image view that plays a GIF decoded by ImageDecoder.
package com.fenrorel.b4a.controls;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class AnimatedGifViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected View createView(Context context) {
		return new ImageView(context);
	}

	/** Shows the GIF and starts it; stretch fits it to the view. */
	public void Load(String dir, String file, boolean stretch) throws IOException {
		byte[] data;
		try (InputStream in = (InputStream) File.OpenInput(dir, file).getObject()) {
			data = in.readAllBytes();
		}
		Drawable d = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
		getObject().setScaleType(stretch ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
		getObject().setImageDrawable(d);
		if (d instanceof Animatable)
			((Animatable) d).start();
	}
}
