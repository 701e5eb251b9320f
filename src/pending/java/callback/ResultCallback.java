/*
 * Single-method interface through which a CallbackResult is handed to a listener.
 */
package callback;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
