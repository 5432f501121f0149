/*
 * Handles clicks on the main screen through one listener class whose behaviour is fixed by the
 * action code it is built with. onClick switches on that code to do one of these: open store
 * pages, share text, show the consent privacy form, reveal the main layout, open the photo picker,
 * enter or leave selection mode, share or delete the selected files, show the sort dialog, or
 * expand the search view. Codes 5, 6, 10, 11, 13 and 14 share a gate that reads
 * com.bumptech.glide.d_2.D and androidx.emoji2.text.q_2.u. The gate either shows a loading dialog
 * and posts a LoadingDialogRunnable, or may start an interstitial load, increments d_2.D and does
 * the action at once. State is shared through the activity's binding, selectedItems, selectionMode
 * and adapters, and through the static fields of d_2.
 */
package app.gallery2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.UserMessagingPlatform
import com.cynenix.imgcompressor.imageconverter.R
import com.cynenix.imgcompressor.imageconverter.activity.BrowserActivity
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity
import com.cynenix.imgcompressor.imageconverter.main.MainActivity

import java.io.File

import kotlinx.coroutines.launch

import app.ads.InterstitialLoadCallback
import app.compress.AppPreferences
import app.core.ContextHolder
import app.helper.NativeAdHelper
import app.media.MediaActionHandler
import app.adapter.DismissDialogListener
import app.ui.ClickDispatcher
import app.ui2.DialogDismissListener

/**
 * The action value is read on every click and never changes after construction. Values 0 to 20
 * each have a branch, and any other value falls through to the else branch, which opens the app's
 * system settings page. The gated cases pass their own code to LoadingDialogRunnable: 5 passes 5,
 * 6 passes 4, 10 passes 2, 11 passes 0, 13 passes 3 and 14 passes 1.
 */
