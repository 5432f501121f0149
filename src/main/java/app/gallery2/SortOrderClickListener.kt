/*
 * Click handler for a pair of sort-order options. On a click it writes "asc" or "desc" into the
 * activity's sortOrder, then restyles both option layouts, their titles and their icons so the
 * chosen option is highlighted and the other is dimmed. The direction passed at construction picks
 * the branch: 0 means ascending, and every other value means descending.
 */
package app.gallery2

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat

import com.cynenix.imgcompressor.imageconverter.R
import com.cynenix.imgcompressor.imageconverter.main.MainActivity

class SortOrderClickListener(
  private val activity: MainActivity,
  private val ascendingLayout: ConstraintLayout,
  private val descendingLayout: ConstraintLayout,
  private val upTitle: TextView,
  private val downTitle: TextView,
  private val direction: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (direction) {
      0 -> {
        activity.sortOrder = "asc"
        // These casts throw ClassCastException unless both layout backgrounds are
        // GradientDrawables. setStroke and setColor then recolour those drawables in place, with a
        // 1-pixel border.
        val ascendingBackground = ascendingLayout.background as GradientDrawable
        val descendingBackground = descendingLayout.background as GradientDrawable
        ascendingBackground.setStroke(1, ContextCompat.getColor(activity, R.color.Main))
        ascendingBackground.setColor(ContextCompat.getColor(activity, R.color.selected_color))
        descendingBackground.setStroke(1, ContextCompat.getColor(activity, R.color.LightGray))
        descendingBackground.setColor(ContextCompat.getColor(activity, R.color.white))
        upTitle.setTextColor(activity.resources.getColor(R.color.black))
        downTitle.setTextColor(activity.resources.getColor(R.color.LightGray))
        // Index 0 of compoundDrawablesRelative is the title's start drawable, so each title needs
        // a start icon before the colour filter can be set.
        val upIcon = upTitle.compoundDrawablesRelative[0]
        val downIcon = downTitle.compoundDrawablesRelative[0]
        // SRC_IN tints the icon's shape with the same colour as its title text.
        upIcon.setColorFilter(activity.resources.getColor(R.color.black), PorterDuff.Mode.SRC_IN)
        downIcon.setColorFilter(activity.resources.getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN)
      }
      else -> {
        // Mirrors the ascending branch with the two options' roles swapped, and is taken for any
        // direction other than 0, including negatives.
        activity.sortOrder = "desc"
        val ascendingBackground = ascendingLayout.background as GradientDrawable
        val descendingBackground = descendingLayout.background as GradientDrawable
        descendingBackground.setStroke(1, ContextCompat.getColor(activity, R.color.Main))
        descendingBackground.setColor(ContextCompat.getColor(activity, R.color.selected_color))
        ascendingBackground.setStroke(1, ContextCompat.getColor(activity, R.color.LightGray))
        ascendingBackground.setColor(ContextCompat.getColor(activity, R.color.white))
        upTitle.setTextColor(activity.resources.getColor(R.color.LightGray))
        downTitle.setTextColor(activity.resources.getColor(R.color.black))
        val upIcon = upTitle.compoundDrawablesRelative[0]
        val downIcon = downTitle.compoundDrawablesRelative[0]
        upIcon.setColorFilter(activity.resources.getColor(R.color.LightGray), PorterDuff.Mode.SRC_IN)
        downIcon.setColorFilter(activity.resources.getColor(R.color.black), PorterDuff.Mode.SRC_IN)
      }
    }
  }
}
