// Compile copy of Crashlytics' SettingsJsonTransform; no job runs it.
package g9;

import org.json.JSONObject;

import app.compress.y_2;

public interface d_2 {
    b_2 e(y_2 timeProvider, JSONObject json);
}
