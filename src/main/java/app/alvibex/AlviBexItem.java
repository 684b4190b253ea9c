package app.alvibex;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One picker row. It is Serializable so whole lists can travel in fragment arguments. Title is the
 * only field with a setter, and it is used for renames.
 */
public final class AlviBexItem implements Serializable {
    private final String cardNumber;
    private final String currency;
    private Integer id;
    private final Double sum;
    private String title;
    private final CardItemType type;

    public AlviBexItem(@Nullable Integer id, @NotNull CardItemType type, @NotNull String title, @Nullable String cardNumber, @Nullable Double sum, @Nullable String currency) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.cardNumber = cardNumber;
        this.sum = sum;
        this.currency = currency;
    }

    public AlviBexItem(@Nullable Integer id, @NotNull CardItemType type, @NotNull String title) {
        this(id, type, title, null, null, null);
    }

    @Nullable
    public final String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    public final String getCurrency() {
        return currency;
    }

    @Nullable
    public final Integer getId() {
        return id;
    }

    @Nullable
    public final Double getSum() {
        return sum;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final CardItemType getType() {
        return type;
    }

    public final void setTitle(@NotNull String str) {
        title = str;
    }

    /**
     * Defaulting constructor driven by a bit mask. Bit 1 nulls id, 8 nulls cardNumber, 16 nulls
     * sum and 32 nulls currency, while type and title are always taken as given. For example, 49
     * keeps only type, title and cardNumber.
     */
    public AlviBexItem(Integer num, CardItemType cardItemType, String str, String str2, Double d, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, cardItemType, str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : d, (i & 32) != 0 ? null : str3);
    }

    /**
     * Value equality over all six fields. Renaming an item changes both its equality and its hash,
     * so it stops matching copies made before the rename.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AlviBexItem) {
                AlviBexItem alviBexItem = (AlviBexItem) other;
                if (Intrinsics.areEqual(id, alviBexItem.id) && Intrinsics.areEqual(type, alviBexItem.type) && Intrinsics.areEqual(title, alviBexItem.title) && Intrinsics.areEqual(cardNumber, alviBexItem.cardNumber) && Intrinsics.areEqual(sum, alviBexItem.sum) && Intrinsics.areEqual(currency, alviBexItem.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = id;
        // Each field is folded in with multiplier 31, and a null field counts as 0, which keeps
        // the hash consistent with equals.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        CardItemType cardItemType = type;
        int hashCode2 = (hashCode + (cardItemType != null ? cardItemType.hashCode() : 0)) * 31;
        String str = title;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = cardNumber;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Double d = sum;
        int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 31;
        String str3 = currency;
        return hashCode5 + (str3 != null ? str3.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "AlviBexItem(id=" + id + ", type=" + type + ", title=" + title + ", cardNumber=" + cardNumber + ", sum=" + sum + ", currency=" + currency + ")";
    }
}
