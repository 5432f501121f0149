package app.callbacks;

/**
 * The gallery screen as its image adapter's owner; GalleryActivity implements it.
 */
public interface GalleryCallback {
}
