package com.jalbebex.pdp.service;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.SettingsResponse;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;

/**
 * Before a command is sent, fills its still-null fields from the device's current setting values.
 * It does this by sending the associated settings request and copying matching fields from the
 * response.
 */
public class CommandPreFetcher {
    private static final String TAG = CommandPreFetcher.class.getSimpleName();

    public void preFetchFieldsIfNeeded(final PDPService pdpService, final OutgoingMessage outgoingMessage,
                                       MessageProcessor messageProcessor, final PDPDevice pdpDevice) {

        Log.e(TAG, "Command is: " + outgoingMessage.getMessageName());


        // The first semaphore keeps the whole pre-fetch serialized. The second is released exactly
        // once by whichever branch below runs, possibly later from the settings response callback.
        pdpService.lockFirstSemaphore();
        pdpService.lockSecondSemaphore();
        try {
        //If device support command then read the setting
        Log.e(TAG, "Is command supported? " +
                pdpDevice.checkSupportForCommand(
                        CommandEnum.getCommandEnumById(
                                outgoingMessage.getPDPMessageId())));
        // Commands the device does not support go out unchanged.
        if(pdpDevice.checkSupportForCommand(
                CommandEnum.getCommandEnumById(
                        outgoingMessage.getPDPMessageId()))) {
            Log.i(TAG, "" + outgoingMessage.getClass().getSimpleName());
            final Class command = outgoingMessage.getClass();
            try {
                //Check if command has constant ASSOCIATED_SETTING_ID field
                Field associatedSettingField =
                        command.getField("ASSOCIATED_SETTING_ID");
                //If field is present then get the value of this field
                Integer associatedSettingId = (Integer) associatedSettingField.get(outgoingMessage);
                Log.d(TAG, "Command has associated settings with different IDs");
                preFetching(pdpService, outgoingMessage, messageProcessor, associatedSettingId,
                        command);
            } catch (NoSuchFieldException e) {
                // Without the constant, the setting that shares the command's message ID is used,
                // if one exists.
                final int settingsId = outgoingMessage.getPDPMessageId();
                //Check if there are any association between command and setting by ID of the message
                SettingEnum settingEnum =
                        SettingEnum.getSettingEnumById(settingsId);
                //If exist settings with ID that matches a message type/ID of the command
                //Then use this ID to read setting value before call is performed
                if(settingEnum != null) {
                    Log.d(TAG, "Command has associated settings with same IDs");
                    preFetching(pdpService, outgoingMessage, messageProcessor, settingsId,
                            command);
                } else {
                    Log.w(TAG, "Associated settings for this command does not exist ",e);
                    pdpService.unLockSecondSemaphore();
                }
            } catch (IllegalAccessException e) {
                Log.w(TAG, "", e);
                pdpService.unLockSecondSemaphore();
            }
        } else {
            pdpService.unLockSecondSemaphore();
        }
        } catch (RuntimeException e) {
            pdpService.unLockSecondSemaphore();
            pdpService.unLockFirstSemaphore();
            throw e;
        }

        // Taking the second semaphore again waits for the release above. The method therefore
        // returns only after the pre-fetch has finished, including the asynchronous response.
        pdpService.lockSecondSemaphore();
        pdpService.unLockSecondSemaphore();
        pdpService.unLockFirstSemaphore();

    }

