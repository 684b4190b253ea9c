// Gson model of a file attached to a document (id and name of the stored file; IRetrofitService.postDemandFiles).
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FileAttribute {

    @SerializedName("fileId")
    @Expose
    private String fileId;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
