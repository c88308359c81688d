// Replacement of the generated code's runtime: plays a sound file or asset.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		if (mp == null)
			mp = new MediaPlayer();
	}

	public void Load(String dir, String file) throws IOException {
		Initialize();
		mp.reset();
		if (File.getDirAssets().equals(dir)) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file.toLowerCase(BA.cul))) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			mp.setDataSource(new java.io.File(dir, file).getAbsolutePath());
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void Stop() {
		if (mp.isPlaying())
			mp.stop();
	}

	public void Release() {
		if (mp != null)
			mp.release();
		mp = null;
	}
}
