/*
 * Shared integer constants for an off/unselected and an on/selected state.
 */
package app.common;

public class StatusFlags {
    /**
     * 0 关，未选中
     */
    public static final int FLAG_OFF = 0;

    /**
     * 1 开，选中
     */
    public static final int FLAG_ON = 1;
}
