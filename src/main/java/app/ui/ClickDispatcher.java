/*
 * One click listener whose behaviour is picked by the kind fixed at construction, with owner and
 * payload cast to the types that kind expects, so a kind paired with the wrong objects throws
 * ClassCastException on its first click. Kinds 0 to 9 handle snackbar actions, onboarding paging,
 * leaving the compress screen, opening an image picker, closing the gallery, choosing a language,
 * sorting the main list, deleting files and opening a zoom view; any other kind handles a URI list
 * item. Kinds 2, 3 and 5 share the static int d_2.D: kind 5 presets it, kind 3 raises it up to 3,
 * kind 2 raises it without bound.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.q_2;
import androidx.viewpager2.widget.ViewPager2;

import app.compress.AppPreferences;
import app.adapter.MixedItemAdapter;
import app.gallery.GalleryListCallback;
import app.gallery2.FileListAdapter;

import app.ads.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;

import comparators.SortComparator;

import databinding.MainBinding;

import gallerymodel.GalleryItem;

import imagepicker.GalleryAdapter;
import imagepicker.GalleryHolder;
import imagepicker.UriListAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import itembinding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.language.LanguageItem;

import listeners.ItemListener;

import loader.MediaLoader;

import locale.LanguageOption;

import localization.LanguageSetter;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.ActivityResultLauncher;
import android.os.ext.SdkExtensions;

import androidx.recyclerview.widget.RecyclerView;


import sorting.ListSorter;

import tasks.DeleteFilesTask;

import transition.SceneTransitionOptions;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import com.bumptech.glide.d_2;

import gun0912.tedimagepicker.zoom.TedImageZoomActivity;

import java.io.PrintStream;
import java.util.List;

/**
 * kind is read on every click to choose a branch; owner is the object the branch acts on and
 * payload the extra object it needs, such as a dialog to dismiss or a row holder.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int code = this.kind;

        switch (code) {
            // Kind 0: owner is the snackbar and payload the action's View.OnClickListener; the
            // listener runs with the clicked view before dismiss(1) is requested.
            case 0: {
                AccessibleSnackbar accessibleSnackbar = (AccessibleSnackbar) owner;
                Object listener = payload;
                ((View.OnClickListener) listener).onClick(view);
                accessibleSnackbar.dismiss(1);
                break;
            }

            // Kind 1: payload is the list of onboarding pages, used only for its size. With 3
            // pages lastPage is 2, so clicks on pages 0 and 1 move forward and a click on page 2
            // ends onboarding.
            case 1: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.owner;
                List layouts = (List) this.payload;

                int currentPage = ((ViewPager2) onboardingActivity.getBinding().viewPager).getCurrentItem();
                int lastPage = layouts.size() - 1;

                if (currentPage == lastPage) {
                    // When q_2.v is non-null the exit is handed to the runnable posted below; the
                    // loading dialog is non-cancelable so the back key cannot close it during the
                    // wait.
                    if (q_2.v != null) {
                        android.app.Dialog dialog1 = new Dialog(onboardingActivity);
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setContentView(R.layout.loading_ad);
                        dialog1.setCancelable(false);
                        dialog1.show();
                        Window window = dialog1.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the loading_ad layout
                            // visible instead of the default dialog frame.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        // A Handler on the main looper runs the runnable on the UI thread 2000 ms
                        // later, where it can touch the dialog and the activity.
                        Looper looper = Looper.getMainLooper();
                        new Handler(looper).postDelayed(
                                new androidx.activity.o_2(10, dialog1, onboardingActivity), 2000L);
                    } else {
                        // firstTime is stored as true in "Prefs"; kind 5 reads this key and, once
                        // it is true, opens MainActivity instead of OnboardingActivity.
                        SharedPreferences sharedPreferences = onboardingActivity.getSharedPreferences("Prefs", 0);
                        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("firstTime", true);
                        editor.apply();
                        onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                        // finishAffinity also finishes the activities below this one in the task
                        // that share its affinity, so back from MainActivity does not land on
                        // onboarding.
                        onboardingActivity.finishAffinity();
                    }
                } else {
                    ViewPager2 pager2 = (ViewPager2) onboardingActivity.getBinding().viewPager;
                    int currentItem = pager2.getCurrentItem();
                    // Moves one page forward; ViewPager2 smooth-scrolls by default with this
                    // overload.
                    pager2.setCurrentItem(currentItem + 1);
                }
                break;
            }

            // Kind 2: payload is the AlertDialog that held the clicked button. With q_2.u non-null
            // and D = 6, 6 % 3 == 0 shows the loading dialog and defers the rest; with D = 4, 4 %
            // 3 == 1 falls to the else branch.
            case 2: {
                CompressActivity compressActivity = (CompressActivity) this.owner;
                Dialog dialog = (AlertDialog) this.payload;

                int adCounter = d_2.D;
                boolean shouldShowAd = (q_2.u != null) && (adCounter % 3 == 0);

                if (shouldShowAd) {
                    Dialog dialog2 = new Dialog(compressActivity);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.loading_ad);
                    dialog2.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    dialog2.setCancelable(false);
                    dialog2.show();

                    Looper looper1 = Looper.getMainLooper();
                    // The runnable gets the activity, the loading dialog and the prompting dialog;
                    // this branch neither dismisses the prompting dialog nor changes d_2.D itself.
                    new Handler(looper1).postDelayed(
                            new androidx.emoji2.text.o_2(compressActivity, dialog2, dialog, 3), 2000L);
                } else {
                    int adCount = d_2.D;
                    // An even D requests a load only while q_2.u is still null: D = 4 with q_2.u
                    // null calls InterstitialAd.load with unit id d_2.J, while D = 5 skips loading
                    // entirely.
                    boolean shouldLoadAd = (adCount % 2 == 0);
                    if (shouldLoadAd) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Object mainInterstitialAd = q_2.u;
                        if (mainInterstitialAd == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                            String adUnitId = d_2.J;
                            InterstitialLoadCallback callback = new InterstitialLoadCallback(0);
                            // The load is asynchronous; its result goes to
                            // InterstitialLoadCallback and this click goes on without waiting.
                            InterstitialAd.load(compressActivity, adUnitId, adRequest, callback);
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                        }
                    }
                    // D grows by one on each pass through this branch with no upper limit, so 4
                    // becomes 5 and the next click fails the even check.
                    int newCount = d_2.D + 1;
                    d_2.D = newCount;
                    dialog.dismiss();

                    // With the bottom bar visible the click only hides the static preview layout
                    // and the user stays here, INVISIBLE keeping its space in the layout;
                    // otherwise this screen is replaced by MainActivity.
                    int bottomBarVisibility = compressActivity.binding.bottomBar.getVisibility();
                    if (bottomBarVisibility == View.VISIBLE) {
                        CompressActivity.previewLayout.setVisibility(View.INVISIBLE);
                    } else {
                        compressActivity.startActivity(new Intent(compressActivity, MainActivity.class));
                        compressActivity.finish();
                    }
                }
                break;
            }

            // Kind 3: payload is the launcher for the system photo picker. The ad-load check is
            // the same as kind 2's else branch, then D rises by one only while below 3: 1 becomes
            // 2, 2 becomes 3, and 3 or more is left as is.
            case 3: {
                GalleryActivity galleryActivity = (GalleryActivity) this.owner;
                ActivityResultLauncher<PickVisualMediaRequest> launcher = (ActivityResultLauncher<PickVisualMediaRequest>) this.payload;

                int adCounter = d_2.D;

                if (adCounter % 2 == 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    boolean needsLoading = q_2.u == null;
                    if (needsLoading) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        String adUnitId = d_2.J;
                        InterstitialLoadCallback callback = new InterstitialLoadCallback(0);
                        InterstitialAd.load(galleryActivity, adUnitId, adRequest, callback);
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }

                int currentAdCount = d_2.D;
                int maxAdCount = 3;
                if (currentAdCount < maxAdCount) {
                    currentAdCount += 1;
                    d_2.D = currentAdCount;
                }

                // The source of images depends on API level: 33 and up use the system photo
                // picker, 28 and below and 29 to 32 use the app's MediaLoader with different
                // settings.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    // Inside this branch the first operand already holds, so the extension check
                    // never runs and maxItems comes from MediaStore.getPickImagesMaxLimit().
                    boolean isExtensionAvailable = sdkVersion >= Build.VERSION_CODES.TIRAMISU ||
                            (sdkVersion >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2);
                    int maxItems;
                    if (isExtensionAvailable) {
                        maxItems = MediaStore.getPickImagesMaxLimit();
                    } else {
                        maxItems = Integer.MAX_VALUE;
                    }
                    ActivityResultContracts.PickVisualMedia.VisualMediaType mediaKind = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest.Builder pickerRequest = new PickVisualMediaRequest.Builder();
                    pickerRequest.setMediaType(mediaKind);
                    // Images only. The request excludes videos, and ordered selection is off; the
                    // contract's default limit is maxItems.
                    launcher.launch(pickerRequest.build());
                } else if (sdkVersion <= Build.VERSION_CODES.P) {
                    // API 28 and below: includeVideos is set to false before load, and results go
                    // to GalleryListCallback variant 0.
                    MediaLoader mediaLoader = AppPreferences.loaderFor(galleryActivity);
                    mediaLoader.includeVideos = false;
                    GalleryListCallback callback = new GalleryListCallback(galleryActivity, 0);
                    mediaLoader.load(callback);
                } else {
                    // API 29 to 32: includeVideos keeps whatever value the loader from loaderFor
                    // holds, and results go to callback variant 1.
                    MediaLoader mediaLoaderElse = AppPreferences.loaderFor(galleryActivity);
                    GalleryListCallback callbackElse = new GalleryListCallback(galleryActivity, 1);
                    mediaLoaderElse.load(callbackElse);
                }
                break;
            }

            // Kind 4: the dialog is dismissed before finish() so its window is not left attached
            // to a finishing activity.
            case 4: {
                GalleryActivity activity4 = (GalleryActivity) this.owner;
                Dialog dialog = (AlertDialog) this.payload;
                dialog.dismiss();
                activity4.finish();
                break;
            }

            // Kind 5: payload is the chosen LanguageOption. Its code is saved and read back, and
            // the read-back value, not the argument, is what LanguageSetter applies before
            // navigating.
            case 5: {
                LanguageActivity langActivity = (LanguageActivity) this.owner;
                Object langCodeObj = this.payload;

                LanguageOption languageOption = (LanguageOption) langCodeObj;
                Object languageCode = languageOption.code;

                AppPreferences.setLanguage(langActivity, (String) languageCode);
                String setLanguage = AppPreferences.getLanguage(langActivity);
                AppPreferences prefs = langActivity.preferences;
                if (prefs != null) {
                    LanguageSetter languageSetter = new LanguageSetter(prefs);
                    // checkNotNull throws if the stored language reads back as null.
                    Intrinsics.checkNotNull(setLanguage);
                    languageSetter.apply(langActivity, setLanguage);
                } else {
                    // A null preferences field throws here, so the navigation below is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                }

                SharedPreferences previewPrefs = langActivity.getSharedPreferences("preview", 0);
                // An unset activity_name counts as "splash" and takes the first-launch routing.
                String activityName = previewPrefs.getString("activity_name", "splash");
                boolean isSplash = Intrinsics.areEqual(activityName, "splash");

                Intent intent;
                if (isSplash) {
                    SharedPreferences mainPrefs = langActivity.getSharedPreferences("Prefs", 0);
                    boolean firstTime = mainPrefs.getBoolean("firstTime", false);
                    // With firstTime unset or false, D is preset to 2 and onboarding opens; after
                    // kind 1 has stored true, D is preset to 1 and MainActivity opens. Example: D
                    // = 2 is even, so the next kind 3 click requests an ad load and raises D to 3.
                    if (!firstTime) {
                        d_2.D = 2;
                        intent = new Intent(langActivity, OnboardingActivity.class);
                    } else {
                        d_2.D = 1;
                        intent = new Intent(langActivity, MainActivity.class);
                    }
                } else {
                    // Any other activity_name goes straight to MainActivity and leaves D
                    // unchanged.
                    intent = new Intent(langActivity, MainActivity.class);
                }

                langActivity.startActivity(intent);
                langActivity.finish();
                break;
            }

            // Kind 6: the adapter's listener is invoked as a Kotlin Function1 with the clicked
            // item, then every row is rebound so the list shows whatever the listener changed.
            case 6: {
                MixedItemAdapter mixedAdapter = (MixedItemAdapter) this.owner;
                LanguageItem item = (LanguageItem) this.payload;

                ((kotlin.jvm.functions.Function1) mixedAdapter.listener).invoke(item);
                mixedAdapter.notifyDataSetChanged();

                break;
            }

            // Kind 7: six checks each match one sortKey/sortOrder pair and run the same steps with
            // a different SortComparator code. The pairs are distinct, so one click runs at most
            // one block; any other pair, such as a null sortOrder, changes nothing and leaves the
            // dialog open. Name ascending uses code 6.
            case 7: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Dialog dialog7 = (Dialog) this.payload;

                if (Intrinsics.areEqual(mainActivity.sortKey, "name")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "asc")) {
                        // The ascending and descending flags are stored as opposite booleans
                        // together with the key, so all three describe the same choice.
                        AppPreferences.setAscending(mainActivity, true);
                        AppPreferences.setDescending(mainActivity, false);
                        AppPreferences.setSortKey(mainActivity, "name");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            // An unset binding throws here instead of being used as null.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        // setHasFixedSize(true) tells RecyclerView its own size does not depend on
                        // the adapter's contents.
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(6);
                        int size = selectedItems.size();
                        // Lists of zero or one item are already in order, so the sort is skipped
                        // for them; selectedItems is not reassigned, so the adapter redraws
                        // whatever order ListSorter.sort leaves in it.
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        // checkNotNull throws if the RecyclerView has no adapter attached.
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        // The dialog closes only after the list is redrawn, and only from inside a
                        // matching block.
                        dialog7.dismiss();
                    }
                }

                if (Intrinsics.areEqual(mainActivity.sortKey, "name")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "desc")) {
                        // Name descending: descending flag true and comparator code 9.
                        AppPreferences.setAscending(mainActivity, false);
                        AppPreferences.setDescending(mainActivity, true);
                        AppPreferences.setSortKey(mainActivity, "name");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(9);
                        int size = selectedItems.size();
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        dialog7.dismiss();
                    }
                }

                if (Intrinsics.areEqual(mainActivity.sortKey, "date")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "asc")) {
                        // Date ascending: ascending flag true and comparator code 5.
                        AppPreferences.setAscending(mainActivity, true);
                        AppPreferences.setDescending(mainActivity, false);
                        AppPreferences.setSortKey(mainActivity, "date");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(5);
                        int size = selectedItems.size();
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        dialog7.dismiss();
                    }
                }

                if (Intrinsics.areEqual(mainActivity.sortKey, "date")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "desc")) {
                        // Date descending: descending flag true and comparator code 8.
                        AppPreferences.setAscending(mainActivity, false);
                        AppPreferences.setDescending(mainActivity, true);
                        AppPreferences.setSortKey(mainActivity, "date");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(8);
                        int size = selectedItems.size();
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        dialog7.dismiss();
                    }
                }

                if (Intrinsics.areEqual(mainActivity.sortKey, "size")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "asc")) {
                        // Size ascending: ascending flag true and comparator code 7.
                        AppPreferences.setAscending(mainActivity, true);
                        AppPreferences.setDescending(mainActivity, false);
                        AppPreferences.setSortKey(mainActivity, "size");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(7);
                        int size = selectedItems.size();
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        dialog7.dismiss();
                    }
                }

                if (Intrinsics.areEqual(mainActivity.sortKey, "size")) {
                    String sortOrder = mainActivity.sortOrder;
                    if (Intrinsics.areEqual(sortOrder, "desc")) {
                        // Size descending: descending flag true and comparator code 10.
                        AppPreferences.setAscending(mainActivity, false);
                        AppPreferences.setDescending(mainActivity, true);
                        AppPreferences.setSortKey(mainActivity, "size");
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        binding.recyclerView.setHasFixedSize(true);

                        List selectedItems = mainActivity.selectedItems;
                        SortComparator comparator = new SortComparator(10);
                        int size = selectedItems.size();
                        if (size > 1) {
                            ListSorter.sort(selectedItems, comparator);
                        }

                        binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int listSize = mainActivity.selectedItems.size();
                        adapter.notifyDataSetChanged();
                        dialog7.dismiss();
                    }
                }

                break;
            }

            // Kind 8: the current folder is printed to standard output, then DeleteFilesTask runs
            // on AsyncTask's thread pool instead of the default serial executor, so it does not
            // queue behind other AsyncTasks.
            case 8: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.owner;
                Dialog dialogPayload8 = (AlertDialog) this.payload;
                TextView tvCount = (TextView) fileListAdapter.rootView.findViewById(R.id.tv_count);

                PrintStream out = System.out;
                Object currentFolder = fileListAdapter.currentFolder;
                out.println(currentFolder);

                new DeleteFilesTask(fileListAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                // These steps run on the UI thread right after the task is queued, not after it
                // ends: the count resets to 0 in both the adapter and tv_count, and reload() runs
                // while deletion may still be under way.
                fileListAdapter.selectedCount = 0;
                String countText = "0";
                tvCount.setText(countText);
                dialogPayload8.dismiss();
                fileListAdapter.reload();
                break;
            }

            // Kind 9: payload is the clicked row's holder; its position is read at click time
            // instead of being captured at bind time, so it matches the row's current place in the
            // list.
            case 9: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                GalleryHolder galleryHolder = (GalleryHolder) this.payload;

                Object bindingAdapterPosition = galleryHolder.getBindingAdapterPosition();
                Integer position = bindingAdapterPosition instanceof Integer ? (Integer) bindingAdapterPosition : null;
                if (position != null) {
                    int pos = position.intValue();
                    // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to an
                    // item, for example while it is being removed; such clicks are ignored.
                    if (pos != -1) {
                        GalleryItem galleryItem = (GalleryItem) galleryAdapter.getItem(position);
                        GalleryAdapter holderAdapter = (GalleryAdapter) galleryHolder.outerAdapter;
                        // The launching activity comes from the holder's outerAdapter rather than
                        // from galleryAdapter.
                        Activity activity = holderAdapter.activity;
                        ItemBinding itemBinding = (ItemBinding) galleryHolder.binding;
                        View imageView = itemBinding.imageView;
                        Uri uri = galleryItem.getUri();
                        String uriString = uri.toString();

                        // Shared-element transition from the tapped thumbnail
                        SceneTransitionOptions sceneOptions =
                                SceneTransitionOptions.makeSceneTransition(activity, imageView, uriString);
                        // The image's URI string is the name given to the transition, and the same
                        // URI goes to the zoom screen as EXTRA_URI.
                        Object transitionBundle = sceneOptions.toBundle();

                        // Prepare intent to launch TedImageZoomActivity
                        Uri uriExtra = uri;
                        Object intentObj = new Intent(activity, TedImageZoomActivity.class);
                        ((Intent) intentObj).putExtra("EXTRA_URI", uriExtra);

                        Intent zoomIntent = (Intent) intentObj;
                        Bundle options = (Bundle) transitionBundle;

                        activity.startActivity(zoomIntent, options);
                    }
                }
                break;
            }

            // Any kind other than 0 to 9, such as 10, lands here and expects a UriListAdapter
            // owner and a GalleryHolder payload.
            default: {
                UriListAdapter uriListAdapter = (UriListAdapter) owner;
                GalleryHolder holderDefault = (GalleryHolder) payload;

                Object positionObjDefault = holderDefault.getBindingAdapterPosition();
                Integer positionDefault = positionObjDefault instanceof Integer ? (Integer) positionObjDefault : null;
                if (positionDefault != null) {
                    int pos = positionDefault.intValue();
                    // Same NO_POSITION check as kind 9; with a null listener the click is ignored.
                    if (pos != -1) {
                        Uri uri = (Uri) uriListAdapter.getItem(positionDefault);
                        ItemListener itemClickListener = uriListAdapter.listener;
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(uri);
                        }
                    }
                }
                break;
            }
        }
    }


}
