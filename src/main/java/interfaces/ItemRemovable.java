package interfaces;

/**
 * Marks the owner of a list whose rows can be removed; nothing is called on it.
 */
public interface ItemRemovable {
}
