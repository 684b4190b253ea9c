// Stand-in for the FilePicker library's FilePickerConst (droidninja.filepicker), which no registry
// serves: the request codes with which FilePickerBuilder's pickers return their files.
package droidninja.filepicker;

public class FilePickerConst {

    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;
}
