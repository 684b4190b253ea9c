/*
 * Value object holding a category's title, icon and type, with equality and hashing over all three
 * fields and no setters. The five-argument constructor lets a caller null out any subset of fields
 * through a bit mask. The no-argument constructor uses that mask to build an item with every field
 * null.
 */
package app.payments.workdocuments;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferCategoryItem {

    private Drawable icon;

    private String title;

    private TransferCategoryType type;

    public TransferCategoryItem() {
        // Mask 7 is 1+2+4, so title, icon and type are all null; CategoryAdapter's click listener
        // ignores such an item because its type is null.
        this(null, null, null, 7, null);
    }

    public TransferCategoryItem(String title, Drawable icon, TransferCategoryType type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }


    /**
     * Each set bit in nullMask replaces its argument with null: bit 1 the title, bit 2 the icon, bit 4
     * the type.
     */
    public TransferCategoryItem(String title, Drawable icon, TransferCategoryType type, int nullMask, DefaultConstructorMarker constructorMarker) {
        this((nullMask & 1) != 0 ? null : title, (nullMask & 2) != 0 ? null : icon, (nullMask & 4) != 0 ? null : type);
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

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TransferCategoryItem) {
                TransferCategoryItem otherItem = (TransferCategoryItem) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // icons compare by the Drawable's own equals.
                if (Intrinsics.areEqual(this.title, otherItem.title) && Intrinsics.areEqual(this.icon, otherItem.icon) && Intrinsics.areEqual(this.type, otherItem.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and uses 0 for a null field: (h(title)*31 +
        // h(icon))*31 + h(type), so an item with all fields null hashes to 0.
        int result = (this.title != null ? this.title.hashCode() : 0) * 31;
        result = (result + (this.icon != null ? this.icon.hashCode() : 0)) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "TransferCategoryViewItem(title=" + this.title + ", icon=" + this.icon + ", type=" + this.type + ")";
    }

}
