/*
 * Contract for states that build the RoundedDialogFragment to present, given one boolean flag.
 */
package com.jalbebex.miriza.settings.controllers.states;

import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;

public interface DisplayDialogState {

    RoundedDialogFragment getDialogPopup(boolean shouldSendMixMinusCommand);

}
