package app.common.icon.data;

import com.dl.days.jnr.R;

import app.common.icon.bean.IconInfo;

/** The icons an entry can carry: icon id i is ICONS[i]. */
public final class IconResources {
    public static final IconInfo[] ICONS = {
            new IconInfo(0, R.drawable.icon_days_0), new IconInfo(1, R.drawable.icon_days_1),
            new IconInfo(2, R.drawable.icon_days_2), new IconInfo(3, R.drawable.icon_days_3)};

    private IconResources() {
    }

    public static int drawableOf(int iconId) {
        return ICONS[iconId].drawableRes;
    }
}
