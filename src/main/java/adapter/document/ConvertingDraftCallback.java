package adapter.document;

import interfaces.OnToggleListener;

class ConvertingDraftCallback implements OnToggleListener {
    final RvDocumentConvertingDraftAdapter adapter;

    ConvertingDraftCallback(RvDocumentConvertingDraftAdapter adapter) {
        super();
        this.adapter = adapter;
    }



    /**
     * Reports "ok" to the adapter's callback when the ok flag is set.
     */
    @Override
    public void onSaveResult(boolean ok) {
        if (ok) {
            adapter.callback.onResult("ok");
        }
    }

    /**
     * Messages are ignored.
     */
    @Override
    public void onError(String message) {
    }
}