    /**
     * Used to find null fields and perform pre-fetching if null fields exits...
     *
     * @param pdpService     PDP service instance
     * @param outgoingMessage Command that have null field and need to be pre-fetch
     * @param messageProcessor Processor used to send the settings request
     * @param settingId Settings object ID
     * @param command Command for which need to pre-fetch null fields
     */
    private void preFetching(
            final PDPService pdpService, final OutgoingMessage outgoingMessage,
                             MessageProcessor messageProcessor, int settingId, final Class command) {
        // Try to pre-fetch only if command has null fields
        if(commandHasNullFields(command,outgoingMessage)) {
            try {
                //Find associated setting
                final SettingsRequest settingsRequest =
                        SettingEnum.getSettingEnumById(settingId).getRequestInstance();
                Log.i(TAG, "Request is " + settingsRequest.getMessageName());
                //Fill request with field values...
                Object myIdentifier = null;
                // getDeclaredMethods skips inherited methods, so getRequiredFields must be
                // declared on the command class itself. It is called with no arguments, and its
                // result is used as a HashSet of field names.
                Method methods[] = command.getDeclaredMethods();
                for (Method method : methods) {
                    if(method.getName().equals("getRequiredFields")) {
                        method.setAccessible(true);
                        myIdentifier = method.invoke(outgoingMessage);
                    }
                }
                // With no required fields, the request is sent without copied values.
                if(myIdentifier == null) {
                    Log.w(TAG, "Command does not have required fields");
                } else {
                    // Each name must be a field declared directly on both the request class and
                    // the command class. A missing one throws NoSuchFieldException, and the
                    // request is not sent.
                    for (String ind: (HashSet<String>) myIdentifier) {
                        Field my = settingsRequest.getClass().getDeclaredField(ind);
                        my.setAccessible(true);
                        Field comm = command.getDeclaredField(ind);
                        comm.setAccessible(true);
                        Log.e(TAG, "Command filed name " + comm.getName() +
                                " filed value " + comm.get(outgoingMessage));
                        Log.e(TAG, "Setting filed name " + my.getName() +
                                "filed value "+ my.get(settingsRequest));
                        my.set(settingsRequest, comm.get(outgoingMessage));
                    }
                }

                // Every outcome of this asynchronous request releases the second semaphore, which
                // the caller is waiting on.
                messageProcessor.write(settingsRequest,
                        new MessageCallback() {
                            @Override
                            public void onSuccess(IncomingMessage message) {
                                // Only a success result copies values. Any other type still
                                // releases the semaphore.
                                if(message.getMessageType() ==
                                        MessageType.SETTING_RESULT_SUCCESS_TYPE.type){
                                    SettingsResponse settingsResponse =
                                            (SettingsResponse) message;
                                    Field[] fieldsFromSetting = settingsResponse.getClass().getDeclaredFields();
                                    Field[] fieldsFromCommand = command.getDeclaredFields();

                                    try {
                                        for (Field commandField : fieldsFromCommand) {
                                            //If field is null then try to find object inside setting response
                                            commandField.setAccessible(true);
                                            // Fields the caller already set are never overwritten,
                                            // and any null declared field is a candidate, not only
                                            // those in getFieldNames. For example, a command with
                                            // volume null and mode 2 takes volume from a response
                                            // field named volume and keeps mode.
                                            if(commandField.get(outgoingMessage) == null) {
                                                for (Field settingField : fieldsFromSetting) {
                                                    settingField.setAccessible(true);
                                                    //If command setting field match setting to response setting field
                                                    if (!Modifier.isFinal(settingField.getModifiers())
                                                            && commandField.getName().equals(settingField.getName())) {
                                                        Log.e(TAG, "Command filed name " + commandField.getName() +
                                                                " filed value " + commandField.get(outgoingMessage));
                                                        Log.e(TAG, " Setting filed name " + settingField.getName() +
                                                                "filed value "+ settingField.get(settingsResponse));
                                                        //Set command setting field value to response setting field value
                                                        commandField.set(outgoingMessage, settingField.get(settingsResponse));
                                                        Log.i(TAG, "Command filed value " + commandField.get(outgoingMessage) +
                                                                " setting filed value " + settingField.get(settingsResponse));
                                                    }
                                                }
                                            }
                                        }
                                    } catch (IllegalAccessException e) {
                                        // An access error stops the copying, and the remaining
                                        // null fields stay null.
                                        Log.e(TAG, "",e);
                                    }
                                } else {
                                    //Error occurs
                                    Log.e(TAG, "Not expected result");
                                }
                                pdpService.unLockSecondSemaphore();
                            }

                            @Override
                            public void onFailure(PDPException exception) {
                                pdpService.unLockSecondSemaphore();
                            }
                        });
            } catch (NoSuchFieldException e) {
                Log.w(TAG, "Command and setting do not have same fields name.\n", e);
                pdpService.unLockSecondSemaphore();
            } catch (IllegalAccessException e) {
                Log.w(TAG, "", e);
                pdpService.unLockSecondSemaphore();
            } catch (InvocationTargetException e) {
                Log.w(TAG,"\"getIdentifier\" method could not be invoked.\n", e);
                pdpService.unLockSecondSemaphore();
            }
        } else {
            Log.d(TAG, "Command doesn't have null fields");
            pdpService.unLockSecondSemaphore();
        }
    }

    /**
     * Checks every field of some command class for null.
     * It only check fields that have associated setting and are get from PDP
     *
     * @param command Command class which fields are being check
     * @param outgoingMessage Object of the command class
     * @return TRUE if any of the fields is equals to NULL, FALSE in other case
     */
    private boolean commandHasNullFields(Class command, OutgoingMessage outgoingMessage) {

        boolean ret = false;

        //Get fields from command
        Field[] fieldsFromCommand = command.getDeclaredFields();

        // Only fields named in getFieldNames and declared directly on the command class are
        // checked. An inaccessible field counts as not null, and the loop stops at the first null
        // found.
        for (Field commandField : fieldsFromCommand) {

            //If command field is in hashset then check if it is null
            if(outgoingMessage.getFieldNames().contains(commandField.getName())) {
                commandField.setAccessible(true);
                try {
                    if (commandField.get(outgoingMessage) == null) {
                        ret = true;
                        break;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }

        }

        return ret;
    }

}
