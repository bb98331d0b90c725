/*
 * Builds the icon, heading and hint that an empty list shows for a category. Every category shares
 * the same icon and hint.
 */
package app.common.util;

import com.dl.days.jnr.R;

/** The empty page's icon and texts for a category. */
public final class EmptyDescUtil {
    private EmptyDescUtil() {
    }

    public static EmptyDesc getEmptyDesc(String titleName) {
        // The "全部" category gets an empty heading; any other name, null included, is used as it
        // is.
        String title = "全部".equals(titleName) ? "" : titleName;
        return new EmptyDesc(R.drawable.ic_empty_days, title, "还没有倒数日，点击添加");
    }

    public static final class EmptyDesc {
        public final int descIcon;
        public final String title;
        public final CharSequence desc;

        EmptyDesc(int descIcon, String title, CharSequence desc) {
            this.descIcon = descIcon;
            this.title = title;
            this.desc = desc;
        }
    }
}
