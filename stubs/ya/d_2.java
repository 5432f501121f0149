// Compile copy of TedImagePicker's builder under the name the app uses; no job runs it.
package ya;

import app.pickerbuilder.PickerBuilder;

public final class d_2 extends PickerBuilder {
}
