package app.common.icon.bean;

/** An entry icon: its stored id and its picture. */
public final class IconInfo {
    public final int iconId;
    public final int drawableRes;

    public IconInfo(int iconId, int drawableRes) {
        this.iconId = iconId;
        this.drawableRes = drawableRes;
    }
}
