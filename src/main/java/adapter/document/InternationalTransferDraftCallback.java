package adapter.document;

import interfaces.OnToggleListener;

class InternationalTransferDraftCallback implements OnToggleListener {
    final RvDocumentInternationalTransferDraftAdapter adapter;

    InternationalTransferDraftCallback(RvDocumentInternationalTransferDraftAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Sends "ok" to the adapter's callback only when the ok flag is set.
     */
    @Override
    public void onSaveResult(boolean ok) {
        if (ok) {
            adapter.callback.onResult("ok");
        }
    }

    /**
     * Messages are dropped without any action.
     */
    @Override
    public void onError(String message) {
    }
}
