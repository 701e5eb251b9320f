/*
 * Looks up one setting item by its nornelin id and returns the types in its first possible value's
 * payload. Caller-supplied device settings are searched first, with the exception-bearing
 * basic.json entries appended after them; with no device settings, the whole basic.json list is
 * searched. The message type picks which slot of each setting is compared: get, set, get response,
 * exception or event.
 */
package com.jalbebex.miriza.stencil;

import com.google.gson.reflect.TypeToken;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.devicesettings.DeviceSetting;
import com.jalbebex.miriza.model.devicesettings.InnerValue;
import com.jalbebex.miriza.model.devicesettings.Item;
import com.jalbebex.miriza.model.devicesettings.PolyValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import json.JsonHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the value types of one setting item, found by its nornelin id and the message type, from
 * the device settings or the settings in basic.json.
 */
public final class StencilProviderImpl implements StencilProvider {

    public StencilProviderImpl(JsonHelper jsonHelper, List<DeviceSetting> settings) {
        Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        // Both lists are filled during construction, each by its own read of basic.json;
        // exceptionSettings keeps only the entries whose exception item is set.
        this.exceptionSettings = loadExceptionSettings(jsonHelper);
        this.basicSettings = loadBasicSettings(jsonHelper);
    }

    private final List settings;

    private final List exceptionSettings;

    private final List basicSettings;

    // Basic settings that define an exception item.
    private final List<DeviceSetting> loadExceptionSettings(JsonHelper jsonHelper) {
        List<DeviceSetting> loadedSettings = loadBasicSettings(jsonHelper);
        ArrayList<DeviceSetting> withException = new ArrayList<>();
        for (DeviceSetting setting : loadedSettings) {
            if (setting.getException() != null) {
                withException.add(setting);
            }
        }
        return withException;
    }

    private final List<DeviceSetting> loadBasicSettings(JsonHelper jsonHelper) {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<List<? extends DeviceSetting>>() {}.getType();
        Intrinsics.checkNotNull(type);
        return (List<DeviceSetting>) jsonHelper.loadJson("basic.json", type);
    }

    @Override
    public ProviderResult getValueTypes(int i, MessageType messageType) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        // A successful perform-command result has no item to resolve, so it returns the same
        // null-based result as an unmatched id, without scanning.
        if (messageType == MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE) {
            return new ProviderResult(null, 1, null);
        }

        List<DeviceSetting> localSettings = settings;
        // Example: three device settings and two exception settings give a five-entry search list
        // with the device entries first; an empty device list gives all of basic.json.
        if (localSettings.isEmpty()) {
            localSettings = basicSettings;
        } else {
            List<DeviceSetting> settings = localSettings;
            List<DeviceSetting> exceptionSettings = this.exceptionSettings;
            localSettings = CollectionsKt.plus(settings, exceptionSettings);
        }
        List<Item> deviceSettingItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localSettings, 10));

        Iterator<DeviceSetting> iterator = localSettings.iterator();
        while (iterator.hasNext()) {
            Item itemLocal = null;
            // Each branch calls next() exactly once, so every setting yields one slot; both
            // exception message types read the exception item, and any type not listed reads the
            // event item.
            switch (messageType) {
                case SETTINGS_REQUEST_TYPE:
                    itemLocal = iterator.next().getGet();
                    break;
                case PERFORM_COMMAND_TYPE:
                    itemLocal = iterator.next().getSet();
                    break;
                case SETTING_RESULT_SUCCESS_TYPE:
                    itemLocal = iterator.next().getGetResponse();
                    break;
                case SETTING_RESULT_EXCEPTION_TYPE:
                    itemLocal = iterator.next().getException();
                    break;
                case PERFORM_COMMAND_RESULT_EXCEPTION_TYPE:
                    itemLocal = iterator.next().getException();
                    break;
                default:
                    itemLocal = iterator.next().getEvent();
                    break;
            }
            // Null slots are kept so the list stays parallel to the settings; the search below
            // skips them.
            deviceSettingItemList.add(itemLocal);
        }
        Iterator<Item> dsItemIterator = deviceSettingItemList.iterator();
        Item item = null;
        // The first non-null item with a matching nornelin wins, so device settings take precedence
        // over appended exception settings that share an id.
        while (dsItemIterator.hasNext()) {
            Item deviceSettingItem = dsItemIterator.next();
            if (deviceSettingItem != null && deviceSettingItem.getNornelin() == i) {
                item = deviceSettingItem;
                break;
            }
        }
        if (item == null) {
            return new ProviderResult(null, 1, null);
        }
        List<PolyValue> possibleValues = item.getPossibleValues();
        List valueTypes = null;
        if (possibleValues != null) {
            // Only the first possible value is read; later entries in possibleValues are ignored.
            PolyValue possibleValue = CollectionsKt.firstOrNull(possibleValues);
            if (possibleValue != null) {
                List<InnerValue> payload = possibleValue.getPayload();
                if (payload != null) {
                    Collection types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payload, 10));
                    for (InnerValue innerValue : payload) {
                        // Types keep payload order, so a payload of two inner values yields a
                        // two-element list in the same order.
                        types.add(innerValue.getType());
                    }
                    valueTypes = CollectionsKt.toMutableList(types);
                }
            }
        }

        // A missing possibleValues, an empty list or a null payload all end here as an empty,
        // non-null list.
        if (valueTypes == null) {
            valueTypes = new ArrayList();
        }

        return new ProviderResult(valueTypes);
    }

}
