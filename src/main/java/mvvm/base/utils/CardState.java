/*
 * Selection state of a card, with a separate value for no card.
 */
package mvvm.base.utils;

public enum CardState {
    UNSELECTED,
    SELECTED,
    NO_CARD;
}
