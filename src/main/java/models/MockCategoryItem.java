package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class MockCategoryItem {

    @a
    @c("url")
    private String url;

    @a
    @c("name")
    private String name;

    @a
    @c("isCategory")
    private boolean isCategory;

    /**
     * Every field is fixed here; with no setters, an item cannot change afterwards.
     */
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
