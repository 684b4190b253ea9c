/*
 * Item of url, name and a category flag, serialized by Gson under those keys and set only through
 * the constructor.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MockCategoryItem {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The getter is isCategory, the same as the field and JSON key; Gson reads the field itself,
     * not the getter.
     */
    @Expose
    @SerializedName("isCategory")
    private boolean isCategory;

    public MockCategoryItem(String url, String name, boolean isCategory) {
        this.url = url;
        this.name = name;
        this.isCategory = isCategory;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCategory() {
        return isCategory;
    }
}