class MenuClickListener(val activity: MainActivity, val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view is never read, so the same instance can be attached to any view and acts
     * only on action. Every branch runs on the calling (UI) thread.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Opens the store listing with a plain ACTION_VIEW intent; the system picks the
                // handler for the URI.
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter")
                activity.startActivity(i)
            }
            1 -> {
                // Finishes this activity and every activity below it in the same task affinity.
                activity.finishAffinity()
            }
            2 -> {
                // Nothing happens when consentInformation is null. Cases 2 and 3 differ only in the
                // code given to ToastResultListener, 1 here and 0 below.
                if (activity.consentInformation != null) {
                    // The result of the form goes to ToastResultListener, which is built with the
                    // activity and a code.
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, ToastResultListener(activity, 1))
                }
            }
            3 -> {
                if (activity.consentInformation != null) {
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, ToastResultListener(activity, 0))
                }
            }
            4 -> {
                // Code 4 swaps the intro for the main screen. The add bar and bottom bar are shown
                // in turn, chosen by whether the activity's selection is empty: with no items the
                // add bar shows, and with one or more the bottom bar shows.
                activity.binding.introLayout.setVisibility(View.INVISIBLE)
                activity.binding.introOverlay.setVisibility(View.INVISIBLE)
                if (activity.selectedItems.isEmpty()) {
                    activity.binding.addLayout.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE)
                }
                activity.binding.mainLayout.setVisibility(View.VISIBLE)
            }
            5 -> {
                // A loaded interstitial is shown on every third click, after a short loading dialog
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    // This branch needs both a non-null q_2.u and d_2.D divisible by 3. For
                    // example, D = 3 or 6 takes it, while D = 4 goes to the else branch. The
                    // dialog can't be cancelled by back or by an outside touch, and nothing in
                    // this method dismisses it.
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    // The window is read after show() and is null-checked; a transparent
                    // background leaves only the loading_ad layout visible.
                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    // After 2000 ms on the main looper, the dialog and activity are handed to
                    // LoadingDialogRunnable with code 5. The method itself returns at once.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 5), 2000)
                } else {
                    // Codes 5 and 11 start a load only when D is exactly 2; the other gated codes
                    // use D % 2 == 0. For example, with D = 2 and no q_2.u, a load starts, D
                    // becomes 3, and the next gated click can take the dialog branch if q_2.u is
                    // set by then.
                    if (com.bumptech.glide.d_2.D == 2) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            // d_2.J fills the ad unit id position, and InterstitialLoadCallback(0)
                            // receives the asynchronous load result.
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    // D is incremented only in the else branch, so this method leaves it unchanged
                    // when the dialog branch is taken.
                    com.bumptech.glide.d_2.D++
                    activity.binding.introLayout.setVisibility(View.INVISIBLE)
                    activity.binding.introOverlay.setVisibility(View.INVISIBLE)
                    if (activity.selectedItems.isEmpty())
                        activity.binding.addLayout.setVisibility(View.VISIBLE)
                    else
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE)
                    activity.binding.mainLayout.setVisibility(View.VISIBLE)
                }
            }
            6 -> {
                // Code 6 uses the same gate, but its dialog branch passes code 4 to
                // LoadingDialogRunnable.
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 4), 2000)
                } else {
                    // For example, D = 4 gives 4 % 3 = 1, so this branch is taken. Then 4 % 2 = 0
                    // allows a load, and D becomes 5. D = 5 skips the load and becomes 6.
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    com.bumptech.glide.d_2.D++
                    activity.openPhotoPicker()
                    // The coroutine runs in the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed.
                    activity.lifecycleScope.launch(block = yieldCoroutine())

                    // The same visibility switch as code 4 runs after the picker call.
                    activity.binding.introLayout.setVisibility(View.INVISIBLE)
                    activity.binding.introOverlay.setVisibility(View.INVISIBLE)

                    if (activity.selectedItems.isEmpty())
                        activity.binding.addLayout.setVisibility(View.VISIBLE)
                    else
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE)
                    activity.binding.mainLayout.setVisibility(View.VISIBLE)
                }
            }
            7 -> {
                // Code 7 builds the same store intent as code 0.
                val i3 = Intent("android.intent.action.VIEW")
                i3.data = Uri.parse("https://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter")
                activity.startActivity(i3)
            }
            8 -> {
                // Opens the developer's page on the store with ACTION_VIEW.
                val i4 = Intent("android.intent.action.VIEW")
                i4.data = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")
                activity.startActivity(i4)
            }
            9 -> {
                // Shares a fixed plain-text message through a chooser. Both the subject and the
                // chooser title are the app_name string.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(
                    Intent.EXTRA_TEXT, "Use this app to convert image files into PDF and different image file formats with fast image cropper and compressor features. \n\nhttps://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter"
                )
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                activity.startActivity(
                    Intent.createChooser(
                        share,
                        activity.getString(R.string.app_name)
                    )
                )
            }
            10 -> {
                // Code 10 passes code 2 to LoadingDialogRunnable; its else branch only opens the
                // picker and changes no layout visibility.
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 2), 2000)
                } else {
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    com.bumptech.glide.d_2.D++
                    activity.openPhotoPicker()
                }
            }
            11 -> {
                // Code 11 uses the exact D == 2 load check, like code 5, and passes code 0 to
                // LoadingDialogRunnable.
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 0), 2000)
                } else {
                    if (com.bumptech.glide.d_2.D == 2) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    com.bumptech.glide.d_2.D++
                    activity.startActivity(Intent(activity, LanguageActivity::class.java))
                    activity.finish()
                }
            }
            12 -> {
                // Privacy policy dialog with a native ad
                val builder3 = AlertDialog.Builder(activity).create()

                // create() builds the dialog without showing it, which leaves room to set the
                // inflated view and wire its children before show().
                val viewpri: View =
                    activity.layoutInflater.inflate(R.layout.privacy_policy, null, false)
                // The !! operators throw NullPointerException if the privacy_policy layout lacks
                // these ids.
                val txt_view: TextView = viewpri.findViewById(R.id.detailed_privacy)!!
                val tv_close: TextView = viewpri.findViewById(R.id.close)!!

                builder3.setView(viewpri)

                val nativeAdLayout12 = viewpri.findViewById<FrameLayout>(R.id.nativeadvance_privacypolicy)!!
                // The loading text view is looked up as nullable and passed on as is.
                val loadingAdTxt = viewpri.findViewById<TextView?>(R.id.loading_ad)
                nativeAdLayout12.visibility = View.VISIBLE
                // NativeAdHelper is built with code 13. Its owner is cast to Context to start the
                // AdLoader builder, with d_2.K in the ad unit id position.
                val adloadedListener = NativeAdHelper(activity, 13)
                val loaderBuilder = AdLoader.Builder(adloadedListener.owner as Context, com.bumptech.glide.d_2.K)
                // MediaActionHandler(8, ...) is the native ad callback and holds the frame that
                // should show the ad.
                val nativeAdHandler = MediaActionHandler(8, adloadedListener, nativeAdLayout12)

                // Each builder call is wrapped for RemoteException. A failure is handed to
                // u5.h0_2.k with a message, and setup goes on with the next call.
                try {
                    loaderBuilder.forNativeAd(nativeAdHandler)
                } catch (e: RemoteException) {
                    u5.h0_2.k("Failed to add google native ad listener", e)
                }

                loaderBuilder.build()

                try {
                    loaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().build())
                } catch (e: RemoteException) {
                    u5.h0_2.k("Failed to specify native ad options", e)
                }

                // NativeAdLoadListener is built with code 2, the helper and the possibly null
                // loading text, and is set as the ad listener below.
                val adListener12 = com.google.ads.mediation.NativeAdLoadListener(
                    2,
                    adloadedListener,
                    loadingAdTxt
                )

                try {
                    loaderBuilder.withAdListener(adListener12)
                } catch (e: RemoteException) {
                    u5.h0_2.k("Failed to set AdListener.", e)
                }

                // The load request is asynchronous; the dialog is shown right after it, before any
                // ad arrives.
                loaderBuilder.build()
                    .loadAd(AdRequest.Builder().build())

                // LinkMovementMethod makes link spans in the policy text respond to taps.
                txt_view.movementMethod = LinkMovementMethod.getInstance()
                // A tap on the text opens the policy in the app's own browser screen.
                txt_view.setOnClickListener {
                    activity.startActivity(Intent(activity, BrowserActivity::class.java)
                        .putExtra("privacy_policy_url", activity.getString(R.string.privacy_policy_url)))
                }

                // The close text gets SelectOrDismissListener built with code 5 and this dialog.
                tv_close.setOnClickListener(com.google.android.material.datepicker.SelectOrDismissListener(5, builder3))

                builder3.show()

            }
            13 -> {
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 3), 2000)
                } else {
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    com.bumptech.glide.d_2.D++
                    activity.openPhotoPicker()
                }
            }
            14 -> {
                println("multiple called btn")
                if (androidx.emoji2.text.q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    val loadingDialog = Dialog(activity)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    loadingDialog.setContentView(R.layout.loading_ad)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()

                    val window = loadingDialog.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(LoadingDialogRunnable(loadingDialog, activity, 1), 2000)
                } else {
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        val adRequest = AdRequest.Builder().build()
                        if (androidx.emoji2.text.q_2.u == null) {
                            Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"")
                            InterstitialAd
                                .load(activity, com.bumptech.glide.d_2.J, adRequest, InterstitialLoadCallback(0))
                        } else {
                            Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"")
                        }
                    }
                    com.bumptech.glide.d_2.D++
                    activity.openPhotoPicker()
                }
            }
            15 -> {
                // An empty selection shows a short toast through ContextHolder.context rather than
                // the activity. A selection of one or more items enters selection mode instead.
                if (activity.selectedItems.isEmpty()) {
                    val message = activity.getString(R.string.list_is_empty)
                    Toast.makeText(
                        ContextHolder.context,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Hides the add button, multiple-selection text, checkbox, add bar and bottom
                    // bar, and shows the selection header in their place.
                    activity.selectionMode = true
                    activity.binding.selectionHeader.visibility = View.VISIBLE
                    activity.binding.addButton.visibility = View.GONE
                    activity.binding.multipleSelectionText.visibility = View.GONE
                    activity.binding.selectCheckbox.visibility = View.GONE
                    activity.binding.addLayout.visibility = View.GONE
                    activity.binding.bottomLayout.visibility = View.GONE

                    // The adapter's mode is copied from the activity after the activity's flag is
                    // set, so the two agree before the list is redrawn.
                    activity.adapter.selectionMode = activity.selectionMode
                    // notifyDataSetChanged rebinds every row, so all items redraw under the new
                    // mode.
                    activity.adapter.notifyDataSetChanged()
                }
            }
            16 -> {
                // Selection mode is left and the add bar shown before the null check, so this
                // happens even when deleteAdapter is null or nothing is selected.
                activity.selectionMode = false
                activity.binding.addLayout.visibility = View.VISIBLE
                val adapter = activity.deleteAdapter

                if (adapter != null) {
                    // deleteAdapter is assumed to be a FileListAdapter; any other type throws
                    // ClassCastException here.
                    val listAdapter = adapter as FileListAdapter
                    // This check reads the adapter's own selectedItems, not the activity's list
                    // used by codes 4 and 15.
                    val isEmpty = listAdapter.selectedItems.isEmpty()
                    val context: Context = listAdapter.activity
                    if (isEmpty) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.no_item_selected_yet),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The delete dialog can't be closed by back or an outside touch, so only
                        // its two buttons close it.
                        val deleteDialog = AlertDialog.Builder(context).create()
                        val dialogView =
                            LayoutInflater.from(context).inflate(R.layout.dialoge_delete_multiple, null, false)
                        deleteDialog.setCancelable(false)
                        deleteDialog.setCanceledOnTouchOutside(false)
                        val btnDelete: Button = dialogView.findViewById(R.id.btn_delete)!!
                        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)!!
                        // The delete button gets ClickDispatcher with code 8, the list adapter and
                        // the dialog; cancel gets DismissDialogListener with code 2.
                        btnDelete.setOnClickListener(ClickDispatcher(8, listAdapter, deleteDialog))
                        tvCancel.setOnClickListener(DismissDialogListener(deleteDialog, 2))
                        deleteDialog.setView(dialogView)
                        deleteDialog.show()
                        // The window is sized after show(), so the width fills the screen while
                        // the height wraps the content.
                        deleteDialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }

            }
            17 -> {
                // This clears selection mode and shows the add bar before the null check, as code
                // 16 does.
                activity.selectionMode = false
                activity.binding.addLayout.visibility = View.VISIBLE
                // Case 17 reads shareAdapter, while case 16 reads deleteAdapter. Both are cast to
                // FileListAdapter.
                val adapter = activity.shareAdapter

                if (adapter != null) {
                    val listAdapter = adapter as FileListAdapter
                    val context: MainActivity = listAdapter.activity
                    // shareMultiple is set to true in the saveMultpleItemsShareClicked preferences
                    // before the selection is checked, so it is written even when nothing is
                    // selected. apply() saves asynchronously.
                    val editor = context.getSharedPreferences("saveMultpleItemsShareClicked", Context.MODE_PRIVATE)
                        .edit()
                    editor.putBoolean("shareMultiple", true)
                    editor.apply()
                    val items = listAdapter.selectedItems
                    if (items.isEmpty()) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.no_item_selected_yet),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val uris = ArrayList<Uri>()
                        // Each selected item's uri.path is used as a file path and turned into a
                        // content URI under the authority packageName + ".provider". For example,
                        // three items give three URIs in EXTRA_STREAM. FileProvider throws
                        // IllegalArgumentException for a file outside its configured paths.
                        for (i in 0 until items.size) {
                            uris.add(
                                FileProvider.getUriForFile(
                                    context,
                                    context.applicationContext.packageName + ".provider",
                                    File(items[i].uri.path)
                                )
                            )
                        }
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Use this app to convert image files into PDF and different image file formats with fast image cropper and compressor features. Try it Now! \n\nhttps://play.google.com/store/apps/details?id="
                                    + context.applicationContext.packageName
                        )
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "PDF Converter")
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        // The read grant lets the receiving app open the content URIs.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Every stream is sent as image/jpeg, whatever the files hold.
                        shareIntent.type = "image/jpeg"
                        context.startActivity(Intent.createChooser(shareIntent, "PDF Converter"))
                    }
                }
            }
            18 -> {
                // Code 18 undoes code 15: it leaves selection mode, hides the header and restores
                // the add bar, add button, multiple-selection text and checkbox.
                activity.selectionMode = false

                activity.binding.selectionHeader.visibility = View.GONE
                activity.binding.addLayout.visibility = View.VISIBLE

                // d_2.F is set to true here and also by code 20.
                com.bumptech.glide.d_2.F = true

                activity.binding.addButton.visibility = View.VISIBLE
                activity.binding.multipleSelectionText.visibility = View.VISIBLE
                activity.binding.selectCheckbox.visibility = View.VISIBLE

                // Leave selection mode in the adapter and drop the selection
                activity.adapter.selectionMode = activity.selectionMode
                val selectedItems = activity.adapter.selectedItems
                // The list and selectedCount are reset together, so the count matches the empty
                // list. With an empty list both are left as they are.
                if (selectedItems.isNotEmpty()) {
                    selectedItems.clear()
                    activity.adapter.selectedCount = 0
                }

                activity.adapter.refresh()

                // The header's count text is reset to match the cleared selection.
                activity.binding.selectedCountText.text = "0"
            }
            19 -> {
                // The sort dialog is shown before its views are wired; the option highlights and
                // listeners are applied to the dialog while it is visible.
                val bottomBehaviour = Dialog(activity)
                bottomBehaviour.setContentView(R.layout.sorting_dialoge)
                bottomBehaviour.show()

                // Set after show(); from then on back presses and outside touches don't close the
                // dialog, so only cancel and apply close it.
                bottomBehaviour.setCancelable(false)
                bottomBehaviour.setCanceledOnTouchOutside(false)
                // The sort key comes from AppPreferences, while the order flag comes from the
                // "asc" key of the "Prefs" file. A missing flag reads as false, which marks
                // descending.
                val sort: String? = AppPreferences.getSortKey(activity)
                val sharedPreferences: SharedPreferences =
                    activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                var orderByAsc: Boolean = sharedPreferences.getBoolean("asc", false)

                val cancel: Button = bottomBehaviour.findViewById(R.id.cancel)!!
                val apply: Button = bottomBehaviour.findViewById(R.id.apply)!!
                val leyName: ConstraintLayout = bottomBehaviour.findViewById(R.id.byName)!!
                val byNameImg: ImageView = bottomBehaviour.findViewById(R.id.nameIcon)!!
                val byNameTxt: TextView = bottomBehaviour.findViewById(R.id.name_title)!!
                val leySize: ConstraintLayout = bottomBehaviour.findViewById(R.id.bySize)!!
                val bySizeImg: ImageView = bottomBehaviour.findViewById(R.id.sizeIcon)!!
                val bySizeTxt: TextView = bottomBehaviour.findViewById(R.id.size_title)!!
                val leyDate: ConstraintLayout = bottomBehaviour.findViewById(R.id.byDate)!!
                val byDateImg: ImageView = bottomBehaviour.findViewById(R.id.dateIcon)!!
                val byDateTxt: TextView = bottomBehaviour.findViewById(R.id.date_title)!!
                val leyAsc: ConstraintLayout = bottomBehaviour.findViewById(R.id.ascending)!!
                val leyDesc: ConstraintLayout = bottomBehaviour.findViewById(R.id.descending)!!
                val tvAsc: TextView = bottomBehaviour.findViewById(R.id.up_title)!!
                val tvDesc: TextView = bottomBehaviour.findViewById(R.id.down_title)!!

                // isSelected is turned on for these three views.
                byDateTxt.isSelected = true
                cancel.isSelected = true
                apply.isSelected = true

                // Both order backgrounds must be GradientDrawable shapes; any other drawable
                // throws ClassCastException here.
                val ascendingShape = leyAsc.background as GradientDrawable
                val descendingShape = leyDesc.background as GradientDrawable

                // The selected order gets the Main stroke, selected_color fill and black text and
                // icon. The other order gets a LightGray stroke, white fill and LightGray text and
                // icon.
                if (orderByAsc) {
                    ascendingShape.setStroke(1, ContextCompat.getColor(activity, R.color.Main))
                    ascendingShape.setColor(ContextCompat.getColor(activity, R.color.selected_color))

                    descendingShape.setStroke(1, ContextCompat.getColor(activity, R.color.LightGray))
                    descendingShape.setColor(ContextCompat.getColor(activity, R.color.white))

                    tvAsc.setTextColor(activity.resources.getColor(R.color.black))
                    tvDesc.setTextColor(activity.resources.getColor(R.color.LightGray))

                    // Index 0 of compoundDrawablesRelative is the start drawable, which the layout
                    // must supply for setColorFilter to work.
                    val drawable = tvAsc.compoundDrawablesRelative[0]
                    val drawable1 = tvDesc.compoundDrawablesRelative[0]

                    drawable.setColorFilter(
                        activity.resources.getColor(R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                    drawable1.setColorFilter(
                        activity.resources.getColor(R.color.LightGray),
                        PorterDuff.Mode.SRC_IN
                    )

                } else {
                    ascendingShape.setStroke(1, ContextCompat.getColor(activity, R.color.LightGray))
                    ascendingShape.setColor(ContextCompat.getColor(activity, R.color.white))
                    descendingShape.setStroke(1, ContextCompat.getColor(activity, R.color.Main))
                    descendingShape.setColor(ContextCompat.getColor(activity, R.color.selected_color))

                    tvDesc.setTextColor(activity.resources.getColor(R.color.black))
                    tvAsc.setTextColor(activity.resources.getColor(R.color.LightGray))

                    val drawable = tvAsc.compoundDrawablesRelative[0]
                    val drawable1 = tvDesc.compoundDrawablesRelative[0]

                    drawable.setColorFilter(
                        activity.resources.getColor(R.color.LightGray),
                        PorterDuff.Mode.SRC_IN
                    )
                    drawable1.setColorFilter(
                        activity.resources.getColor(R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                }


                // Only "name", "size" and "date" are matched. A null or other key leaves all three
                // rows with their layout backgrounds and colours, so none is highlighted.
                when (sort) {
                    "name" -> {
                        // The chosen row gets stroke_bg and black icon and text; the other two get
                        // ad_stroke_bg and LightGray.
                        leyName.setBackgroundResource(R.drawable.stroke_bg)
                        leySize.setBackgroundResource(R.drawable.ad_stroke_bg)
                        leyDate.setBackgroundResource(R.drawable.ad_stroke_bg)

                        byNameImg.setColorFilter(
                            activity.resources.getColor(R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                        byNameTxt.setTextColor(activity.resources.getColor(R.color.black))

                        bySizeImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        bySizeTxt.setTextColor(activity.resources.getColor(R.color.LightGray))

                        byDateImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        byDateTxt.setTextColor(activity.resources.getColor(R.color.LightGray))
                    }

                    "size" -> {
                        leySize.setBackgroundResource(R.drawable.stroke_bg)
                        leyName.setBackgroundResource(R.drawable.ad_stroke_bg)
                        leyDate.setBackgroundResource(R.drawable.ad_stroke_bg)

                        byNameImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        byNameTxt.setTextColor(activity.resources.getColor(R.color.LightGray))

                        bySizeImg.setColorFilter(
                            activity.resources.getColor(R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                        bySizeTxt.setTextColor(activity.resources.getColor(R.color.black))

                        byDateImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        byDateTxt.setTextColor(activity.resources.getColor(R.color.LightGray))
                    }

                    "date" -> {
                        leyDate.setBackgroundResource(R.drawable.stroke_bg)
                        leyName.setBackgroundResource(R.drawable.ad_stroke_bg)
                        leySize.setBackgroundResource(R.drawable.ad_stroke_bg)

                        byNameImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        byNameTxt.setTextColor(activity.resources.getColor(R.color.LightGray))

                        bySizeImg.setColorFilter(
                            activity.resources.getColor(R.color.LightGray),
                            PorterDuff.Mode.SRC_IN
                        )
                        bySizeTxt.setTextColor(activity.resources.getColor(R.color.LightGray))

                        byDateImg.setColorFilter(
                            activity.resources.getColor(R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                        byDateTxt.setTextColor(activity.resources.getColor(R.color.black))
                    }
                }
                // Each option gets the clicked layout first, then the other two
                leyName.setOnClickListener(
                    SortOptionClickListener(
                        activity,
                        leyName,
                        leySize,
                        leyDate,
                        byNameImg,
                        byNameTxt,
                        bySizeImg,
                        bySizeTxt,
                        byDateImg,
                        byDateTxt,
                        0
                    )
                )
                // The arguments after the activity start with the clicked row, then the other two
                // rows in their fixed order. The icon and text pairs always go in name, size, date
                // order, and the last value is 0, 1 or 2 for name, size or date.
                leySize.setOnClickListener(
                    SortOptionClickListener(
                        activity,
                        leySize,
                        leyName,
                        leyDate,
                        byNameImg,
                        byNameTxt,
                        bySizeImg,
                        bySizeTxt,
                        byDateImg,
                        byDateTxt,
                        1
                    )
                )
                leyDate.setOnClickListener(
                    SortOptionClickListener(
                        activity,
                        leyDate,
                        leyName,
                        leySize,
                        byNameImg,
                        byNameTxt,
                        bySizeImg,
                        bySizeTxt,
                        byDateImg,
                        byDateTxt,
                        2
                    )
                )

                // Both order listeners receive the same four views; only the last argument
                // differs, 0 for ascending and 1 for descending.
                val orderListener1: View.OnClickListener =
                    SortOrderClickListener(
                        activity,
                        leyAsc,
                        leyDesc,
                        tvAsc,
                        tvDesc,
                        0
                    )
                leyAsc.setOnClickListener(orderListener1)
                val orderListener2: View.OnClickListener =
                    SortOrderClickListener(
                        activity,
                        leyAsc,
                        leyDesc,
                        tvAsc,
                        tvDesc,
                        1
                    )
                leyDesc.setOnClickListener(orderListener2)

                // Cancel uses DialogDismissListener with code 9. Apply uses ClickDispatcher with
                // code 7, the activity and the dialog.
                cancel.setOnClickListener(DialogDismissListener(bottomBehaviour, 9))

                apply.setOnClickListener(ClickDispatcher(7, activity, bottomBehaviour))

                // A transparent window background lets the layout's own shape show, and the width
                // is stretched to fill the screen.
                bottomBehaviour.window?.setBackgroundDrawableResource(android.R.color.transparent)
                bottomBehaviour.window
                    ?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            }
            20 -> {
                // Code 20 hides the title, search, sort and menu buttons (keeping their space) and
                // removes the add controls, clearing the bar for the search view.
                activity.binding.titleLayout.visibility = View.INVISIBLE
                activity.binding.searchButton.visibility = View.INVISIBLE
                com.bumptech.glide.d_2.F = true
                activity.binding.addButton.visibility = View.GONE
                activity.binding.selectCheckbox.visibility = View.GONE
                activity.binding.multipleSelectionText.visibility = View.GONE
                activity.binding.sortButton.visibility = View.INVISIBLE
                activity.binding.menuButton.visibility = View.INVISIBLE

                // Int.MAX_VALUE removes the width cap on the search view, so it can stretch across
                // the freed bar.
                activity.binding.searchView.maxWidth = Int.MAX_VALUE

                // The stored language code decides the search view padding; a null value takes the
                // else branch.
                val language: String? = AppPreferences.getLanguage(activity)

                // Right-to-left languages get no padding
                if (language == "ar" || language == "fa" || language == "iw") {
                    activity.binding.searchView.setPadding(0, 0, 0, 0)
                } else {
                    activity.binding.searchView.setPadding(5, 0, -85, 0)
                }
            }
            else -> {
                // d_2.C is set to true before the settings screen opens.
                com.bumptech.glide.d_2.C = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Uri.fromParts builds a "package:" URI for this app, which the details settings
                // action uses to open this app's page.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
        }
    }

}
