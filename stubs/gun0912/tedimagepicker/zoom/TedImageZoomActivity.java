// Stand-in for TedImagePicker's zoom screen (the picker library can't be had here): it shows the image
// of the extra EXTRA_URI.
package gun0912.tedimagepicker.zoom;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

public class TedImageZoomActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageURI((Uri) getIntent().getParcelableExtra("EXTRA_URI"));
        setContentView(imageView);
    }
}
