/*
 * Saves the activity's compressed images to files as an AsyncTask, in one output format chosen by
 * mode. onPreExecute shows the activity's progress dialog, and doInBackground calls convertImages,
 * which decodes each non-null Uri in resultList and passes the bitmap and its file name to
 * activity.saveBitmap. onPostExecute then hands over to finishTask, which dismisses the dialog.
 * Modes 0 to 4 write jpg, png, webp, jpeg and heic, and any other mode writes bmp. Modes 0, 1 and
 * 3 also post an androidx.activity.j_2 runnable to the UI thread before the work, and modes 2, 4
 * and all others do so after it.
 */
package app.adapter;

import android.net.Uri;
import android.os.AsyncTask;

import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import app.compress.MediaHelper;

/**
 * Like any AsyncTask, an instance can be executed only once, so the save-all click creates a new
 * one each time.
 */
public final class CompressTask extends AsyncTask
{
    /**
     * Selects both the file format in convertImages and which j_2 code (16, 17 or 19 before the
     * work, 18, 20 or 21 after it) is posted.
     */
    public final int mode;
    public final CompressActivity activity;

    public CompressTask(CompressActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on the background thread, called from doInBackground. Null entries are skipped, so [a,
     * null, b] in mode 1 saves a and b as png and never reads index 1 further. Each non-null entry
     * must be a Uri or the cast throws ClassCastException.
     */
    public final void convertImages()
    {
        int mode = this.mode;
        int index = 0;
        CompressActivity activity = this.activity;
        // Mode numbers here differ from the extension order in CompressActionListener: 2 is webp
        // and 4 is heic.
        switch (mode)
        {
            case 0:
                activity.progressDialog.show();
                // size() is read again on each pass, so the loop follows the list's current
                // length.
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "jpg", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
                return;
            case 1:
                activity.progressDialog.show();
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "png", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
                return;
            case 2:
                activity.progressDialog.show();
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "webp", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
                return;
            case 3:
                activity.progressDialog.show();
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "jpeg", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
                return;
            case 4:
                activity.progressDialog.show();
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "heic", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
                return;
            // Negative modes and modes above 4 land here and save as bmp.
            default:
                activity.progressDialog.show();
                for (; index < activity.resultList.size(); index++) {
                    if (activity.resultList.get(index) == null) continue;
                    activity.saveBitmap(activity, MediaHelper.decodeBitmap(activity, (Uri) activity.resultList.get(index)), "bmp", MediaHelper.getFileName(activity, (Uri) activity.resultList.get(index)));
                }
                activity.progressDialog.dismiss();
        }
    }

    /**
     * Called from onPostExecute here, so it runs on the UI thread after doInBackground has
     * returned. v is null because doInBackground returns null in every mode.
     */
    public final void finishTask(Void v)
    {
        int mode = this.mode;
        CompressActivity activity = this.activity;
        switch (mode)
        {
            case 0:
                super.onPostExecute(v);
                activity.progressDialog.dismiss();
                return;
            case 1:
                super.onPostExecute(v);
                activity.progressDialog.dismiss();
                return;
            case 2: {
                super.onPostExecute(v);
                // runOnUiThread runs the runnable at once because onPostExecute is already on the
                // UI thread, so it finishes before the dialog is dismissed.
                androidx.activity.j_2 task = new androidx.activity.j_2(18, this);
                activity.runOnUiThread(task);
                activity.progressDialog.dismiss();
                return;
            }
            case 3:
                super.onPostExecute(v);
                activity.progressDialog.dismiss();
                return;
            case 4: {
                super.onPostExecute(v);
                androidx.activity.j_2 task = new androidx.activity.j_2(20, this);
                activity.runOnUiThread(task);
                activity.progressDialog.dismiss();
                return;
            }
            default: {
                super.onPostExecute(v);
                androidx.activity.j_2 task = new androidx.activity.j_2(21, this);
                activity.runOnUiThread(task);
                activity.progressDialog.dismiss();
            }
        }
    }

    /**
     * Runs on a pool thread. The Void[] cast holds because the callers shown pass new Void[0], and
     * the array is not read further. The null returned becomes the argument to onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] os)
    {
        switch (mode)
        {
            case 0: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
            case 1: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
            case 2: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
            case 3: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
            case 4: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
            default: {
                Void[] voids = (Void[]) os;
                convertImages();
                return null;
            }
        }
    }

    /**
     * AsyncTask calls this on the UI thread with doInBackground's null result, and each mode
     * forwards it to finishTask unchanged.
     */
    @Override
    public final void onPostExecute(Object o)
    {
        switch (mode)
        {
            case 0:
                finishTask((Void) o);
                return;
            case 1:
                finishTask((Void) o);
                return;
            case 2:
                finishTask((Void) o);
                return;
            case 3:
                finishTask((Void) o);
                return;
            case 4:
                finishTask((Void) o);
                return;
            default:
                finishTask((Void) o);
        }
    }

    /**
     * Runs on the UI thread before doInBackground. The runnables posted in modes 0, 1 and 3
     * therefore execute immediately, before the dialog is shown.
     */
    @Override
    public final void onPreExecute()
    {
        int mode = this.mode;
        CompressActivity activity = this.activity;
        switch (mode)
        {
            case 0: {
                super.onPreExecute();
                androidx.activity.j_2 task = new androidx.activity.j_2(16, this);
                activity.runOnUiThread(task);
                activity.progressDialog.show();
                return;
            }
            case 1: {
                super.onPreExecute();
                androidx.activity.j_2 task = new androidx.activity.j_2(17, this);
                activity.runOnUiThread(task);
                activity.progressDialog.show();
                return;
            }
            case 2:
                super.onPreExecute();
                activity.progressDialog.show();
                return;
            case 3: {
                super.onPreExecute();
                androidx.activity.j_2 task = new androidx.activity.j_2(19, this);
                activity.runOnUiThread(task);
                activity.progressDialog.show();
                return;
            }
            case 4:
                super.onPreExecute();
                activity.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                activity.progressDialog.show();
        }
    }
}
