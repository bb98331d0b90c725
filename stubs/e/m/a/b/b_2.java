// Stand-in for an image-compressor library (obfuscated name kept): scales a picture down and writes it in the given format.
package e.m.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class b_2 {
    private float maxWidth = 720;
    private float maxHeight = 960;
    private int quality = 80;
    private String fileName;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destDir;

    public b_2(Context context) {
        destDir = context.getCacheDir().getAbsolutePath();
    }

    public b_2 f(float maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public b_2 e(float maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public b_2 g(int quality) {
        this.quality = quality;
        return this;
    }

    public b_2 d(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public b_2 b(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public b_2 c(String destDir) {
        this.destDir = destDir;
        return this;
    }

    /** The compressor with these settings. */
    public b_2 a() {
        return this;
    }

    /** Writes the picture, scaled to fit the maximum size, to destDir; throws if it cannot be read. */
    public File g(File picture) throws IOException {
        Bitmap source;
        try (InputStream in = new FileInputStream(picture)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("not a picture: " + picture);
        }
        float scale = Math.min(1f, Math.min(maxWidth / source.getWidth(), maxHeight / source.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        String name = fileName != null ? fileName : picture.getName();
        File out = new File(destDir, name + "." + format.name().toLowerCase(Locale.ROOT));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            scaled.compress(format, quality, os);
        }
        return out;
    }
}
