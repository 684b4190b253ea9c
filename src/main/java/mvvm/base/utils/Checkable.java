/*
 * Contract for objects that report whether they are checked.
 */
package mvvm.base.utils;

public interface Checkable {
    boolean isChecked();
}
