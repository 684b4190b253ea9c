package app.payments.workdocuments;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one row of a transfer category list; every field may be null, and a null type makes the
 * row not clickable.
 */
public final class TransferCategoryItem {

    private Drawable icon;

    private String title;

    private TransferCategoryType type;

    public TransferCategoryItem() {
        // Mask 7 = 1|2|4, so all three fields end up null.
        this(null, null, null, 7, null);
    }

    public TransferCategoryItem(String title, Drawable icon, TransferCategoryType type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }


    /**
     * Each set bit in i replaces its argument with null: bit 1 the title, bit 2 the icon, bit 4
     * the type.
     */
    public TransferCategoryItem(String str, Drawable drawable, TransferCategoryType transferCategoryType, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : drawable, (i & 4) != 0 ? null : transferCategoryType);
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TransferCategoryType getType() {
        return this.type;
    }

    /**
     * Equality includes the Drawable, which Android compares by identity, so items built with
     * separate getDrawable calls may not be equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TransferCategoryItem) {
                TransferCategoryItem other2 = (TransferCategoryItem) other;
                if (Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.icon, other2.icon) && Intrinsics.areEqual(this.type, other2.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int result = (str != null ? str.hashCode() : 0) * 31;
        Drawable drawable = this.icon;
        int result2 = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;
        TransferCategoryType transferCategoryType = this.type;
        return result2 + (transferCategoryType != null ? transferCategoryType.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "TransferCategoryViewItem(title=" + this.title + ", icon=" + this.icon + ", type=" + this.type + ")";
    }

}
