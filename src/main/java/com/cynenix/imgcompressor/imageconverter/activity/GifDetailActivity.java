/*
 * Detail screen for one GIF, showing its image and name from intent extras, with a back arrow and
 * a more button. onCreate inflates activity_gif_detail, requires nine child views, builds
 * DetailActivityBinding and pads the root by the system bar insets. It then mirrors the back arrow
 * for right-to-left languages and reads the "nameGif", "uri", "size" and "date" extras into the
 * public fields. The image is loaded with Glide only when a name was supplied, and back opens
 * MainActivity and finishes this screen.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.bindings.DetailActivityBinding;
import app.compress.AppPreferences;
import app.compress.MediaHelper;
import app.ui2.BaseLocaleActivity;
import app.ui2.GifDetailClickListener;

import com.bumptech.glide.e_2;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public class GifDetailActivity extends BaseLocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * These fields are filled from the launching intent during onCreate and stay null until then.
     */
    public String gifName;
    public Uri gifUri;
    public String gifSize;
    public String gifDate;
    public DetailActivityBinding binding;



    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attached only by setContentView. The root is
        // cast to ConstraintLayout below, so the layout root must be one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_gif_detail, null, false);

        // Look up every required child view; a missing one is reported by its resource name.
        FrameLayout adaptiveBanner = (FrameLayout) e_2.p(rootView, R.id.admob_adaptive_banner);
        // Each absent view ends onCreate with a NullPointerException naming its resource id, so
        // the layout must define all nine ids checked here.
        if (adaptiveBanner == null) {
            throw missingViewError(rootView, R.id.admob_adaptive_banner);
        }
        ImageView back = (ImageView) e_2.p(rootView, R.id.back);
        if (back == null) {
            throw missingViewError(rootView, R.id.back);
        }
        ConstraintLayout settingLayout = (ConstraintLayout) e_2.p(rootView, R.id.constraintLayout_setting);
        if (settingLayout == null) {
            throw missingViewError(rootView, R.id.constraintLayout_setting);
        }
        ConstraintLayout contentContainer = (ConstraintLayout) e_2.p(rootView, R.id.contentContainer);
        if (contentContainer == null) {
            throw missingViewError(rootView, R.id.contentContainer);
        }
        ImageView image = (ImageView) e_2.p(rootView, R.id.image);
        if (image == null) {
            throw missingViewError(rootView, R.id.image);
        }
        // The root is not looked up. It is passed to the binding twice, as root and as main, and
        // main is the view the insets listener pads.
        ConstraintLayout mainLayout = (ConstraintLayout) rootView;
        ConstraintLayout mainTitleBar = (ConstraintLayout) e_2.p(rootView, R.id.main_title_bar);
        if (mainTitleBar == null) {
            throw missingViewError(rootView, R.id.main_title_bar);
        }
        ImageView more = (ImageView) e_2.p(rootView, R.id.more);
        if (more == null) {
            throw missingViewError(rootView, R.id.more);
        }
        TextView name = (TextView) e_2.p(rootView, R.id.name);
        if (name == null) {
            throw missingViewError(rootView, R.id.name);
        }
        RelativeLayout adLayout = (RelativeLayout) e_2.p(rootView, R.id.rradlayout);
        if (adLayout == null) {
            throw missingViewError(rootView, R.id.rradlayout);
        }

        binding = new DetailActivityBinding(mainLayout, adaptiveBanner, back, settingLayout, contentContainer,
                image, mainLayout, mainTitleBar, more, name, adLayout, 4);
        setContentView(binding.getRoot());
        // Padding the root by the system bar insets keeps content out from under the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Arabic, Persian and Hebrew ("iw" is the older ISO code for Hebrew) read right to left,
        // so the back arrow is turned 180 degrees to point the other way. Any other value sets the
        // rotation back to 0.
        switch (AppPreferences.getLanguage(this)){
            case "ar":
            case "fa" :
            case "iw":
                ((ImageView) binding.back).setRotation(180);
                break;
            default:
                ((ImageView) binding.back).setRotation(0);
                break;
        }

        Intent intent = getIntent();

        gifName = intent.getStringExtra("nameGif");
        String gifUriString = intent.getStringExtra("uri");
        gifSize = intent.getStringExtra("size");
        // A missing "date" extra falls back to the fixed default instead of failing, and
        // formatDate formats whichever value results.
        long dateStr = intent.getLongExtra("date", 3434320L);
        gifDate = MediaHelper.formatDate(dateStr);
        // Uri.parse throws NullPointerException on null, so the launching intent must always carry
        // the "uri" extra.
        gifUri = Uri.parse(gifUriString);

        // Only a non-null name triggers the Glide load and the name text. Otherwise the image and
        // the name keep their layout defaults, even when a URI was given.
        if (gifName != null) {
            com.bumptech.glide.Glide.with(this)
                    .load(gifUri).into((ImageView) binding.image);
            ((TextView) binding.name).setText(gifName);

        }

        ((ImageView) binding.more).setOnClickListener(new GifDetailClickListener(this, 0));
        ((ImageView) binding.back).setOnClickListener(new GifDetailClickListener(this, 1));
    }

    /**
     * Builds the exception for a missing view without throwing it, with the id turned into its
     * full resource name.
     */
    private static NullPointerException missingViewError(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(GifDetailActivity.this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }
}
