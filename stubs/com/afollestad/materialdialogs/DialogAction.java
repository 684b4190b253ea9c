// Stand-in for material-dialogs' DialogAction (com.afollestad.materialdialogs): the button a
// MaterialDialog callback reports.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
