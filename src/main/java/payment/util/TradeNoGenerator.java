package payment.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** Makes the client's order numbers and formats prices. */
public final class TradeNoGenerator {
    private static final Random RANDOM = new Random();

    /** The time to the second and six random digits, e.g. "20240101120000123456". */
    public static String generate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
    }

    /** Up to two decimals, no trailing zeros: 40.0 gives "40", 39.9 gives "39.9". */
    public static String formatPrice(float price) {
        return new DecimalFormat("0.##").format(price);
    }
}
