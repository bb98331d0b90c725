// Stand-in for the object-storage library (obfuscated name kept): one upload task, copying the file into the store.
package e.q.b.a.i;

import com.tencent.cos.xml.exception.CosXmlClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class a {
    private final File source;
    private final File target;
    private final long sliceSize;
    private e.q.b.a.f.a progressListener;

    a(File source, File target, long sliceSize) {
        this.source = source;
        this.target = target;
        this.sliceSize = sliceSize;
    }

    public void j(e.q.b.a.f.a listener) {
        progressListener = listener;
    }

    /** Sets the result listener and starts the upload on a worker thread. */
    public void k(e.q.b.a.f.b listener) {
        // In this stub the copy starts only once the result listener is set, and it goes to a
        // local file; the real SDK's transfer manager starts the upload to the remote bucket when
        // the task is created.
        new Thread(() -> {
            e.q.b.a.g.a request = new e.q.b.a.g.a();
            try {
                upload();
            } catch (IOException ex) {
                listener.a(request, new CosXmlClientException(ex), null);
                return;
            }
            listener.b(request, new e.q.b.a.g.b());
        }, "cos-upload").start();
    }

    private void upload() throws IOException {
        target.getParentFile().mkdirs();
        long total = source.length();
        long done = 0;
        byte[] slice = new byte[(int) Math.min(sliceSize, Math.max(total, 1))];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(slice)) > 0; ) {
                out.write(slice, 0, n);
                done += n;
                if (progressListener != null) {
                    progressListener.a(done, total);
                }
            }
        }
    }
}
