/*
 * Callback the list invokes with the tapped item, typed as Object.
 */
package listeners;

/**
 * Told which list item was tapped.
 */
public interface ItemListener {
    void onItemClick(Object item);
}
