/*
 * Builds random strings of ASCII letters and digits from one shared Random.
 */
package app.widget.util;

import java.util.Random;

public final class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        // Each position draws uniformly from the 62 characters, so len 0 gives an empty string.
        for (int i = 0; i < len; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }
}
