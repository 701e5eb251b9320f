package com.jalbebex.miriza.ui.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the views generation's pop-up dialogs: each one draws its own rounded layout on a
 * transparent, title-less dialog window.
 */
public class RoundedDialogFragment extends DialogFragment {
}
