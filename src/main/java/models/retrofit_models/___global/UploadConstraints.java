/*
 * Holds the allowed file types and a maximum size read from JSON, either of which can be null when
 * absent.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class UploadConstraints {
    @Expose
    @SerializedName("fileTypes")
    private List<String> fileTypes;

    @Expose
    @SerializedName("maxFilesSize")
    private Integer maxFilesSize;

    /**
     * Returns null when the JSON had no fileTypes, so callers must check before iterating;
     * otherwise it returns the stored list itself.
     */
    public List<String> getFileTypes() {
        if (fileTypes == null) {
            return null;
        }
        return fileTypes;
    }

    public Integer getMaxFilesSize() {
        return maxFilesSize;
    }

    public void setFileTypes(List<String> fileTypes) {
        this.fileTypes = fileTypes;
    }

    public void setMaxFilesSize(Integer maxFilesSize) {
        this.maxFilesSize = maxFilesSize;
    }

}
