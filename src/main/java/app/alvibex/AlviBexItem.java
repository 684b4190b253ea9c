/*
 * A serializable card entry that travels through the picker's arguments bundle and its adapter
 * list. Only id and title are mutable, and only title has a setter, which the picker uses after a
 * rename. equals and hashCode both cover all six fields, so two items are equal only when every
 * field matches, nulls included. Changing the title therefore changes both equality and the hash.
 */
package app.alvibex;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlviBexItem implements Serializable {
    private final String cardNumber;
    private final String currency;
    /**
     * Null for entries with no backing card, such as the picker's new-card row.
     */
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

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    /**
     * Each set mask bit replaces one argument with null: 1 is id, 8 is cardNumber, 16 is sum and
     * 32 is currency. Type and title are always taken as passed. For example, mask 49 (32 + 16 +
     * 1) keeps only type, title and cardNumber.
     */
    public AlviBexItem(Integer id, CardItemType type, String title, String cardNumber, Double sum, String currency, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, type, title, (mask & 8) != 0 ? null : cardNumber, (mask & 16) != 0 ? null : sum, (mask & 32) != 0 ? null : currency);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AlviBexItem) {
                AlviBexItem item = (AlviBexItem) other;
                // Compares all six fields with null-safe equality; same-reference objects return
                // true earlier.
                if (Intrinsics.areEqual(id, item.id) && Intrinsics.areEqual(type, item.type) && Intrinsics.areEqual(title, item.title) && Intrinsics.areEqual(cardNumber, item.cardNumber) && Intrinsics.areEqual(sum, item.sum) && Intrinsics.areEqual(currency, item.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with a multiplier of 31, counting null fields as 0; a setTitle
        // call changes the result.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        hashCode = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
        hashCode = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        hashCode = (hashCode + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        hashCode = (hashCode + (sum != null ? sum.hashCode() : 0)) * 31;
        return hashCode + (currency != null ? currency.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "AlviBexItem(id=" + id + ", type=" + type + ", title=" + title + ", cardNumber=" + cardNumber + ", sum=" + sum + ", currency=" + currency + ")";
    }
}
