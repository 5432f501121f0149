/*
 * Displays one PDF document with its name, from data passed in the launching Intent. onCreate
 * checks that every required view exists and builds a DetailActivityBinding. It then reads the
 * "namePdf", "uri", "size" and "date" extras into the public fields. It configures the PDFView to
 * load from the URI, with this activity as its page-change, load and page-error listener. The more
 * button and back arrow each get a PdfDetailClickListener holding this activity, attached after
 * the fields are filled; unlike the image screen, fileName keeps its extension.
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
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import com.bumptech.glide.e_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.cynenix.imgcompressor.imageconverter.R;

import insets.PaddingInsetsListener;

import app.ui2.BaseLocaleActivity;
import app.ui2.PdfDetailClickListener;

import app.compress.AppPreferences;
import app.compress.MediaHelper;

import androidx.core.view.ViewCompat;

public class PdfDetailActivity extends BaseLocaleActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Filled from the Intent in onCreate, with fileName shown exactly as received.
     */
    public String fileName,fileSize,fileDate;
    public DetailActivityBinding binding;
    public static final int DEFAULT_PAGE_FLAG = 0;
    /**
     * A boxed zero handed to the viewer as the page to open on; index 0 is the first page.
     */
    public final Integer defaultPage = 0;
    /**
     * Parsed from the "uri" extra and given to PDFView.fromUri.
     */
    public Uri pdfUri;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root ConstraintLayout is then used directly instead of
        // being looked up.
        View inflate = getLayoutInflater().inflate(R.layout.activity_pdf_detail, null, false);
        // Before each lookup, missingId is set to that view's id, so the throw at the end names
        // the first one that came back null.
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
                                    missingId = R.id.pdfView;
                                    PDFView pdfView = (PDFView) e_2.p(inflate, R.id.pdfView);
                                    if (pdfView != null) {
                                        missingId = R.id.rradlayout;
                                        RelativeLayout adLayout = (RelativeLayout) e_2.p(inflate, R.id.rradlayout);
                                        if (adLayout != null) {
                                            // Binding fields follow argument position, which
                                            // differs from the image screen: sixthView is the
                                            // root, eighthView the more button, ninthView the name
                                            // and tenthView the PDFView. Reordering the arguments
                                            // changes which view each cast below receives.
                                            binding = new DetailActivityBinding(rootLayout, bannerLayout, backView, settingLayout,
                                                    contentContainer, rootLayout, titleBar, moreView, nameView, pdfView, adLayout, 6);

                                            setContentView(binding.getRoot());
                                            // Insets go to sixthView, which is the root passed a
                                            // second time.
                                            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.sixthView,
                                                    new PaddingInsetsListener(6));
                                            // Only the codes ar, fa and iw rotate the arrow, and
                                            // every other value resets it to 0.
                                            String lay = AppPreferences.getLanguage(PdfDetailActivity.this);
                                            // Right-to-left languages mirror the back arrow
                                            switch (lay) {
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
                                            fileName = intent.getStringExtra("namePdf");
                                            // The raw string is kept until the size and date are
                                            // read, then parsed into pdfUri.
                                            String uriPdf= intent.getStringExtra("uri");
                                            fileSize = intent.getStringExtra("size");
                                            // A missing "date" extra yields the fixed fallback,
                                            // which is formatted like any other value.
                                            long longDate = intent.getLongExtra("date", 3434320);
                                            fileDate = MediaHelper.formatDate(longDate);
                                            pdfUri = Uri.parse(uriPdf);
                                            // Loading the document and setting the title depend
                                            // only on the name extra being present, while the
                                            // click listeners below are attached even when it is
                                            // absent.
                                            if (fileName != null) {
                                                // The Configurator only gathers settings, and
                                                // nothing renders until load() runs, so every option
                                                // has to be set before that call.
                                                PDFView.Configurator configurator = ((PDFView) binding.tenthView)
                                                        .fromUri(pdfUri);
                                                configurator.defaultPage(defaultPage);
                                                configurator.onPageChange(this);
                                                configurator.enableAnnotationRendering(true);
                                                configurator.onLoad(this);
                                                // Puts a gap of 10 between consecutive pages.
                                                configurator.spacing(10);
                                                configurator.onPageError(this);
                                                configurator.load();
                                                ((TextView) binding.ninthView).setText(fileName);
                                            }
                                            ((ImageView) binding.eighthView).setOnClickListener(new PdfDetailClickListener(this, 0));
                                            // Same listener class as the more button; the integer,
                                            // 0 or 1, is the only thing separating the two.
                                            binding.back.setOnClickListener(new PdfDetailClickListener(this, 1));
                                            // The only path that completes setup, since any null
                                            // lookup ends at the throw instead.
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
        // getResourceName turns missingId into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onBackPressed() {
        // Closes the screen directly rather than running the base class's back handling.
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    // The viewer's callbacks: nothing on this screen changes with them.
    @Override
    public final void onPageChanged(int page, int pageCount) {
    }

    /**
     * Called through onLoad once the document has opened; nbPages, the total page count, is not
     * used.
     */
    @Override
    public final void loadComplete(int nbPages) {
    }

    /**
     * Called through onPageError when one page fails to render; the page index and cause are
     * dropped here.
     */
    @Override
    public final void onPageError(int page, Throwable t) {
    }
}
