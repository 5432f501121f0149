/*
 * Holds every view the gallery screen uses: the format buttons, the compression seek bar and its
 * label, the image list, and the bars around them. Because each alias pair is one object, hiding
 * extensionBar also hides toolbarLayout, and code may use either name.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_gallery. The format bar, the convert bar and the title are read under
 * two names each (extensionBar/toolbarLayout, convertBar/optionsLayout, titleText/titleView); each
 * pair is the same view.
 */
public final class GalleryBinding {
    public final ConstraintLayout root;
    public final ImageView add;
    public final ImageView back;
    public final AppCompatButton btnBmp;
    public final MaterialButton btnConvert;
    public final AppCompatButton btnHeic;
    public final AppCompatButton btnJpeg;
    public final AppCompatButton btnJpg;
    public final AppCompatButton btnPdf;
    public final AppCompatButton btnPng;
    public final AppCompatButton btnWebp;
    public final ConstraintLayout mainLayout;
    public final RecyclerView recyclerView;
    /**
     * seekBar and tvCompression are separate views; nothing in this class keeps the label in step
     * with the bar.
     */
    public final SeekBar seekBar;
    public final TextView tvCompression;
    public final ImageView viewAllIcon;
    public final ConstraintLayout viewAllLayout;

    public final View extensionBar;
    public final View toolbarLayout;
    public final View convertBar;
    public final View optionsLayout;
    public final TextView titleText;
    public final TextView titleView;

    /**
     * The parameters after root follow the alphabetical order of their names, with formatBar last,
     * so constraintBottom and textView2 arrive among the other views rather than next to the
     * fields they fill.
     */
    public GalleryBinding(ConstraintLayout root, ImageView add, ImageView back, AppCompatButton btnBmp,
                          MaterialButton btnConvert, AppCompatButton btnHeic, AppCompatButton btnJpeg,
                          AppCompatButton btnJpg, AppCompatButton btnPdf, AppCompatButton btnPng,
                          AppCompatButton btnWebp, ConstraintLayout constraintBottom, ConstraintLayout mainLayout,
                          RecyclerView recyclerView, SeekBar seekBar, TextView textView2, TextView tvCompression,
                          ImageView viewAllIcon, ConstraintLayout viewAllLayout, View formatBar) {
        this.root = root;
        this.add = add;
        this.back = back;
        this.btnBmp = btnBmp;
        this.btnConvert = btnConvert;
        this.btnHeic = btnHeic;
        this.btnJpeg = btnJpeg;
        this.btnJpg = btnJpg;
        this.btnPdf = btnPdf;
        this.btnPng = btnPng;
        this.btnWebp = btnWebp;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.tvCompression = tvCompression;
        this.viewAllIcon = viewAllIcon;
        this.viewAllLayout = viewAllLayout;
        // Assigning one argument to two fields is what creates each alias; pointing either
        // assignment at another view would split the pair into two different views.
        this.extensionBar = formatBar;
        this.toolbarLayout = formatBar;
        // constraintBottom, the bottom bar, fills both convertBar and optionsLayout.
        this.convertBar = constraintBottom;
        this.optionsLayout = constraintBottom;
        // textView2 fills both title fields.
        this.titleText = textView2;
        this.titleView = textView2;
    }
}
