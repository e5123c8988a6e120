// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served here: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One to three linked wheels: the second shows the list under the first's choice, the third under the second's. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // In this stub, a new choice on one wheel puts the wheels after it back on their first
        // item. By default, Android-PickerView keeps their positions, clamped to the new lists.
        wheel1.setOnItemSelectedListener(index -> refresh2(0, 0));
        wheel2.setOnItemSelectedListener(index -> refresh3(0));
        initDialog();
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
            List<? extends List<? extends List<? extends T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(options.option1);
        refresh2(options.option2, options.option3);
    }

    private void refresh2(int select2, int select3) {
        if (items2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<T>(at(items2, wheel1.getCurrentItem())));
            wheel2.setCurrentItem(select2);
        }
        refresh3(select3);
    }

    private void refresh3(int select3) {
        if (items3 != null) {
            List<? extends List<? extends T>> under1 = at(items3, wheel1.getCurrentItem());
            wheel3.setAdapter(new ArrayWheelAdapter<T>(under1 == null ? null : at(under1, wheel2.getCurrentItem())));
            wheel3.setCurrentItem(select3);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void submit(View clicked) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 == null ? 0 : wheel2.getCurrentItem(),
                    items3 == null ? 0 : wheel3.getCurrentItem(), clicked);
        }
    }
}
