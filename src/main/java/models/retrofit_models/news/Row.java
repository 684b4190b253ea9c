// Gson model of one news item (NewsAll).
package models.retrofit_models.news;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The four fields have getters only, and absent keys leave null.
 */
@Keep
public class Row {

    @SerializedName("head")
    @Expose
    private String head;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * The date stays the server's string and is not parsed.
     */
    @SerializedName("newsDate")
    @Expose
    private String newsDate;
    @SerializedName("newsDesc")
    @Expose
    private String newsDesc;

    public String getHead() {
        return head;
    }

    /**
     * The link is passed through as sent, and its form is not checked here.
     */
    public String getLink() {
        return link;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsDesc() {
        return newsDesc;
    }
}
