package com.dl.days.jnr.util.aaadsyLunar;

/**
 * The 24 solar terms. A term's date is found from the sun's apparent longitude (a multiple of 15
 * degrees), computed for any year, in China Standard Time.
 */
public final class SolarTermUtil {
    /** In calendar order: 小寒 is the first term of January, 冬至 the last of December. */
    public enum SolarTerm {
        小寒, 大寒, 立春, 雨水, 惊蛰, 春分, 清明, 谷雨, 立夏, 小满, 芒种, 夏至,
        小暑, 大暑, 立秋, 处暑, 白露, 秋分, 寒露, 霜降, 立冬, 小雪, 大雪, 冬至
    }

    private SolarTermUtil() {
    }

    /** The term whose name the title contains, or null. */
    public static SolarTerm getSolarTerm(String title) {
        for (SolarTerm term : SolarTerm.values()) {
            if (title != null && title.contains(term.name())) {
                return term;
            }
        }
        return null;
    }

    /** The day of month on which the named term falls in the given year. */
    public static int getSolarTermDay(int year, String termName) {
        int index = SolarTerm.valueOf(termName).ordinal();
        double longitude = (285 + 15 * index) % 360;
        // Start from the term's usual date, then close in on the longitude.
        double jd = julianDay(year, index / 2 + 1, 6 + 15 * (index % 2));
        for (int i = 0; i < 6; i++) {
            double delta = (longitude - sunLongitude(jd) + 540) % 360 - 180;
            jd += delta * 365.2422 / 360;
        }
        double u = (year - 1820) / 100.0;
        double deltaT = (-20 + 32 * u * u) / 86400;
        // Julian day of the local (UTC+8) date: days start at midnight, jd at noon.
        long day = (long) Math.floor(jd - deltaT + 8 / 24.0 + 0.5);
        return dayOfMonth(day);
    }

    private static double julianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045 - 0.5;
    }

    private static int dayOfMonth(long jdn) {
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        return (int) (e - (153 * m + 2) / 5 + 1);
    }

    /** The sun's apparent ecliptic longitude in degrees (low-precision solar theory). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((lambda % 360) + 360) % 360;
    }
}
