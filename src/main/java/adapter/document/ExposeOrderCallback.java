/*
 * Passes a successful save result on to the expose-order adapter's callback as the string "ok".
 * Error messages are dropped because onError has an empty body.
 */
package adapter.document;

import interfaces.OnToggleListener;

class ExposeOrderCallback implements OnToggleListener {
    final RvDocumentExposeOrderAdapter adapter;

    ExposeOrderCallback(RvDocumentExposeOrderAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    /**
     * Reports "ok" only when ok is true.
     */
    @Override
    public void onSaveResult(boolean ok) {
        if (ok) {
            adapter.callback.onResult("ok");
        }
    }

    @Override
    public void onError(String message) {
    }
}
