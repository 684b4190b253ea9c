package interfaces;

/**
 * A form tab that FormValidator asks to validate its fields.
 */
public interface OnFlagListener {
    boolean validate();
}
