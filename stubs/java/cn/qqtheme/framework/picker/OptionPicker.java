// Stand-in for WheelPicker's OptionPicker (cn.qqtheme.framework.picker), which no registry
// serves: a dialog listing the options with the given one preselected; confirming reports the
// chosen option's text to the OnOptionPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Offers a list of options in a dialog; OK picks the checked one.
 */
public class OptionPicker {

    /**
     * Told the text of the option picked.
     */
    public interface OnOptionPickListener {

        void onOptionPicked(String option);
    }

    protected final Activity activity;
    protected String[] options;
    private int selectedIndex;
    private int offset;
    private int textSize;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /** How many options are shown above the preselected one when the dialog opens. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** The option checked when the dialog opens. */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /** Text size of the options, in sp; 0 keeps the default. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    /** The text shown for option {@code index}. */
    protected String getDisplayText(int index) {
        return options[index];
    }

    public void show() {
        String[] shown = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            shown[i] = getDisplayText(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, selectedIndex, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int checked = ((AlertDialog) d).getListView().getCheckedItemPosition();
                        if (checked >= 0 && checked < options.length && onOptionPickListener != null) {
                            onOptionPickListener.onOptionPicked(options[checked]);
                        }
                    }
                })
                .create();
        dialog.show();
        ListView listView = dialog.getListView();
        listView.setSelection(Math.max(0, selectedIndex - offset));
    }
}
