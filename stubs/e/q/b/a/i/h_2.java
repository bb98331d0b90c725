// Stand-in for the object-storage library (obfuscated name kept): the transfer manager, storing objects under a local root.
package e.q.b.a.i;

import java.io.File;

public class h_2 {
    private final File root;
    private final g_2 config;

    public h_2(File root, g_2 config) {
        this.root = root;
        this.config = config;
    }

    /** An upload of srcPath to key cosPath of bucket; it runs once its result listener is set. */
    public a a(String bucket, String cosPath, String srcPath, String uploadId) {
        return new a(new File(srcPath), new File(new File(root, bucket), cosPath), config.sliceSizeForUpload);
    }
}
