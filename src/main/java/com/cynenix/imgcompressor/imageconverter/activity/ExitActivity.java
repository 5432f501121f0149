/*
 * Exit screen that asks the user to rate the app or leave. onCreate inflates activity_exit,
 * requires eleven child views to be present, wraps them with the root in ExitActivityBinding, then
 * attaches listeners. RatingChangeListener goes on the rating bar, ExitClickListener instances
 * created with 0 and 1 go on the exit and rate buttons, and ExitBackClickListener goes on the back
 * image. The system back action opens MainActivity instead of the default back handling.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.holders.ExitActivityBinding;
import app.ui2.ExitClickListener;
import app.ui2.RatingChangeListener;

import com.bumptech.glide.e_2;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import g.ExitBackClickListener;

public class ExitActivity extends AppCompatActivity {
    public ExitActivityBinding binding;
    public float ratingThreshold = 4.0F;

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attached only by setContentView. It is later
        // cast to ConstraintLayout for the binding, so the layout root must be one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_exit, null, false);

        // Look up every required child view; a missing one is reported by its resource name.
        ImageView back = (ImageView) e_2.p(rootView, R.id.back);
        // The first absent view ends onCreate with a NullPointerException naming its resource, so
        // the layout must define all eleven ids checked below.
        if (back == null) {
            throw missingViewError(rootView, R.id.back);
        }
        AppCompatButton btnExit = (AppCompatButton) e_2.p(rootView, R.id.btn_exit);
        if (btnExit == null) {
            throw missingViewError(rootView, R.id.btn_exit);
        }
        AppCompatButton btnRate = (AppCompatButton) e_2.p(rootView, R.id.btn_rate);
        if (btnRate == null) {
            throw missingViewError(rootView, R.id.btn_rate);
        }
        TextView changeInSetting = (TextView) e_2.p(rootView, R.id.change_in_setting);
        if (changeInSetting == null) {
            throw missingViewError(rootView, R.id.change_in_setting);
        }
        LinearLayout lin = (LinearLayout) e_2.p(rootView, R.id.lin);
        if (lin == null) {
            throw missingViewError(rootView, R.id.lin);
        }
        ConstraintLayout mainTitleBar = (ConstraintLayout) e_2.p(rootView, R.id.main_title_bar);
        if (mainTitleBar == null) {
            throw missingViewError(rootView, R.id.main_title_bar);
        }
        FrameLayout nativeAdLayout = (FrameLayout) e_2.p(rootView, R.id.nativeadvance_exit);
        if (nativeAdLayout == null) {
            throw missingViewError(rootView, R.id.nativeadvance_exit);
        }
        RatingBar rating = (RatingBar) e_2.p(rootView, R.id.rating);
        if (rating == null) {
            throw missingViewError(rootView, R.id.rating);
        }
        RelativeLayout rrLayout = (RelativeLayout) e_2.p(rootView, R.id.rrlayout);
        if (rrLayout == null) {
            throw missingViewError(rootView, R.id.rrlayout);
        }
        TextView textView2 = (TextView) e_2.p(rootView, R.id.textView2);
        if (textView2 == null) {
            throw missingViewError(rootView, R.id.textView2);
        }
        TextView chooseTypeOfLock = (TextView) e_2.p(rootView, R.id.tv_choose_type_of_lock);
        if (chooseTypeOfLock == null) {
            throw missingViewError(rootView, R.id.tv_choose_type_of_lock);
        }

        // Several arguments share a type, namely two AppCompatButtons and three TextViews, so the
        // compiler would not catch a swapped order. The order must follow ExitActivityBinding's
        // constructor.
        binding = new ExitActivityBinding((ConstraintLayout) rootView, back, btnExit, btnRate, changeInSetting,
                lin, mainTitleBar, nativeAdLayout, rating, rrLayout, textView2, chooseTypeOfLock);
        setContentView(binding.root);

        // Every listener gets this activity. The same ExitClickListener class serves both buttons,
        // built with 0 for the exit button and 1 for the rate button.
        binding.rating.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.btnExit.setOnClickListener(new ExitClickListener(this, 0));
        binding.btnRate.setOnClickListener(new ExitClickListener(this, 1));
        binding.back.setOnClickListener(new ExitBackClickListener(5, this));

    }

    /**
     * Builds the exception for a missing view without throwing it. The id is turned into its full
     * resource name for the message.
     */
    private static NullPointerException missingViewError(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(ExitActivity.this, MainActivity.class);
        startActivity(intent);
    }
}
