// Gson model of a saved document template, id and name (IRetrofitService.getDocumentTemplates).
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentTemplate {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("templateName")
    @Expose
    private String templateName;

    public String getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }
}
