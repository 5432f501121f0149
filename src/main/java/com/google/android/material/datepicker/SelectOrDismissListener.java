/*
 * The adapter's mediaItems list is kept sorted by each entry's index, the row position it was
 * taken from, so the checkbox handler can find an entry with one forward scan and insert it in
 * order.
 */
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import app.adapter.MixedItemAdapter;
import app.adapter.OriginalViewHolder;
import app.model.ImageItem;

import java.util.ArrayList;

/**
 * Click listener of the app (not Material's date picker). Kind 4: the checkbox of an original-image
 * row on the compress screen; checking it adds the image to the adapter's selection, unchecking
 * removes it. Kind 5: closes the given dialog.
 */
public final class SelectOrDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SelectOrDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((Dialog) owner).dismiss();
            return;
        }
        OriginalViewHolder holder = (OriginalViewHolder) owner;
        int position = holder.getBindingAdapterPosition();
        MixedItemAdapter adapter = holder.adapter;
        ArrayList<ImageItem> selected = adapter.mediaItems;
        // The scan stops at the first entry whose index is not below position. Example: with
        // indexes 1, 4 and 7 and position 5, it stops at at = 2; 7 is not 5, so checking inserts
        // there, giving 1, 4, 5, 7.
        int at = 0;
        while (at < selected.size() && selected.get(at).index < position) {
            at++;
        }
        boolean present = at < selected.size() && selected.get(at).index == position;
        if (holder.checkBox.isChecked()) {
            // present prevents a duplicate entry when an already selected row is checked again,
            // and unchecking a row that is not present changes nothing.
            if (!present) {
                selected.add(at, new ImageItem((Uri) adapter.items.get(position), position));
            }
        } else if (present) {
            selected.remove(at);
        }
    }
}
