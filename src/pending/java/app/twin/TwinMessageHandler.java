/*
 * Handles incoming device twin messages. Any message that is not a twin message is abandoned. A
 * desired-properties subscription response is decoded from UTF-8 JSON into a Twin, a property is
 * set under the key held in the shared HandlerState, and a success line is logged through that
 * state's IotClient. Twin messages with other operations complete without any action. The Gson
 * instance is built once and cached in a static field on ErrorReporter, where later messages reuse
 * it.
 */
package app.twin;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.microsoft.azure.sdk.iot.device.twin.Twin;
import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;

import app.devicestate.HandlerState;

import app.ui.common.UiHelpers;

import e6.ErrorReporter;

import kotlin.text.Charsets;
import me.HandleResult;
import me.MessageHandler;
import me.MessageType2;

import mt.Logger2;
import mt.LoggerFactory;

import oe.IncomingMessage;

import device.settings.IotClient;

public final class TwinMessageHandler implements MessageHandler {
    public static final Logger2 LOG = LoggerFactory.getLogger(TwinMessageHandler.class);
    /**
     * Must be assigned before a subscription response arrives, because its key and client are read
     * and cast directly.
     */
    public HandlerState context;

    @Override
    public final HandleResult handleMessage(IncomingMessage message) {
        if (message.messageType != MessageType2.DEVICE_TWIN) {
            LOG.warn("Unexpected message type received. Abandoning it");
            return HandleResult.ABANDON;
        }
        if (message.operation == DeviceOperation.DEVICE_OPERATION_TWIN_SUBSCRIBE_DESIRED_PROPERTIES_RESPONSE) {
            String json = new String(message.getBytes(), Charsets.UTF8);
            // A null or empty payload throws instead of completing the message.
            if (UiHelpers.isNullOrEmpty(json)) {
                throw new IllegalArgumentException("JSON with result is null or empty");
            }
            // These builder settings apply only the first time. Later messages reuse the cached
            // instance, so edits here have no effect once it exists.
            if (ErrorReporter.gson == null) {
                GsonBuilder builder = new GsonBuilder();
                builder.n = ToNumberPolicy.LONG_OR_DOUBLE;
                builder.g = true;
                // The excluder is cloned and only the clone is changed, so the builder's original
                // excluder stays untouched.
                Excluder excluderClone = builder.excluder.clone();
                excluderClone.p = true;
                builder.excluder = excluderClone;
                builder.k = false;
                ErrorReporter.gson = builder.create();
            }
            ScopeComponent scopeComponent = (ScopeComponent) ErrorReporter.gson.d(ScopeComponent.class, json);
            Twin twin = new Twin(scopeComponent, null);
            HandlerState handlerState = this.context;
            String key = (String) handlerState.key;
            IotClient iotClient = (IotClient) handlerState.client;
            ScopeComponent desired = twin.a();
            // If twin.a() returns null, nothing is set, but the success line is still logged.
            if (desired != null) {
                desired.put(key, "pip");
            }
            iotClient.logger.log(LogType.IOT, LogScope.USER_SCOPE, "Successfully subscribed to desired properties and set twin property.");
        }
        // Twin messages with any other operation also reach this point and are reported as
        // complete.
        return HandleResult.COMPLETE;
    }
}
