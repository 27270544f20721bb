// Replacement for the ColorPicker library (not served): a dialog of colour swatches.
package petrov.kristiyan.colorpicker;

import android.app.Activity;

public class ColorPicker {
    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    public ColorPicker(Activity context) {
    }
}
