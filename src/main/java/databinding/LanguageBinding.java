/*
 * Looks up the language screen's three views once, from an already inflated root, and keeps them
 * in final fields so the screen's code reads them without repeated findViewById calls.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cynenix.imgcompressor.imageconverter.R;

/**
 * The views of activity_language that the language screen uses.
 */
public final class LanguageBinding {
    public final View root;
    public final AppCompatImageView doneIcon;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView languageRecycler;

    /**
     * root must be the inflated activity_language; an id missing from it leaves that field null.
     */
    public LanguageBinding(View root) {
        this.root = root;
        this.doneIcon = root.findViewById(R.id.doneIcon);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.languageRecycler = root.findViewById(R.id.languageRecycler);
    }
}
