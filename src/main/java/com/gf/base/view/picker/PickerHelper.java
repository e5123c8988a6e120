/*
 * Shows a date-time wheel picker whose custom layout adds a 上午/下午 wheel next to the standard
 * columns. The extra wheel's index is kept in dayTimeSelect. When the confirm button fires
 * returnData, the listener gets the date, the view and the label at that index. The index stays on
 * the helper, so a later show starts from the last choice.
 */
package com.gf.base.view.picker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.gf.base.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerHelper {

    private TimePickerView timePickerView;
    /**
     * Index into dataTimeArr, where 0 is 上午 and 1 is 下午; it starts at 0 and only the wheel
     * listener changes it.
     */
    private int dayTimeSelect = 0;
    private List<String> dataTimeArr;


    public void showCustomTimePicker(Context context, Calendar startDate,Calendar endDate,Calendar selectedDate,boolean[] type, OnCustomTimePickerListener listener) {
       // The list must exist before build, because initSelectDayTime in the layout callback reads
       // it.
       dataTimeArr = new ArrayList<>();
        dataTimeArr.add("上午");
        dataTimeArr.add("下午");
        timePickerView = new TimePickerBuilder(context, (date, v) -> {
            listener.onTimeSelect(date, v,dataTimeArr.get(dayTimeSelect));
        })
                .setDate(selectedDate)
                .setItemVisibleCount(5)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.common_time_picker_lay, v -> {
                    AppCompatTextView timeCancel = v.findViewById(R.id.common_time_cancel);
                    AppCompatTextView timeSure = v.findViewById(R.id.common_time_sure);
                    // The handlers read timePickerView when clicked, after build has assigned it;
                    // returnData triggers the select callback before the dialog closes.
                    timeSure.setOnClickListener((view) -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    timeCancel.setOnClickListener((view) -> {
                        timePickerView.dismiss();
                    });
                    WheelView dayTime = v.findViewById(R.id.day_time);
                    initSelectDayTime(dayTime);

                }).setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f)
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 50, 0, -50)
                .isCenterLabel(false)
                .setDividerColor(0xFFDDDDDD)
                .build();
        timePickerView.show();
    }

    private void initSelectDayTime(WheelView dayTime) {
        dayTime.setAdapter(new ArrayWheelAdapter<>(dataTimeArr));
        dayTime.setTextSize(15);
        dayTime.setCyclic(false);
        // Restores the last chosen half-day when the picker is shown again.
        dayTime.setCurrentItem(dayTimeSelect);
        dayTime.setLineSpacingMultiplier(3.2f);
        dayTime.setItemsVisibleCount(5);
        dayTime.setOnItemSelectedListener((index)->{
            dayTimeSelect = index;
        });
    }

    public interface OnCustomTimePickerListener {
        void onTimeSelect(Date date, View v,String selectTimeData);
    }
}
