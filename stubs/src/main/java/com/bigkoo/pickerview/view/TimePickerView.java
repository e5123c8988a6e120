// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served here: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for the chosen fields of year, month, day, hour, minute, second, kept inside the range:
 * each field's bounds follow from the fields before it.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startCal = options.startDate;
        if (startCal == null) {
            startCal = Calendar.getInstance();
            startCal.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endCal = options.endDate;
        if (endCal == null) {
            endCal = Calendar.getInstance();
            endCal.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            start[i] = startCal.get(FIELDS[i]);
            end[i] = endCal.get(FIELDS[i]);
            value[i] = date.get(FIELDS[i]);
            if (options.type[i]) {
                final int field = i;
                wheels[i] = addWheel();
                wheels[i].setOnItemSelectedListener(index -> {
                    value[field] = low[field] + index;
                    refresh();
                });
            }
        }
        refresh();
        initDialog();
    }

    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = naturalMin(i);
            int hi = naturalMax(i);
            if (atStart) {
                lo = Math.max(lo, start[i]);
            }
            if (atEnd) {
                hi = Math.min(hi, end[i]);
            }
            hi = Math.max(hi, lo);
            value[i] = Math.min(Math.max(value[i], lo), hi);
            low[i] = lo;
            if (wheels[i] != null) {
                List<String> labels = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    labels.add((i == 1 ? v + 1 : v) + options.labels[i]);
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
                wheels[i].setCyclic(options.cyclic);
                wheels[i].setCurrentItem(value[i] - lo);
            }
            atStart &= value[i] == start[i];
            atEnd &= value[i] == end[i];
        }
    }

    private int naturalMin(int i) {
        return i == 0 || i == 2 ? 1 : 0;
    }

    private int naturalMax(int i) {
        switch (i) {
            case 0:
                return 9999;
            case 1:
                return 11;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[0], value[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Sends the shown date to the OnTimeSelectListener. */
    public void returnData() {
        submit(null);
    }

    @Override
    protected void submit(View clicked) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value[0], value[1], value[2], value[3], value[4], value[5]);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), clicked);
        }
    }
}
