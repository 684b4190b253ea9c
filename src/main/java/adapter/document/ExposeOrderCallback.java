package adapter.document;

import interfaces.OnToggleListener;

class ExposeOrderCallback implements OnToggleListener {
    final RvDocumentExposeOrderAdapter adapter;

    ExposeOrderCallback(RvDocumentExposeOrderAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    /**
     * Always reports "ok", even when ok is false.
     */
    @Override
    public void onSaveResult(boolean ok) {
        adapter.callback.onResult("ok");
    }

    /**
     * Messages are ignored.
     */
    @Override
    public void onError(String message) {
    }
}
