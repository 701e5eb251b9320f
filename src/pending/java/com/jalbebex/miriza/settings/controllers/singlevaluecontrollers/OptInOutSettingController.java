/*
 * Backs the product-improvement opt-in with the analytics library instead of a device message:
 * reads report the analytics flag as 1 or 0, and a successful command updates that flag before the
 * superclass handles success. Activation is passed straight to the item-selected callback.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ActiveHeaderSettingController;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.IncomingMessage;

public class OptInOutSettingController
        extends SingleValueSettingController
        implements ActiveHeaderSettingController {


    @Override
    protected int getValueFromMessage(final IncomingMessage responseMessage) {
        // The message is ignored; the state always comes from the analytics library.
        final boolean isProductImprovementOn =
                Analytics.getInstance().isProductImprovementEnabled();
        return (isProductImprovementOn) ? 1 : 0;
    }

    @Override
    public void activateSettings(final boolean isActivate,
                                 final SettingsRow alertBaseRow,
                                 final ItemSelectedCallback callback) {
        // No extra checks here; the row and flag go straight to the callback.
        callback.onItemSelected(alertBaseRow, isActivate);
    }

    @Override
    protected void onCommandExecutionSuccess(final SettingsRow settingRow,
                                             final SettingExecutorCallback callback,
                                             final Boolean turnOn) {
        // The analytics flag is updated before the superclass runs, so it already holds the new
        // choice when the superclass handles success.
        Analytics.getInstance().enableProductImprovement(turnOn,
                ApplicationObject.getAppInstance());
        // A null row is allowed; the row is only marked enabled when it is present.
        if (settingRow != null) {
            settingRow.setIsEnabled(true);
        }
        super.onCommandExecutionSuccess(settingRow, callback, turnOn);
    }
}
