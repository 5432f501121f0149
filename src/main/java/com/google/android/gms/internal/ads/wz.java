/*
 * Keeps fourteen views of the compress screen under short field names and seven of them a second
 * time under descriptive names. Both sets are assigned from the same constructor arguments, so
 * each pair refers to one view object, and the arguments not assigned are dropped.
 */
package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_compress (the app's own class, not the ads SDK). The fields follow the
 * constructor's argument order; the named fields are the same views under the names other files
 * read.
 */
public final class wz {
    public final ImageView b;
    public final Button c;
    public final RecyclerView d;
    public final ConstraintLayout e;
    public final ImageView h;
    public final LinearLayout i;
    public final ConstraintLayout j;
    public final RecyclerView m;
    public final LinearLayout o;
    public final Button p;
    public final Button q;
    public final Button r;
    public final SeekBar s;
    public final TextView u;

    public final RecyclerView imagesRecycler;
    public final ImageView backIcon;
    public final ImageView editIcon;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout editLayout;
    public final Button pdfButton;
    public final LinearLayout bottomBar;

    /**
     * root, constrantBottom, contentContainer, mainTitleBar, nested, previewImg, textView2 and
     * tvCompressionValue are not kept, so no field of this binding reaches them, root included.
     */
    public wz(ConstraintLayout root, ImageView back, Button btnCompress, RecyclerView comRecyclerView,
              ConstraintLayout compressLayout, ConstraintLayout constrantBottom, ConstraintLayout contentContainer,
              ImageView editIcon, LinearLayout linSave, ConstraintLayout main, ConstraintLayout mainTitleBar,
              NestedScrollView nested, RecyclerView oriRecyclerView, ImageView previewImg, LinearLayout previewLayout,
              Button saveAll, Button saveGif, Button savePdf, SeekBar seekBar, TextView textView2,
              TextView tvCompression, TextView tvCompressionValue) {
        this.b = back;
        this.c = btnCompress;
        this.d = comRecyclerView;
        this.e = compressLayout;
        this.h = editIcon;
        this.i = linSave;
        this.j = main;
        this.m = oriRecyclerView;
        this.o = previewLayout;
        this.p = saveAll;
        this.q = saveGif;
        this.r = savePdf;
        this.s = seekBar;
        this.u = tvCompression;
        // These are second names for views already stored above: imagesRecycler is d, backIcon is
        // b, editIcon is h, actionsLayout is i, editLayout is e, pdfButton is r and bottomBar is
        // o. Setting a listener or visibility through either name affects the same view.
        this.imagesRecycler = comRecyclerView;
        this.backIcon = back;
        this.editIcon = editIcon;
        this.actionsLayout = linSave;
        this.editLayout = compressLayout;
        this.pdfButton = savePdf;
        this.bottomBar = previewLayout;
    }
}
