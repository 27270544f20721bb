// Replacement for the ColorPicker library (not served): a dialog of colour swatches.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

public class ColorPicker implements View.OnClickListener, DialogInterface.OnCancelListener {
    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    static final String[] COLORS = {"#333333", "#000000", "#FFFFFF", "#F5EEDC", "#C7EDCC", "#5D4037", "#1A237E",
            "#B71C1C"};
    private final Dialog dialog;
    private final LinearLayout swatches;
    private OnFastChooseColorListener listener;

    public ColorPicker(Activity context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnCancelListener(this);
        swatches = new LinearLayout(context);
        int size = Math.round(28 * context.getResources().getDisplayMetrics().density);
        for (String c : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(c));
            swatch.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(4, 4, 4, 4);
            swatches.addView(swatch, lp);
        }
        dialog.setContentView(swatches);
    }

    /** The listener hears the position and colour of the swatch tapped, or onCancel when the dialog is cancelled. */
    public ColorPicker setOnFastChooseColorListener(OnFastChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View swatch) {
        int position = swatches.indexOfChild(swatch);
        dialog.dismiss();
        listener.setOnFastChooseColorListener(position, Color.parseColor(COLORS[position]));
    }

    @Override
    public void onCancel(DialogInterface d) {
        listener.onCancel();
    }
}
