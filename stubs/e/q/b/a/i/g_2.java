// Stand-in for the object-storage library (obfuscated name kept): the transfer settings and their builder.
package e.q.b.a.i;

public class g_2 {
    final long sliceSizeForUpload;

    g_2(long sliceSizeForUpload) {
        this.sliceSizeForUpload = sliceSizeForUpload;
    }

    public static class a {
        private long sliceSizeForUpload = 1024 * 1024;

        /** Division size for copies (copies are not made here). */
        public a f(long size) {
            return this;
        }

        /** Slice size for copies (copies are not made here). */
        public a h(long size) {
            return this;
        }

        /** Division size for uploads: every upload here goes in slices. */
        public a g(long size) {
            return this;
        }

        /** Slice size for uploads: the file is written in slices of this size. */
        public a i(long size) {
            sliceSizeForUpload = size;
            return this;
        }

        public g_2 e() {
            return new g_2(sliceSizeForUpload);
        }
    }
}
