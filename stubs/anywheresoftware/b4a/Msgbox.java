// Replacement of the generated code's runtime: modal dialogs, run as a nested loop on the main thread.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing = false;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/** Collects the answer of a dialog's buttons; CANCEL until a button is pressed. */
	public static class DialogResponse implements DialogInterface.OnClickListener {
		public int res = DialogInterface.BUTTON_NEUTRAL;
		private final boolean dismiss;

		public DialogResponse(boolean dismiss) {
			this.dismiss = dismiss;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			res = which;
			if (dismiss)
				dialog.dismiss();
		}
	}

	/** Shows nothing itself: it waits, dispatching the main thread's messages, until the shown dialog is gone. */
	public static void msgbox(Dialog dialog, boolean cancelable) {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		if (!dialog.isShowing())
			return;
		open.add(dialog);
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0] && !isDismissing) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			open.remove(dialog);
		}
	}

	/** Closes every modal dialog (the activity is pausing). */
	public static void dismiss(boolean pausing) {
		if (open.isEmpty())
			return;
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
	}
}
