package interfaces;

/**
 * An input field that the form validators read and mark with errors.
 */
public interface EditableField {
    String getText();

    CharSequence getError();

    void setError(CharSequence error);

    boolean isRequired();

    void setIsRequired(boolean required);

    int getLength();

    void setLength(int length);

    void setMaxLength(int maxLength);
}
