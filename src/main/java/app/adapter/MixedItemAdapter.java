/*
 * Backs two kinds of list with one adapter, chosen by the constructor: the three-argument form
 * shows language rows, the two-argument form shows image URIs. For images, each bind loads a
 * thumbnail with Glide and fills a size label from a JPEG re-encoding, and attaching to a
 * RecyclerView builds mediaItems with one ImageItem per URI. For languages, each bind draws flag,
 * name, check icon and background from the item's selected flag and sets a ClickDispatcher holding
 * that item on the row. The view-creating, attaching and binding methods all switch on the fixed
 * type.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;
import com.bumptech.glide.Glide;

import app.databinding.LanguageItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.language.LanguageItem;
import app.language.LanguageViewHolder;

import app.ui.ClickDispatcher;

import app.media.CompletionCallback;

import app.model.ImageItem;

public final class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // 0: original images, 1: language list
    public final int type;
    /**
     * Holds LanguageItem objects for type 1 and Uri objects for type 0; each branch casts entries
     * to its own type, so a mismatched list fails with ClassCastException on attach or bind.
     */
    public final List items;
    public final Context context;

    /**
     * Holds the CompletionCallback in type 1.
     */
    public Object listener;

    /**
     * Type 0: the selected images, built in onAttachedToRecyclerView.
     */
    public ArrayList<ImageItem> mediaItems;

    /**
     * Builds a type 1 adapter; a null context is rejected at once by the Kotlin null check, while
     * items and listener are stored without checks.
     */
    public MixedItemAdapter(Context context, List items, CompletionCallback listener) {
        super();
        this.type = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.listener = listener;

    }

    /**
     * Builds a type 0 adapter; mediaItems stays null until the adapter is attached to a
     * RecyclerView.
     */
    public MixedItemAdapter(
            Context context,
            ArrayList items) {
        this.type = 0;
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.original_items, parent, false);
                return new OriginalViewHolder(this, view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.languag_item, parent, false);
                // missingId is set to each required view ID just before its lookup, so when a
                // lookup result is null the exception names that ID; a layout lacking langName,
                // for example, passes two checks, stops at the third and reports langName's
                // resource name.
                int missingId = R.id.checked;
                ImageView checked = (ImageView) com.bumptech.glide.e_2.p(view, R.id.checked);
                if (checked != null) {
                    missingId = R.id.countryFlag;
                    ImageView countryFlag = (ImageView) com.bumptech.glide.e_2.p(view, R.id.countryFlag);
                    if (countryFlag != null) {
                        missingId = R.id.langName;
                        TextView langName = (TextView) com.bumptech.glide.e_2.p(view, R.id.langName);
                        if (langName != null) {
                            missingId = R.id.languageItem;
                            ConstraintLayout languageItem = (ConstraintLayout) com.bumptech.glide.e_2.p(view,
                                    R.id.languageItem);
                            if (languageItem != null) {
                                // The root view is cast to ConstraintLayout, so the language
                                // layout's root must be one.
                                LanguageItemBinding binding = new LanguageItemBinding((ConstraintLayout) view,
                                        checked, countryFlag, langName, languageItem, 14);
                                return new LanguageViewHolder(this, binding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (type) {
            case 0:
                // Initialize the selectedItems list with one entry per image
                ArrayList<ImageItem> selectedItems = new ArrayList<>();
                // Each ImageItem gets the URI with its index, so mediaItems entry i matches items
                // entry i. Attaching again builds a new list.
                this.mediaItems = selectedItems;
                for (int i = 0; i < items.size(); i++) {
                    selectedItems.add(i, new ImageItem((Uri) items.get(i), i));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;

                Glide.with(context)
                        .load((Uri) items.get(position))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(originalViewHolder.thumbnail);

                // The label reflects a quality 100 JPEG re-encoding of the fully decoded image,
                // not the stored file's length. A stream that does not decode gives a null bitmap,
                // which becomes an IOException so the same catch clears the label.
                try (InputStream inputStream = context.getContentResolver().openInputStream((Uri) items.get(position))) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + items.get(position));
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] imageInByte = baos.toByteArray();
                    long sizeInBytes = imageInByte.length;

                    String uriSize = "Size:" + android.text.format.Formatter.formatFileSize(context, sizeInBytes);
                    originalViewHolder.sizeText.setText(uriSize);

                } catch (IOException e) {
                    e.printStackTrace();
                    originalViewHolder.sizeText.setText("");
                }
                return;
            }
            default: {
                LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
                LanguageItem language = (LanguageItem) items.get(position);
                Intrinsics.checkNotNullParameter(language, "language");
                LanguageItemBinding binding = languageHolder.binding;
                ((ImageView) binding.countryFlag).setImageResource(language.flag);
                ((TextView) binding.langName).setText(language.name);
                // Selection picks two resources together: the checked icon with the selected
                // background, or the unchecked icon with the unselected background.
                int checkIcon = language.selected ? R.drawable.checked : R.drawable.unchecked;
                ((ImageView) binding.checked).setImageResource(checkIcon);
                int background = language.selected ? R.drawable.language_bg_selected : R.drawable.lang_bg_unselected;
                ((ConstraintLayout) binding.languageItem).setBackgroundResource(background);
                // A new dispatcher carrying the adapter and this item is set on every bind, so
                // clicks act on the item bound last to this row.
                binding.getRoot().setOnClickListener(new ClickDispatcher(6, languageHolder.adapter, language));
                return;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Both types count the raw items list; mediaItems is not consulted.
        return items.size();
    }


}
