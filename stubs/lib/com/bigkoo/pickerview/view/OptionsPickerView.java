// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served: a one-list picker. Submit hands
// the chosen index (options2/options3 are 0, the code shows single lists) to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        setPicker(null);
    }

    /** Sets the items of the list; each shows as its toString(). */
    public void setPicker(List<T> optionsItems) {
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            T item = optionsItems.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(labels.length - 1);
        wheel1.setDisplayedValues(labels);
        wheel1.setWrapSelectorWheel(mPickerOptions.cyclic1);
        wheel1.setValue(Math.max(0, Math.min(mPickerOptions.option1, labels.length - 1)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), 0, 0, clickView);
        }
    }
}
