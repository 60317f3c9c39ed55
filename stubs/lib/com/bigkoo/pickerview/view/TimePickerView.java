// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served: a date/time picker. One wheel per
// field chosen with setType (year, month, day, hour, minute, second), kept inside setRangDate; each move calls the
// OnTimeSelectChangeListener, and submit hands the date to the OnTimeSelectListener. Hidden fields keep the values of
// the starting date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds an android.widget.NumberPicker for each field enabled in the type flags, where
 * Android-PickerView draws its own wheel views instead, and keeps the selected values in one
 * array. After every wheel move, updateWheels clamps each field to the start and end dates, then
 * getDate turns the values into a Date for the change listener, and returnData does the same for
 * the submit listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    /** The selected value of each field (month 0-based, as Calendar has it). */
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = toFields(pickerOptions.startDate);
        end = toFields(pickerOptions.endDate);
        int[] initial = toFields(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        System.arraycopy(initial, 0, values, 0, 6);

        for (int i = 0; i < 6; i++) {
            boolean shown = pickerOptions.type != null && i < pickerOptions.type.length && pickerOptions.type[i];
            if (!shown) {
                continue;
            }
            final int index = i;
            final String label = pickerOptions.labels != null && i < pickerOptions.labels.length
                    && pickerOptions.labels[i] != null ? pickerOptions.labels[i] : "";
            NumberPicker wheel = addWheel();
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[index] = index == 1 ? newVal - 1 : newVal;
                    updateWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
            wheels[i] = wheel;
        }
        updateWheels();
    }

    private static int[] toFields(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        int[] fields = new int[6];
        for (int i = 0; i < 6; i++) {
            fields[i] = calendar.get(FIELDS[i]);
        }
        return fields;
    }

    private int naturalMin(int i) {
        switch (i) {
            case 0:
                return DEFAULT_START_YEAR;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    private int naturalMax(int i) {
        switch (i) {
            case 0:
                return DEFAULT_END_YEAR;
            case 1:
                return 11;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Keeps every field inside the range (lexicographic, field by field) and shows it on its wheel. */
    private void updateWheels() {
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : naturalMin(i);
            int max = atEnd ? end[i] : naturalMax(i);
            if (i == 0 && !atStart && end != null) {
                min = Math.min(min, end[0]);
            }
            if (i == 0 && !atEnd && start != null) {
                max = Math.max(max, start[0]);
            }
            max = Math.max(min, max);
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];

            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                int offset = i == 1 ? 1 : 0;
                wheel.setMinValue(min + offset);
                wheel.setMaxValue(max + offset);
                wheel.setValue(values[i] + offset);
            }
        }
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }
}
