/*
 * Writes each slider change into the gallery screen's compressionLevel, which the conversion reads
 * later, and mirrors it in the label.
 */
package seek;

import android.widget.SeekBar;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

/**
 * The gallery screen's compression slider: keeps the level for the conversion and shows it as
 * "N %".
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final GalleryActivity activity;

    public SeekBarListener(int kind, GalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The level is stored on every change, including ones set from code, since fromUser is not
        // checked; e.g. 75 stores 75 and shows "75 %".
        activity.compressionLevel = progress;
        activity.binding.tvCompression.setText(progress + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
