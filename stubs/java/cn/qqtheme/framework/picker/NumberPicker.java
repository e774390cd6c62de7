// Stand-in for WheelPicker's NumberPicker (cn.qqtheme.framework.picker), which no registry
// serves: an OptionPicker whose options are the whole numbers of a range, each shown with an
// optional label; the picked number is reported as its text without the label.
package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * Offers the numbers from a start to an end value.
 */
public class NumberPicker extends OptionPicker {

    private String label = "";

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    /** Offers every number from {@code start} to {@code end}, both included. */
    public void setRange(int start, int end) {
        options = new String[Math.max(0, end - start + 1)];
        for (int i = 0; i < options.length; i++) {
            options[i] = String.valueOf(start + i);
        }
    }

    /** Preselects the number {@code item} of the range set before. */
    public void setSelectedItem(int item) {
        String text = String.valueOf(item);
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(text)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    /** A unit shown after each number, e.g. an age's "years". */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected String getDisplayText(int index) {
        return options[index] + label;
    }
}
