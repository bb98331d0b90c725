/*
 * Maps stored background color indexes 1000–1017 to widget color drawables. Companion exposes the
 * single ColorMap, whose static table is filled once at class load. BaseWidgetView.applyBackground
 * calls getDrawableRes with the config's color index.
 */
package app.widget.fish;

import android.util.SparseIntArray;

import com.dl.days.jnr.R;

import org.jetbrains.annotations.NotNull;

public interface WidgetColors {

    @NotNull
    WidgetColors.ColorMap Companion = WidgetColors.ColorMap.INSTANCE;

    public static final class ColorMap {
        public static final WidgetColors.ColorMap INSTANCE = new WidgetColors.ColorMap();
        /**
         * The keys are appended out of order (1016 first, 1017 after 1009). SparseIntArray.append
         * falls back to a sorted insert when a key is not above the last one, so binary-search
         * lookups still work.
         */
        public static final SparseIntArray colorMap = new SparseIntArray();

        static {
            colorMap.append(1016, R.drawable.widget_color_1016);
            colorMap.append(1002, R.drawable.widget_color_1002);
            colorMap.append(1001, R.drawable.widget_color_1001);
            colorMap.append(1000, R.drawable.widget_color_1000);
            colorMap.append(1003, R.drawable.widget_color_1003);
            colorMap.append(1004, R.drawable.widget_color_1004);
            colorMap.append(1005, R.drawable.widget_color_1005);
            colorMap.append(1006, R.drawable.widget_color_1006);
            colorMap.append(1007, R.drawable.widget_color_1007);
            colorMap.append(1008, R.drawable.widget_color_1008);
            colorMap.append(1009, R.drawable.widget_color_1009);
            colorMap.append(1017, R.drawable.widget_color_1017);
            colorMap.append(1010, R.drawable.widget_color_1010);
            colorMap.append(1011, R.drawable.widget_color_1011);
            colorMap.append(1012, R.drawable.widget_color_1012);
            colorMap.append(1013, R.drawable.widget_color_1013);
            colorMap.append(1014, R.drawable.widget_color_1014);
            colorMap.append(1015, R.drawable.widget_color_1015);
        }

        public final int getDrawableRes(int index) {
            // Any index outside the table returns the 1002 drawable, e.g. 1020 gives
            // widget_color_1002, while 1000 to 1017 each map to their own.
            return colorMap.get(index, R.drawable.widget_color_1002);
        }
    }
}
