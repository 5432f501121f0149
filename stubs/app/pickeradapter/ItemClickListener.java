// Compile copy of TedImagePicker's row click listener; no job runs it.
package app.pickeradapter;

public interface ItemClickListener {
}
