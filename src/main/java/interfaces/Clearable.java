package interfaces;

/**
 * A form tab whose field errors FormValidator can clear.
 */
public interface Clearable {
    void clearErrors();
}
