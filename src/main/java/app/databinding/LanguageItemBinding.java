/*
 * Keeps the views of one language row for LanguageViewHolder to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one languag_item row.
 */
public final class LanguageItemBinding {
    public final ConstraintLayout root;
    public final ImageView checked;
    public final ImageView countryFlag;
    public final TextView langName;
    public final ConstraintLayout languageItem;

    /**
     * tag is accepted but not stored.
     */
    public LanguageItemBinding(ConstraintLayout root, ImageView checked, ImageView countryFlag, TextView langName,
            ConstraintLayout languageItem, int tag) {
        this.root = root;
        this.checked = checked;
        this.countryFlag = countryFlag;
        this.langName = langName;
        this.languageItem = languageItem;
    }

    /**
     * Returned as View because RecyclerView.ViewHolder takes its item view as a View.
     */
    public View getRoot() {
        return root;
    }
}
