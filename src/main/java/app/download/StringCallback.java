/*
 * Callback that hands one String result to its implementer.
 */
package app.download;

public interface StringCallback {
   void onResult(String value);
}
