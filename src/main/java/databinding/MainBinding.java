/*
 * Resolves the main screen's views from an inflated root once, in the constructor, and exposes
 * them as final fields shared by the main screen's classes. Some fields are not looked up but
 * copied from other fields, so two names hold one object and any change through either name, such
 * as visibility, shows under both. A lookup whose id the layout lacks leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.imgcompressor.imageconverter.R;

/**
 * The views of activity_main that the main screen's classes use. Names that the code gives one
 * view twice (the ad-loading names of the intro views, titleBar for titleLayout, for instance)
 * point at the same view.
 */
public final class MainBinding {
    /**
     * The inflated activity_main view every other field was found under.
     */
    public final View root;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    /**
     * Read from the tv_count id, so the field name and the layout id differ.
     */
    public final TextView selectedCountText;
    public final View emptyHome2;
    public final View noFile;
    public final View headerLayout;
    public final View headerTitle;
    public final View sortButton;
    public final View settingsButton;
    public final View headerIcon;
    public final View titleBar;
    public final View menuButton;
    public final View introLayout;
    public final View introOverlay;
    public final View addLayout;
    public final View bottomLayout;
    public final View mainLayout;
    public final View adLoadingLayout;
    public final View adLoadingText;
    public final View emptyHome;
    public final View filesLayout;
    public final View bottomBar;
    public final View titleLayout;
    public final View searchButton;
    public final View addButton;
    public final View selectCheckbox;
    public final View multipleSelectionText;
    public final View selectionHeader;

    public MainBinding(View root) {
        this.root = root;
        this.searchView = root.findViewById(R.id.searchView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.selectedCountText = root.findViewById(R.id.tv_count);
        this.emptyHome2 = root.findViewById(R.id.emptyHome2);
        this.noFile = root.findViewById(R.id.noFile);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.headerTitle = root.findViewById(R.id.headerTitle);
        this.sortButton = root.findViewById(R.id.sortButton);
        this.settingsButton = root.findViewById(R.id.settingsButton);
        this.headerIcon = root.findViewById(R.id.headerIcon);
        this.menuButton = root.findViewById(R.id.menuButton);
        this.introLayout = root.findViewById(R.id.introLayout);
        this.introOverlay = root.findViewById(R.id.introOverlay);
        this.addLayout = root.findViewById(R.id.addLayout);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.mainLayout = root.findViewById(R.id.mainLayout);
        // Copies must come after the lookups they read, because reading a blank final field before
        // it is assigned does not compile. Hiding emptyHome, for example, hides addLayout, since
        // both name one view.
        this.adLoadingLayout = introLayout;
        this.adLoadingText = introOverlay;
        this.emptyHome = addLayout;
        this.filesLayout = bottomLayout;
        this.bottomBar = mainLayout;
        // Looked up here, just before titleBar copies it, for the same ordering reason.
        this.titleLayout = root.findViewById(R.id.titleLayout);
        this.titleBar = titleLayout;
        this.searchButton = root.findViewById(R.id.searchButton);
        this.addButton = root.findViewById(R.id.addButton);
        this.selectCheckbox = root.findViewById(R.id.selectCheckbox);
        this.multipleSelectionText = root.findViewById(R.id.multipleSelectionText);
        this.selectionHeader = root.findViewById(R.id.selectionHeader);
    }
}
