/*
 * Click handler for one option of a sort chooser: kind 0 picks name, kind 1 size, and any other
 * kind date. Each click writes the key into activity.sortKey and draws the first layout with
 * stroke_bg and the other two with ad_stroke_bg. It tints the chosen option's icon and title black
 * and the other two LightGray. The choice is only stored on the activity; this listener neither
 * saves it to preferences nor re-sorts the list.
 */
package app.gallery2;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public final class SortOptionClickListener implements View.OnClickListener {

    /**
     * Selects the key and which icon and title pair is highlighted. The layout fields are
     * positional and get the same backgrounds for every kind.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * The layout field names match only the name case; the null-check labels in cases 1 and
     * default show which row each field carries there.
     */
    public final ConstraintLayout byNameLayout;
    public final ConstraintLayout bySizeLayout;
    public final ConstraintLayout byDateLayout;
    /**
     * The icon and title fields, by contrast, are fixed to their option whatever the kind.
     */
    public final ImageView nameIcon;
    public final TextView nameTitle;
    public final ImageView sizeIcon;
    public final TextView sizeTitle;
    public final ImageView dateIcon;
    public final TextView dateTitle;

    /**
     * The trailing int becomes kind. The first layout is the tapped row and the other two follow;
     * the icons and titles come in name, size, date order.
     */
    public SortOptionClickListener(MainActivity activity, ConstraintLayout byNameLayout, ConstraintLayout bySizeLayout, ConstraintLayout byDateLayout, ImageView nameIcon, TextView nameTitle, ImageView sizeIcon, TextView sizeTitle, ImageView dateIcon, TextView dateTitle, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.byNameLayout = byNameLayout;
        this.bySizeLayout = bySizeLayout;
        this.byDateLayout = byDateLayout;
        this.nameIcon = nameIcon;
        this.nameTitle = nameTitle;
        this.sizeIcon = sizeIcon;
        this.sizeTitle = sizeTitle;
        this.dateIcon = dateIcon;
        this.dateTitle = dateTitle;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Any null argument throws NullPointerException before sortKey or any view
                // changes.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(byNameLayout, "$byName");
                Intrinsics.checkNotNullParameter(bySizeLayout, "$bySize");
                Intrinsics.checkNotNullParameter(byDateLayout, "$byDate");
                Intrinsics.checkNotNullParameter(nameIcon, "$nameIcon");
                Intrinsics.checkNotNullParameter(nameTitle, "$nameTitle");
                Intrinsics.checkNotNullParameter(sizeIcon, "$sizeIcon");
                Intrinsics.checkNotNullParameter(sizeTitle, "$sizeTitle");
                Intrinsics.checkNotNullParameter(dateIcon, "$dateIcon");
                Intrinsics.checkNotNullParameter(dateTitle, "$dateTitle");

                // Name example: given (nameRow, sizeRow, dateRow), nameRow gets stroke_bg, the
                // other two get ad_stroke_bg, and only nameIcon and nameTitle turn black.
                activity.sortKey = "name";
                byNameLayout.setBackgroundResource(R.drawable.stroke_bg);
                bySizeLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                byDateLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                // SRC_IN replaces the icon's colours with the tint while keeping its alpha, so the
                // shape stays and only its colour changes.
                nameIcon.setColorFilter(activity.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                nameTitle.setTextColor(activity.getResources().getColor(R.color.black));
                sizeIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                sizeTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                dateIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                dateTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Here the first layout is the size row, as the $bySize label shows, so the size
                // row gets stroke_bg even though the field is named byNameLayout.
                Intrinsics.checkNotNullParameter(byNameLayout, "$bySize");
                Intrinsics.checkNotNullParameter(bySizeLayout, "$byName");
                Intrinsics.checkNotNullParameter(byDateLayout, "$byDate");
                Intrinsics.checkNotNullParameter(nameIcon, "$nameIcon");
                Intrinsics.checkNotNullParameter(nameTitle, "$nameTitle");
                Intrinsics.checkNotNullParameter(sizeIcon, "$sizeIcon");
                Intrinsics.checkNotNullParameter(sizeTitle, "$sizeTitle");
                Intrinsics.checkNotNullParameter(dateIcon, "$dateIcon");
                Intrinsics.checkNotNullParameter(dateTitle, "$dateTitle");

                // Size example: passing (sizeRow, nameRow, dateRow) highlights sizeRow and turns
                // only sizeIcon and sizeTitle black.
                activity.sortKey = "size";
                byNameLayout.setBackgroundResource(R.drawable.stroke_bg);
                bySizeLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                byDateLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                nameIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                nameTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                sizeIcon.setColorFilter(activity.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                sizeTitle.setTextColor(activity.getResources().getColor(R.color.black));
                dateIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                dateTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                return;
            // Any kind other than 0 and 1 selects date, with the date row passed as the first
            // layout.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(byNameLayout, "$byDate");
                Intrinsics.checkNotNullParameter(bySizeLayout, "$byName");
                Intrinsics.checkNotNullParameter(byDateLayout, "$bySize");
                Intrinsics.checkNotNullParameter(nameIcon, "$nameIcon");
                Intrinsics.checkNotNullParameter(nameTitle, "$nameTitle");
                Intrinsics.checkNotNullParameter(sizeIcon, "$sizeIcon");
                Intrinsics.checkNotNullParameter(sizeTitle, "$sizeTitle");
                Intrinsics.checkNotNullParameter(dateIcon, "$dateIcon");
                Intrinsics.checkNotNullParameter(dateTitle, "$dateTitle");

                // The date icon and title turn black here while the name and size pairs go
                // LightGray.
                activity.sortKey = "date";
                byNameLayout.setBackgroundResource(R.drawable.stroke_bg);
                bySizeLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                byDateLayout.setBackgroundResource(R.drawable.ad_stroke_bg);
                nameIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                nameTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                sizeIcon.setColorFilter(activity.getResources().getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN);
                sizeTitle.setTextColor(activity.getResources().getColor(R.color.LightGray));
                dateIcon.setColorFilter(activity.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                dateTitle.setTextColor(activity.getResources().getColor(R.color.black));
                return;
        }
    }
}
