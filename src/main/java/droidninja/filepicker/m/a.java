/*
 * Declares an interface with one no-argument void method, c.
 */
package droidninja.filepicker.m;

public interface a {
    void c();
}
