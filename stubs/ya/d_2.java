// Compile copy of TedImagePicker's builder under its merged name; no job runs it.
package ya;

import app.pickerbuilder.PickerBuilder;

public final class d_2 extends PickerBuilder {
}
