/*
 * Shows one image full screen with its name, from data passed in the launching Intent. onCreate
 * checks that every required view exists and wraps them in a DetailActivityBinding. It then reads
 * the "nameImage", "size", "date" and "uri" extras into the public fields, loads the image into
 * the PhotoView and sets the title. The public fields are filled before the two
 * ImageDetailClickListeners are attached, so anything those listeners read from this activity is
 * already set when a click arrives. Back navigation finishes the screen.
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

import binding.DetailActivityBinding;

import com.bumptech.glide.e_2;
import com.github.chrisbanes.photoview.PhotoView;
import com.cynenix.imgcompressor.imageconverter.R;

import insets.PaddingInsetsListener;

import app.ui2.BaseLocaleActivity;
import app.ui2.ImageDetailClickListener;

import app.compress.AppPreferences;
import app.compress.MediaHelper;

import androidx.core.view.ViewCompat;

public class ImageDetailActivity extends BaseLocaleActivity {
    /**
     * Filled in onCreate from the Intent extras: fileName loses its extension, fileDate is the
     * formatted date, and fileSize stays as the string that was passed in.
     */
    public String fileName,fileSize,fileDate;
    public DetailActivityBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parsed from the "uri" extra and shown in the PhotoView.
     */
    public Uri imageUri;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is the layout's own top-level ConstraintLayout,
        // which is cast to rootLayout below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_image_detail, null, false);
        // missingId is moved to each id just before that view is looked up. If a lookup comes back
        // null, the nested ifs fall through to the throw at the end, which names that id; for
        // example, a layout lacking R.id.more reports that resource name.
        int missingId = R.id.admob_adaptive_banner;
        FrameLayout bannerLayout = (FrameLayout) e_2.p(inflate, R.id.admob_adaptive_banner);
        if (bannerLayout != null) {
            missingId = R.id.back;
            ImageView backView = (ImageView) e_2.p(inflate, R.id.back);
            if (backView != null) {
                missingId = R.id.constraintLayout_setting;
                ConstraintLayout settingLayout = (ConstraintLayout) e_2.p(inflate, R.id.constraintLayout_setting);
                if (settingLayout != null) {
                    missingId = R.id.contentContainer;
                    ConstraintLayout contentContainer = (ConstraintLayout) e_2.p(inflate, R.id.contentContainer);
                    if (contentContainer != null) {
                        missingId = R.id.image;
                        PhotoView photoView = (PhotoView) e_2.p(inflate, R.id.image);
                        if (photoView != null) {
                            // The root needs no lookup because it is the inflated view itself,
                            // which is why missingId is not changed here.
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            missingId = R.id.main_title_bar;
                            ConstraintLayout titleBar = (ConstraintLayout) e_2.p(inflate, R.id.main_title_bar);
                            if (titleBar != null) {
                                missingId = R.id.more;
                                ImageView moreView = (ImageView) e_2.p(inflate, R.id.more);
                                if (moreView != null) {
                                    missingId = R.id.name;
                                    TextView nameView = (TextView) e_2.p(inflate, R.id.name);
                                    if (nameView != null) {
                                        missingId = R.id.rradlayout;
                                        RelativeLayout adLayout = (RelativeLayout) e_2.p(inflate, R.id.rradlayout);
                                        if (adLayout != null) {
                                            // The binding fields follow argument order. Here
                                            // back is the back arrow, sixthView the
                                            // PhotoView, seventhView the root, ninthView the more
                                            // button and tenthView the name. Reordering the
                                            // arguments changes which view each field refers to.
                                            binding = new DetailActivityBinding(rootLayout, bannerLayout, backView, settingLayout,
                                                    contentContainer, photoView, rootLayout, titleBar, moreView, nameView, adLayout, 5);

                                            // getRoot() is the inflated view, and the insets
                                            // listener goes on seventhView, which is that same
                                            // root passed a second time.
                                            setContentView(binding.getRoot());
                                            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.seventhView,
                                                    new PaddingInsetsListener(5));
                                            // Only the codes ar, fa and iw turn the arrow. Both
                                            // branches set the rotation explicitly, so any other
                                            // value resets it to 0.
                                            String s = AppPreferences.getLanguage(this);
                                            // Right-to-left languages mirror the back arrow
                                            switch (s) {
                                                case "ar":
                                                case "fa":
                                                case "iw":
                                                    binding.back.setRotation(180f);
                                                    break;
                                                default:
                                                    binding.back.setRotation(0f);
                                                    break;
                                            }
                                            Intent intent = getIntent();
                                            // Only the first match in the order .jpg, .png, .webp,
                                            // .heic, .jpeg is removed, and any other name falls to
                                            // the .bmp removal, which leaves it unchanged if it
                                            // has no ".bmp". replace removes every occurrence, not
                                            // just the suffix: "trip.png" becomes "trip" and
                                            // "a.png.png" becomes "a".
                                            fileName = intent.getStringExtra("nameImage");
                                            // Strip the file extension for display
                                            if (fileName.contains(".jpg")) {
                                                fileName = fileName.replace(".jpg", "");
                                            } else if (fileName.contains(".png")) {
                                                fileName = fileName.replace(".png", "");
                                            } else if (fileName.contains(".webp")) {
                                                fileName = fileName.replace(".webp", "");
                                            } else if (fileName.contains(".heic")) {
                                                fileName = fileName.replace(".heic", "");
                                            } else if (fileName.contains(".jpeg")) {
                                                fileName = fileName.replace(".jpeg", "");
                                            } else {
                                                fileName = fileName.replace(".bmp", "");
                                            }
                                            fileSize = intent.getStringExtra("size");
                                            // When "date" is absent, the fixed fallback value is
                                            // formatted in its place.
                                            long longDate = intent.getLongExtra("date", 3434320);
                                            fileDate = MediaHelper.formatDate(longDate);
                                            imageUri = Uri.parse(intent.getStringExtra("uri"));
                                            // The image and title are set only when a name came
                                            // in, while the click listeners below are attached
                                            // either way.
                                            if (fileName != null) {
                                                ((PhotoView) binding.sixthView).setImageURI(imageUri);
                                                ((TextView) binding.tenthView).setText(fileName);

                                            }
                                            ((ImageView) binding.ninthView).setOnClickListener(new ImageDetailClickListener(this, 0));
                                            // The integer is the only difference between the two
                                            // listeners, 0 for the more button and 1 for the back
                                            // arrow.
                                            binding.back.setOnClickListener(new ImageDetailClickListener(this, 1));
                                            // Returning here is the only way out without an
                                            // exception, since every other path reaches the throw
                                            // below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


    @Override
    public final void onBackPressed() {
        // Ends the activity directly instead of running the base class's back handling.
        finish();
    }

}
