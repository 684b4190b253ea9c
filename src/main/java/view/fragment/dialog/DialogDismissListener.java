/*
 * When the dialog it is attached to closes, dismisses the SMS code fragment and then calls its
 * confirm listener's onComplete.
 */
package view.fragment.dialog;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final SmsCodeDialogFragment dialog;

    DialogDismissListener(SmsCodeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(final DialogInterface di) {
        dialog.dismiss();
        dialog.confirmListener.onComplete();
    }
}
