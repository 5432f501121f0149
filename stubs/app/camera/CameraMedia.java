// Compile copy of TedImagePicker's camera media kinds; no job runs it.
package app.camera;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public enum CameraMedia {
    IMAGE(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", Environment.DIRECTORY_DCIM, "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", Environment.DIRECTORY_MOVIES, "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

    public final String intentAction;
    public final String fileSuffix;
    public final String directory;
    public final String mimeType;
    public final Uri contentUri;

    CameraMedia(String intentAction, String fileSuffix, String directory, String mimeType, Uri contentUri) {
        this.intentAction = intentAction;
        this.fileSuffix = fileSuffix;
        this.directory = directory;
        this.mimeType = mimeType;
        this.contentUri = contentUri;
    }
}
