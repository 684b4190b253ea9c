/*
 * Checked exception carrying an integer error code, with getMessage overridden to return the
 * class's own message field.
 */
package mvvm.base;

public final class ApiException extends Exception {
    private int code;
    private String message;

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

}
