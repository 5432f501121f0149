// Compile copy of TedImagePicker's builder options; no job runs it.
package app.pickerbuilder;

import java.io.Serializable;

import picker.MediaType;

public class PickerBuilder implements Serializable {
    public MediaType mediaType = MediaType.IMAGE;
    /** The folder that camera captures go to; null keeps the media folder. */
    public String savedDirectoryName;
}
