/*
 * A click handler whose only step reads CompressActivity.originalUris, leaving the views and all
 * state unchanged.
 */
package app.adapter;

import android.view.View;

import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.util.ArrayList;

public final class EmptyClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
        ArrayList originalUris = CompressActivity.originalUris;
    }
}
