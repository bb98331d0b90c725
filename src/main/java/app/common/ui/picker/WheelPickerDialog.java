/*
 * Shows NumberPicker wheels side by side in an AlertDialog and, on 确定, reports their values
 * through OnPickListener.onPick. Its three ints mean different things for each picker: value and
 * CycleType unit for a cycle, days and 0 for days ahead, hour and minute for a time. The third int
 * is always 0. 取消 reports nothing.
 */
package app.common.ui.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.common.constant.CycleType;

/** Wheel pickers for a repeat cycle, a reminder's days ahead and a time of day. */
public class WheelPickerDialog {
    private static final String[] UNITS = {"天", "周", "月", "年"};
    /**
     * UNITS and UNIT_TYPES are parallel arrays: wheel index 2 shows 月 and yields CycleType.month,
     * which is 3.
     */
    private static final int[] UNIT_TYPES = {CycleType.day, CycleType.week, CycleType.month, CycleType.year};

    public interface OnPickListener {
        void onPick(int value, int unit, int extra);
    }

    /** Every cycleValue units; 0 means no repeat. */
    public void showCyclePicker(Context context, int cycleValue, int cycle, OnPickListener listener) {
        NumberPicker value = wheel(context, 0, 30, cycleValue);
        // The unit wheel starts at index 0 (天) and moves to the index whose type equals cycle, so
        // a cycle outside 1..4 leaves 天.
        NumberPicker unit = wheel(context, 0, UNITS.length - 1, 0);
        unit.setDisplayedValues(UNITS);
        for (int i = 0; i < UNIT_TYPES.length; i++) {
            if (UNIT_TYPES[i] == cycle) {
                unit.setValue(i);
            }
        }
        // The wheels are read when 确定 is tapped, so the listener gets their positions at that
        // moment, not the initial ones.
        show(context, "重复提醒", () -> listener.onPick(value.getValue(), UNIT_TYPES[unit.getValue()], 0), value, unit);
    }

    public void showAdvancePicker(Context context, String title, int advanceTime, OnPickListener listener) {
        NumberPicker days = wheel(context, 0, 30, advanceTime);
        show(context, title, () -> listener.onPick(days.getValue(), 0, 0), days);
    }

    public void showTimePicker(Context context, String title, int hour, int minute, OnPickListener listener) {
        NumberPicker hours = wheel(context, 0, 23, hour);
        NumberPicker minutes = wheel(context, 0, 59, minute);
        show(context, title, () -> listener.onPick(hours.getValue(), minutes.getValue(), 0), hours, minutes);
    }

    private static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    private static void show(Context context, String title, Runnable onOk, NumberPicker... wheels) {
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            // Each wheel gets width 0 and weight 1, so the row is split evenly between the wheels.
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onOk.run())
                .show();
    }
}
