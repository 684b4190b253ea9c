// Stand-in for material-dialogs' MaterialDialog (com.afollestad.materialdialogs, 0.9.x Builder API):
// the only artifact served (0.9.6.0) is built on the old support library, not androidx. Only the
// members the code calls; the dialog is a platform AlertDialog with a title, text or a list
// (plain or multi-choice) and a positive and a negative button.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog {
    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence[] items;
        private ListCallback listCallback;
        private Integer[] selectedIndices;
        private ListCallbackMultiChoice multiChoiceCallback;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(Collection collection) {
            List<CharSequence> list = new ArrayList<>();
            for (Object item : collection) list.add(item.toString());
            this.items = list.toArray(new CharSequence[0]);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            final MaterialDialog[] shown = new MaterialDialog[1];
            final boolean[] checked = items == null ? null : new boolean[items.length];
            if (items != null && multiChoiceCallback != null) {
                if (selectedIndices != null)
                    for (Integer index : selectedIndices) checked[index] = true;
                builder.setMultiChoiceItems(items, checked, (d, which, isChecked) -> checked[which] = isChecked);
            } else if (items != null) {
                builder.setItems(items, (d, which) -> {
                    // The item view argument is always null in this stub, while material-dialogs
                    // passes the view of the row that was tapped.
                    if (listCallback != null) listCallback.onSelection(shown[0], null, which, items[which]);
                });
            } else {
                // The content text is set only when there are no items, so a dialog given both
                // shows just the list here; material-dialogs shows the content above the list.
                builder.setMessage(content);
            }
            if (positiveText != null)
                builder.setPositiveButton(positiveText, (d, which) -> {
                    if (onPositive != null) onPositive.onClick(shown[0], DialogAction.POSITIVE);
                    if (multiChoiceCallback != null) {
                        List<Integer> indices = new ArrayList<>();
                        List<CharSequence> texts = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++)
                            if (checked[i]) {
                                indices.add(i);
                                texts.add(items[i]);
                            }
                        multiChoiceCallback.onSelection(shown[0], indices.toArray(new Integer[0]), texts.toArray(new CharSequence[0]));
                    }
                });
            if (negativeText != null)
                builder.setNegativeButton(negativeText, null);
            shown[0] = new MaterialDialog(builder.show());
            return shown[0];
        }
    }
}
