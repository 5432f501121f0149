/*
 * Row click handler tied to one holder and its adapter. The menu kind inflates main_popup under
 * AppTheme and shows it anchored at the tapped view's end edge. It then tries, through reflection,
 * to force icons on and passes the row position to a MenuItemClickListener. Other kinds call the
 * adapter's share with the holder's current position.
 */
package app.gallery2;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.cynenix.imgcompressor.imageconverter.R;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for a list row. kind 0 opens the row's popup menu; other kinds share the file at
 * the row's position.
 */
public final class PopupMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final FileListAdapter adapter;
    public final MediaViewHolder holder;

    public PopupMenuClickListener(FileListAdapter adapter, MediaViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FileListAdapter fileListAdapter = adapter;
                // getClass() only serves to throw NullPointerException at once if adapter is null.
                fileListAdapter.getClass();

                // The position is read once at click time and captured by the item listener, so a
                // later menu tap uses it even if rows have moved. It is RecyclerView.NO_POSITION
                // (-1) when the holder is not bound.
                int position = holder.getBindingAdapterPosition();

                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(fileListAdapter.activity, R.style.AppTheme);
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view, Gravity.END);

                popupMenu.getMenuInflater().inflate(R.menu.main_popup, popupMenu.getMenu());
                popupMenu.show();

                // Force the popup to show menu icons through the hidden helper
                try {
                    // The menu is already showing. The first field named mPopup gets
                    // setForceShowIcon(true); any reflective failure is caught and printed, so the
                    // menu still opens, just without icons.
                    for (Field field : popupMenu.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object obj = field.get(popupMenu);
                            Class.forName(obj.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE).invoke(obj, Boolean.TRUE);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(fileListAdapter, position));
                break;
            default:
                FileListAdapter fileListAdapter2 = adapter;
                fileListAdapter2.getClass();

                // The position is read at tap time, so the file shared matches the row's current
                // place in the adapter.
                fileListAdapter2.share(holder.getBindingAdapterPosition());
                break;
        }
    }
}
