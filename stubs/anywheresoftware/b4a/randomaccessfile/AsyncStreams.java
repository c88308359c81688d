// Replacement of the generated code's runtime: reads a stream on its own thread (prefix_newdata on the
// main thread) and writes another in order; a failure raises prefix_error, the end prefix_terminated.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
	private InputStream in;
	private OutputStream out;
	private ExecutorService writer;
	private volatile boolean closed;
	private BA ba;
	private String ev;

	public void Initialize(final BA ba, InputStream in, OutputStream out, String eventPrefix) {
		this.in = in;
		this.out = out;
		this.closed = false;
		final String ev = eventPrefix.toLowerCase(BA.cul);
		this.ba = ba;
		this.ev = ev;
		writer = Executors.newSingleThreadExecutor();
		final InputStream input = in;
		Thread reader = new Thread() {
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					int n;
					while ((n = input.read(buffer)) > 0)
						ba.raiseEventFromDifferentThread(AsyncStreams.this, ev + "_newdata", (Object) Arrays.copyOf(buffer, n));
					if (!closed)
						ba.raiseEventFromDifferentThread(AsyncStreams.this, ev + "_terminated");
				} catch (IOException e) {
					if (!closed) {
						ba.setLastException(e);
						ba.raiseEventFromDifferentThread(AsyncStreams.this, ev + "_error");
					}
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	public boolean IsInitialized() {
		return in != null && !closed;
	}

	/** Queues the bytes; they are written in order on the writer thread. */
	public boolean Write(final byte[] data) {
		writer.execute(new Runnable() {
			public void run() {
				try {
					out.write(data);
					out.flush();
				} catch (IOException e) {
					if (!closed) {
						ba.setLastException(e);
						ba.raiseEventFromDifferentThread(AsyncStreams.this, ev + "_error");
					}
				}
			}
		});
		return true;
	}

	public void Close() throws IOException {
		if (in == null || closed)
			return;
		closed = true;
		writer.shutdown();
		in.close();
		out.close();
	}
}
