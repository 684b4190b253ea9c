/*
 * Kinds of card entries; the picker prepends a NewCard entry.
 */
package app.alvibex;

public enum CardItemType {
    Header,
    CardOwn,
    CardForeign,
    NewCard
}
