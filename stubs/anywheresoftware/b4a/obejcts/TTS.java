// Replacement of the generated code's runtime: text to speech; raises eventName_ready(success).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul) + "_ready";
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				ba.raiseEventFromDifferentThread(TTS.this, ev, status == TextToSpeech.SUCCESS);
			}
		});
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, text);
	}

	public void Release() {
		if (tts != null)
			tts.shutdown();
		tts = null;
	}
}
