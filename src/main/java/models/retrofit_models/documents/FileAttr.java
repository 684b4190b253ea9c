/*
 * Describes an attached file by id, name and attached-file id. The fields are public, so Gson or
 * callers can set them directly or through the accessors.
 */
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FileAttr {

    /**
     * Boxed Long ids are null when the key is absent, so unboxing one to long without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    public Long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("idAttachedFile")
    public Long idAttachedFile;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getIdAttachedFile() {
        return idAttachedFile;
    }

    public void setIdAttachedFile(Long idAttachedFile) {
        this.idAttachedFile = idAttachedFile;
    }
}
