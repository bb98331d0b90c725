package app.common.util;

import com.dl.days.jnr.R;

/** The backgrounds an entry can show: theme id → picture. */
public final class ThemeManager {
    public static final Theme[] THEMES = {
            new Theme(0, R.drawable.theme_bg_0), new Theme(1, R.drawable.theme_bg_1),
            new Theme(2, R.drawable.theme_bg_2), new Theme(3, R.drawable.theme_bg_3)};

    private ThemeManager() {
    }

    /** The theme with this id; an unknown id gets the first. */
    public static Theme getTheme(int themeId) {
        for (Theme theme : THEMES) {
            if (theme.id == themeId) {
                return theme;
            }
        }
        return THEMES[0];
    }

    public static final class Theme {
        public final int id;
        public final int imgId;

        Theme(int id, int imgId) {
            this.id = id;
            this.imgId = imgId;
        }
    }
}
