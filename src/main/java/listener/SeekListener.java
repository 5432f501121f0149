/*
 * Rewrites the compress screen's level label on each slider change; nothing here records the
 * level.
 */
package listener;

import android.widget.SeekBar;

import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import text.StringHelper;

/**
 * The compress screen's level slider: shows the chosen level as "N %". Compression itself starts
 * from the compress button.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final CompressActivity activity;

    public SeekListener(int kind, CompressActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a progress set from code updates the label too; e.g. 40
        // gives "40 %" from a fresh builder.
        activity.binding.u.setText(StringHelper.build(new StringBuilder(), progress, " %"));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
