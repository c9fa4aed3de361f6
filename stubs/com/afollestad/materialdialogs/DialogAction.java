// Stand-in for com.afollestad.materialdialogs.DialogAction of material-dialogs 0.9 (afollestad), which no
// registry serves (only the Kotlin 2.x+ line is): which button of a MaterialDialog was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
