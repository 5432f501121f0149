/*
 * onCreate inflates the binding and wires each control to a MenuClickListener, whose action number
 * selects what that control does. It also registers the photo picker, starts an update check and
 * loads the file list. loadFiles runs FileListLoader on the lifecycle scope, then points
 * deleteAdapter and shareAdapter at the adapter it produced. State shared with other screens lives
 * in d_2: D decides whether the intro shows, C is cleared on every resume, and E triggers a reload
 * after a conversion. Add goes through the system photo picker or, on older releases, MediaLoader,
 * and the picked images open GalleryActivity.
 */
package com.cynenix.imgcompressor.imageconverter.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import app.compress.AppPreferences;
import app.gallery2.FileListAdapter;
import app.gallery2.FileListLoader;
import app.gallery2.MediaItem;
import app.gallery2.MenuClickListener;
import app.gallery2.ScrollStateListener;
import app.gallery2.SearchCloseListener;
import app.gallery2.SearchQueryListener;
import app.gallery2.UpdateResultHandler;
import app.ui2.BaseLocaleActivity;

import databinding.MainBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import loader.MediaLoader;

/**
 * The home screen: the saved files of Compressor/final with search, sort, selection and the menu,
 * and Add, which picks images for the converter.
 */
public final class MainActivity extends BaseLocaleActivity {
    public static final int NO_FLAGS = 0;

    public MainBinding binding;
    /** Every saved file, sorted; the list adapter shows this same list. */
    public ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public FileListAdapter adapter;
    public String sortKey;
    public String sortOrder;
    public boolean selectionMode;
    public ConsentInformation consentInformation;
    /** The list adapter, for deleting the selection. */
    public Object deleteAdapter;
    /** The list adapter, for sharing the selection. */
    public Object shareAdapter;
    /** Checks for an update of the app in the store. */
    public AppUpdateManager updateManager;
    public int requestCode = 1001;
    private ActivityResultLauncher<PickVisualMediaRequest> photoPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new MainBinding(getLayoutInflater().inflate(R.layout.activity_main, null, false));
        setContentView(binding.root);
        // Tells LanguageActivity, opened from the menu, to come back here.
        getSharedPreferences("preview", MODE_PRIVATE).edit().putString("activity_name", "main").apply();
        sortKey = AppPreferences.getSortKey(this);
        // The asc flag defaults to false, so a fresh install sorts newest order as descending.
        sortOrder = getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("asc", false) ? "asc" : "desc";
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Result launchers must be registered before the activity is started, hence here in
        // onCreate; the picked list arrives in openGallery.
        photoPicker = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), this::openGallery);
        updateManager = AppUpdateManagerFactory.create(this);
        // Only success is listened to, so a failed update check does nothing here.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateResultHandler(this, 2)::invoke);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        binding.searchView.setOnCloseListener(new SearchCloseListener(this));
        binding.searchView.setOnSearchClickListener(new MenuClickListener(this, 20));
        // The search view takes the search button's place; opening it runs the search click.
        binding.searchButton.setOnClickListener(view -> {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.setIconified(false);
        });
        binding.recyclerView.addOnScrollListener(new ScrollStateListener());
        binding.sortButton.setOnClickListener(new MenuClickListener(this, 19));
        binding.settingsButton.setOnClickListener(new MenuClickListener(this, 21));
        // menuLayout is looked up once and captured by the toggle and by every item handler, so
        // all of them act on the same view.
        View menu = findViewById(R.id.menuLayout);
        binding.menuButton.setOnClickListener(view -> menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        onMenuItem(menu, R.id.menuRate, 0);
        onMenuItem(menu, R.id.menuExit, 1);
        onMenuItem(menu, R.id.menuPrivacyOptions, 2);
        onMenuItem(menu, R.id.menuMoreApps, 8);
        onMenuItem(menu, R.id.menuShareApp, 9);
        onMenuItem(menu, R.id.menuLanguage, 11);
        onMenuItem(menu, R.id.menuPrivacyPolicy, 12);
        findViewById(R.id.introClose).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.introContinue).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.introSelectImages).setOnClickListener(new MenuClickListener(this, 6));
        binding.addLayout.setOnClickListener(new MenuClickListener(this, 10));
        binding.emptyHome2.setOnClickListener(new MenuClickListener(this, 13));
        binding.addButton.setOnClickListener(new MenuClickListener(this, 14));
        // The text and the checkbox run the same action 15, so a tap on either has the same
        // effect.
        binding.multipleSelectionText.setOnClickListener(new MenuClickListener(this, 15));
        binding.selectCheckbox.setOnClickListener(new MenuClickListener(this, 15));
        findViewById(R.id.deleteSelected).setOnClickListener(new MenuClickListener(this, 16));
        findViewById(R.id.shareSelected).setOnClickListener(new MenuClickListener(this, 17));
        findViewById(R.id.closeSelection).setOnClickListener(new MenuClickListener(this, 18));
        // The intro greets the user who has just come through onboarding.
        if (com.bumptech.glide.d_2.D == 2) {
            binding.introOverlay.setVisibility(View.VISIBLE);
            binding.introLayout.setVisibility(View.VISIBLE);
        }
        loadFiles();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the app's settings page, app-open ads may show again.
        com.bumptech.glide.d_2.C = false;
        // A conversion may have saved new files.
        if (com.bumptech.glide.d_2.E) {
            // The flag is cleared before reloading, so one conversion causes one reload rather
            // than a reload on every later resume.
            com.bumptech.glide.d_2.E = false;
            loadFiles();
        }
    }

    /** A menu item closes the menu, then does its action. */
    private void onMenuItem(View menu, int id, int action) {
        MenuClickListener listener = new MenuClickListener(this, action);
        // The handler replaces any listener already on the item, so each id must be passed to
        // onMenuItem only once.
        findViewById(id).setOnClickListener(view -> {
            menu.setVisibility(View.GONE);
            listener.onClick(view);
        });
    }

    /** Reads the saved files and shows them in a new list adapter. */
    public void loadFiles() {
        // Undispatched: FileListLoader never suspends, so it has run when launch returns.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                new FileListLoader(this, null));
        // These assignments rely on the undispatched start: adapter is the one FileListLoader has
        // just made, whereas a dispatched start would leave them holding the previous adapter, or
        // null on the first load.
        deleteAdapter = adapter;
        shareAdapter = adapter;
    }

    public void openPhotoPicker() {
        // Android 13 (API 33) and later use the system picker limited to images; older releases go
        // through MediaLoader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoPicker.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            // The handler's kind depends on the release: API 28 and lower get 0, so API 28 gives
            // 0, while API 29 to 32 get 1, so API 30 gives 1.
            new MediaLoader(this).load(new UpdateResultHandler(this, Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? 0 : 1)::invoke);
        }
    }

    /** Opens the converter with the picked images; a cancelled pick gives none. */
    public void openGallery(List<Uri> uris) {
        if (uris.isEmpty()) {
            return;
        }
        startActivity(new Intent(this, GalleryActivity.class).putExtra("mUris", new ArrayList<>(uris)));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen itself; ExitActivity is opened on top of it.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
