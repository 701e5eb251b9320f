/*
 * Maps the DeviceData model onto one row of a Realm table. Each realmGet$ and realmSet$ method
 * reads or writes one column of the row held in proxyState, using column indices cached in
 * DeviceDataColumnInfo. The static methods manage the table itself: createRealmObjectSchema and
 * initTable build the schema and the columns, and validateTable checks an existing file and
 * returns the index info the accessors need. The copy, insert, JSON and detached-copy routines
 * move objects between unmanaged instances, JSON and the table. Links to EventPolicyData,
 * SettingsPolicyData and EventData go through those classes' own proxies, and a shared identity
 * cache keeps each source object written at most once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.DeviceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.EventPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every instance stands for one row of the class_DeviceData table. Each realmGet$ and realmSet$
 * method is overridden to go to that row and never calls the DeviceData version, so the inherited
 * fields are not used for storage.
 */
public class DeviceDataRealmProxy extends DeviceData
    implements RealmObjectProxy, DeviceDataRealmProxyInterface {

    /**
     * Maps each of the nine persisted fields to its column index in the open file. Indices are
     * looked up by column name rather than assumed from declaration order, so a file whose columns
     * sit elsewhere, such as one with extra columns that validateTable allowed, still reads the
     * right cells.
     */
    static final class DeviceDataColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column index of hsFriendlyName. Each index field here is filled by the constructor or by
         * copyColumnInfoFrom, and the proxy accessors only read it.
         */
        public long hsFriendlyNameIndex;
        public long bluetoothAddressIndex;
        public long deviceIdIndex;
        public long devicePolicyDataIndex;
        public long settingsPolicyDataIndex;
        public long nornelinVersionIndex;
        public long batchEventsIndex;
        public long asapEventsIndex;
        public long lastUpdateIdIndex;

        /**
         * Resolves every field name against table through getValidColumnIndex and records the
         * result twice: in its typed field for the accessors, and in indicesMap for lookups by
         * name. The map is sized for the nine entries, and path is only passed through to
         * getValidColumnIndex.
         */
        DeviceDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.hsFriendlyNameIndex = getValidColumnIndex(path, table, "DeviceData", "hsFriendlyName");
            indicesMap.put("hsFriendlyName", this.hsFriendlyNameIndex);

            this.bluetoothAddressIndex = getValidColumnIndex(path, table, "DeviceData", "bluetoothAddress");
            indicesMap.put("bluetoothAddress", this.bluetoothAddressIndex);

            this.deviceIdIndex = getValidColumnIndex(path, table, "DeviceData", "deviceId");
            indicesMap.put("deviceId", this.deviceIdIndex);

            this.devicePolicyDataIndex = getValidColumnIndex(path, table, "DeviceData", "devicePolicyData");
            indicesMap.put("devicePolicyData", this.devicePolicyDataIndex);

            this.settingsPolicyDataIndex = getValidColumnIndex(path, table, "DeviceData", "settingsPolicyData");
            indicesMap.put("settingsPolicyData", this.settingsPolicyDataIndex);

            this.nornelinVersionIndex = getValidColumnIndex(path, table, "DeviceData", "nornelinVersion");
            indicesMap.put("nornelinVersion", this.nornelinVersionIndex);

            this.batchEventsIndex = getValidColumnIndex(path, table, "DeviceData", "batchEvents");
            indicesMap.put("batchEvents", this.batchEventsIndex);

            this.asapEventsIndex = getValidColumnIndex(path, table, "DeviceData", "asapEvents");
            indicesMap.put("asapEvents", this.asapEventsIndex);

            this.lastUpdateIdIndex = getValidColumnIndex(path, table, "DeviceData", "lastUpdateId");
            indicesMap.put("lastUpdateId", this.lastUpdateIdIndex);

            // Hands the finished name map to ColumnInfo, so name-based lookups see the same
            // indices as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's indices in place from another DeviceDataColumnInfo, so proxies
         * that already hold this instance pick up the new values without being rebuilt. The cast
         * throws ClassCastException if other is a different ColumnInfo subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DeviceDataColumnInfo otherInfo = (DeviceDataColumnInfo) other;
            this.hsFriendlyNameIndex = otherInfo.hsFriendlyNameIndex;
            this.bluetoothAddressIndex = otherInfo.bluetoothAddressIndex;
            this.deviceIdIndex = otherInfo.deviceIdIndex;
            this.devicePolicyDataIndex = otherInfo.devicePolicyDataIndex;
            this.settingsPolicyDataIndex = otherInfo.settingsPolicyDataIndex;
            this.nornelinVersionIndex = otherInfo.nornelinVersionIndex;
            this.batchEventsIndex = otherInfo.batchEventsIndex;
            this.asapEventsIndex = otherInfo.asapEventsIndex;
            this.lastUpdateIdIndex = otherInfo.lastUpdateIdIndex;

            // The name map is taken from other as well, which keeps it consistent with the typed
            // indices just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows ColumnInfo's clone to this type, so the copy still exposes the typed index
         * fields.
         */
        @Override
        public final DeviceDataColumnInfo clone() {
            return (DeviceDataColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor. They come from the object context in
     * injectObjectContext, so this stays null until that has run.
     */
    private DeviceDataColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields. It is null until
     * injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState<DeviceData> proxyState;
    /**
     * Wrapper over the row's batchEvents link list, built by the first realmGet$batchEvents call
     * and returned on later calls. realmSet$batchEvents rewrites the stored link list itself and
     * leaves this field as it is.
     */
    private RealmList<EventData> batchEventsRealmList;
    /**
     * Same lazily built wrapper, for the asapEvents link list.
     */
    private RealmList<EventData> asapEventsRealmList;
    /**
     * Names of the nine persisted fields, in the same order initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("hsFriendlyName");
        fieldNames.add("bluetoothAddress");
        fieldNames.add("deviceId");
        fieldNames.add("devicePolicyData");
        fieldNames.add("settingsPolicyData");
        fieldNames.add("nornelinVersion");
        fieldNames.add("batchEvents");
        fieldNames.add("asapEvents");
        fieldNames.add("lastUpdateId");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Java runs the DeviceData constructor before this body. An accessor called from there would
     * already have filled proxyState through its own null check, and the check here avoids
     * replacing that state. setConstructionFinished then moves every setter off the construction
     * path, which may drop values or write them with the default flag, and onto the normal checked
     * write.
     */
    DeviceDataRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded-field list from
     * BaseRealm.objectContext into a new ProxyState. The constructor runs this whenever proxyState
     * is still null, so it runs during construction, while the context describes the object being
     * created. The column info is cast to this proxy's type.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeviceData>(DeviceData.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string cell of this row. checkIfValid runs first, so an invalid Realm fails there
     * instead of reading the row, and a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$hsFriendlyName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hsFriendlyNameIndex);
    }

    /**
     * Writes hsFriendlyName in one of two ways. While the object is still being built, the value
     * is dropped unless defaults are accepted, and otherwise it is written through the Table with
     * true as the trailing default flag. After construction it goes through the Row once the Realm
     * is checked valid. Null is stored as a null cell, which the nullable column made by initTable
     * permits.
     */
    public void realmSet$hsFriendlyName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the creating call did not accept defaults, a value assigned by the DeviceData
            // constructor is discarded, so it never reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path has no validity check and addresses the cell through the row's
            // Table and row index.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hsFriendlyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hsFriendlyNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal path after construction: the Realm must be valid before the Row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hsFriendlyNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hsFriendlyNameIndex, value);
        }
    }

    /**
     * Same validity-checked read as hsFriendlyName, on the bluetoothAddress column.
     */
    @SuppressWarnings("cast")
    public String realmGet$bluetoothAddress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bluetoothAddressIndex);
    }

    /**
     * Follows the two paths of realmSet$hsFriendlyName. Construction writes are either dropped or
     * written through the Table with the default flag, later writes go through the Row, and null
     * clears the cell.
     */
    public void realmSet$bluetoothAddress(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bluetoothAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bluetoothAddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bluetoothAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bluetoothAddressIndex, value);
        }
    }

    /**
     * Validity-checked string read of the deviceId column; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Two-path write of deviceId: construction writes go through the Table or are dropped, and
     * later writes go through the checked Row.
     */
    public void realmSet$deviceId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
        }
    }

    /**
     * Returns the linked EventPolicyData row as an object, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public EventPolicyData realmGet$devicePolicyData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null before any target row is looked up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.devicePolicyDataIndex)) {
            return null;
        }
        // getLink gives the target's row index in the EventPolicyData table, and Realm.get wraps
        // that row with defaults off and no excluded fields.
        return (EventPolicyData) proxyState.getRealm$realm().get(EventPolicyData.class, proxyState.getRow$realm().getLink(columnInfo.devicePolicyDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single link to EventPolicyData. During construction it can also skip the write for
     * an excluded field and copy an unmanaged value into the Realm. After construction it only
     * accepts a valid managed object from this same Realm instance. Null clears the link in both
     * paths.
     */
    public void realmSet$devicePolicyData(EventPolicyData value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named by createOrUpdateUsingJsonObject are skipped here, so a default from
            // the constructor is neither copied in nor linked, and the JSON value is written
            // afterwards.
            if(proxyState.getExcludeFields$realm().contains("devicePolicyData")) {
                return;
            }
            // A managed value is linked directly. An unmanaged default is first copied into this
            // Realm, so the construction path accepts plain EventPolicyData instances that the
            // normal path rejects.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.devicePolicyDataIndex);
            } else {
                // Even after the copy, the value must be valid and belong to the very same Realm
                // instance. The check compares references, so an instance opened separately on the
                // same file is refused too.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, written through the Table with the
                // default flag.
                row.getTable().setLink(columnInfo.devicePolicyDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.devicePolicyDataIndex);
        } else {
            // Unmanaged values are refused here rather than copied, unlike the construction path.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The value must come from this exact Realm instance, checked by reference; otherwise
            // the stored row index would point into another Realm's table.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.devicePolicyDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the linked SettingsPolicyData row as an object, or null when the link is empty; the
     * read is checked for validity first.
     */
    @SuppressWarnings("cast")
    public SettingsPolicyData realmGet$settingsPolicyData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingsPolicyDataIndex)) {
            return null;
        }
        // The stored row index of the target is wrapped by Realm.get with defaults off and no
        // excluded fields.
        return (SettingsPolicyData) proxyState.getRealm$realm().get(SettingsPolicyData.class, proxyState.getRow$realm().getLink(columnInfo.settingsPolicyDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$devicePolicyData, for the SettingsPolicyData link. The construction
     * path may skip the write or copy an unmanaged value in, and the normal path needs a valid
     * managed object from this Realm instance.
     */
    public void realmSet$settingsPolicyData(SettingsPolicyData value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import supplies this field, so the constructor's default is
            // never copied into the Realm.
            if(proxyState.getExcludeFields$realm().contains("settingsPolicyData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingsPolicyDataIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links the target's row index with the default flag, because this runs during
                // construction.
                row.getTable().setLink(columnInfo.settingsPolicyDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingsPolicyDataIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores only the target row index; the link follows that row afterwards.
            proxyState.getRow$realm().setLink(columnInfo.settingsPolicyDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Checked string read of the nornelinVersion column; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$nornelinVersion() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nornelinVersionIndex);
    }

    /**
     * Two-path write of nornelinVersion, as for the other string columns: dropped or written with
     * the default flag during construction, and a checked Row write afterwards.
     */
    public void realmSet$nornelinVersion(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nornelinVersionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nornelinVersionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nornelinVersionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nornelinVersionIndex, value);
        }
    }

    /**
     * Returns a live list view of the batchEvents links for this row. The validity check runs on
     * every call, even when the cached wrapper is returned.
     */
    public RealmList<EventData> realmGet$batchEvents() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (batchEventsRealmList != null) {
            return batchEventsRealmList;
        } else {
            // The LinkView belongs to this row's batchEvents column; the RealmList ties it to the
            // EventData class and this Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.batchEventsIndex);
            batchEventsRealmList = new RealmList<EventData>(EventData.class, linkView, proxyState.getRealm$realm());
            return batchEventsRealmList;
        }
    }

    /**
     * Replaces the contents of the batchEvents link list. The stored list is emptied and then
     * refilled with the row index of each element of value, in order.
     */
    public void realmSet$batchEvents(RealmList<EventData> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the value may be dropped or skipped like the link setters. An
        // accepted value does not return here, though: it falls through to the same clear-and-add
        // write used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("batchEvents")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list whose elements are managed. Managed and
            // null items are kept as they are, and the others are copied in with copyToRealm.
            // Example: [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventData> original = value;
                value = new RealmList<EventData>();
                for (EventData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Emptying the stored list first means the result holds exactly the elements of value, and
        // a null value leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.batchEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and from this same Realm instance. A failing element
        // throws after the earlier elements have already been added, and the list is not restored.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored, so the same object listed twice becomes two
            // entries that point at one row.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a live list view of the asapEvents links, building it once and then reusing the
     * cached wrapper.
     */
    public RealmList<EventData> realmGet$asapEvents() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (asapEventsRealmList != null) {
            return asapEventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.asapEventsIndex);
            // Wraps this row's asapEvents link list for EventData elements in this Realm.
            asapEventsRealmList = new RealmList<EventData>(EventData.class, linkView, proxyState.getRealm$realm());
            return asapEventsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$batchEvents, on the asapEvents column. Unmanaged input is
     * made managed during construction, the stored list is cleared, and each element's row index
     * is appended.
     */
    public void realmSet$asapEvents(RealmList<EventData> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("asapEvents")) {
                return;
            }
            // Unmanaged items are copied into the Realm and managed or null items are kept, so the
            // loop below sees managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventData> original = value;
                value = new RealmList<EventData>();
                for (EventData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.asapEventsIndex);
        // Cleared before adding, so earlier contents never mix with the new elements.
        links.clear();
        if (value == null) {
            return;
        }
        // A check that fails stops the loop with the elements before it already linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Checked string read of the lastUpdateId column; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastUpdateId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdateIdIndex);
    }

    /**
     * Two-path write of lastUpdateId: dropped or written as a default during construction, and
     * written through the validated Row afterwards.
     */
    public void realmSet$lastUpdateId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastUpdateIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastUpdateIdIndex, value);
        }
    }

    /**
     * Adds the DeviceData class to the in-memory schema when absent and returns it. Its nine
     * properties are added in FIELD_NAMES order, and the schemas of linked classes are created
     * first when needed.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("DeviceData")) {
            realmObjectSchema = realmSchema.create("DeviceData");
            realmObjectSchema.add(new Property("hsFriendlyName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bluetoothAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceId", RealmFieldType.STRING, false, false, false));
            // A link property needs the target's RealmObjectSchema from realmSchema.get, so a
            // missing EventPolicyData schema is created before the property that refers to it.
            if (!realmSchema.contains("EventPolicyData")) {
                EventPolicyDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("devicePolicyData", RealmFieldType.OBJECT, realmSchema.get("EventPolicyData")));
            if (!realmSchema.contains("SettingsPolicyData")) {
                SettingsPolicyDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("settingsPolicyData", RealmFieldType.OBJECT, realmSchema.get("SettingsPolicyData")));
            realmObjectSchema.add(new Property("nornelinVersion", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("EventData")) {
                EventDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // A list property points at the EventData schema, which the check just above ensures
            // is present.
            realmObjectSchema.add(new Property("batchEvents", RealmFieldType.LIST, realmSchema.get("EventData")));
            // EventData was already ensured for batchEvents, so this check finds it present and
            // only the property is added.
            if (!realmSchema.contains("EventData")) {
                EventDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("asapEvents", RealmFieldType.LIST, realmSchema.get("EventData")));
            realmObjectSchema.add(new Property("lastUpdateId", RealmFieldType.STRING, false, false, false));
        } else {
            // An existing DeviceData schema is returned as it is, without its properties being
            // checked.
            realmObjectSchema = realmSchema.get("DeviceData");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_DeviceData table with its nine columns when the file lacks it, creating
     * linked tables first, and returns the table.
     */
    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_DeviceData")) {
            // getTable is used here on a name that hasTable reported absent, and the columns are
            // then added in FIELD_NAMES order. String columns are made nullable, which
            // validateTable later requires.
            table = sharedRealm.getTable("class_DeviceData");
            table.addColumn(RealmFieldType.STRING, "hsFriendlyName", true);
            table.addColumn(RealmFieldType.STRING, "bluetoothAddress", true);
            table.addColumn(RealmFieldType.STRING, "deviceId", true);
            // A link column needs its target table, so class_EventPolicyData is created through
            // its own proxy before addColumnLink.
            if (!sharedRealm.hasTable("class_EventPolicyData")) {
                EventPolicyDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "devicePolicyData", sharedRealm.getTable("class_EventPolicyData"));
            if (!sharedRealm.hasTable("class_SettingsPolicyData")) {
                SettingsPolicyDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "settingsPolicyData", sharedRealm.getTable("class_SettingsPolicyData"));
            table.addColumn(RealmFieldType.STRING, "nornelinVersion", true);
            if (!sharedRealm.hasTable("class_EventData")) {
                EventDataRealmProxy.initTable(sharedRealm);
            }
            // Both list columns link to class_EventData, which the check above has made sure
            // exists.
            table.addColumnLink(RealmFieldType.LIST, "batchEvents", sharedRealm.getTable("class_EventData"));
            if (!sharedRealm.hasTable("class_EventData")) {
                EventDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "asapEvents", sharedRealm.getTable("class_EventData"));
            table.addColumn(RealmFieldType.STRING, "lastUpdateId", true);
            table.setPrimaryKey("");
        } else {
            // An existing table is returned unchanged; validateTable is what checks its layout.
            table = sharedRealm.getTable("class_DeviceData");
        }
        return table;
    }

    /**
     * Checks that the stored class_DeviceData table still matches this model and returns the
     * column indices the accessors will use. Any mismatch throws RealmMigrationNeededException
     * with a message naming the problem.
     */
    public static DeviceDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DeviceData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DeviceData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DeviceData");
        final long columnCount = table.getColumnCount();
        // Fewer than nine columns always fails. More than nine fails unless allowExtraColumns is
        // set, in which case it is only logged. Example: 11 columns with the flag set logs and
        // goes on to the per-field checks, which only look at the nine expected names.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Name-to-type map of every column present, extra ones included, used for the existence
        // and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, so isColumnNullable and
        // getLinkTarget below use this file's indices.
        final DeviceDataColumnInfo columnInfo = new DeviceDataColumnInfo(sharedRealm.getPath(), table);

        // DeviceData declares no primary key, so any key on the table means the file was made for
        // a different model.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field is checked in three steps: it must be present, be of type STRING, and
        // be nullable. The first step that fails throws.
        if (!columnTypes.containsKey("hsFriendlyName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hsFriendlyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hsFriendlyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hsFriendlyName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hsFriendlyNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hsFriendlyName' is required. Either set @Required to field 'hsFriendlyName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bluetoothAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bluetoothAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bluetoothAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bluetoothAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bluetoothAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bluetoothAddress' is required. Either set @Required to field 'bluetoothAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deviceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceId' is required. Either set @Required to field 'deviceId' or migrate using RealmObjectSchema.setNullable().");
        }
        // An object link is checked for presence and OBJECT type; then the target table must exist
        // and share the schema of the link target.
        if (!columnTypes.containsKey("devicePolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'devicePolicyData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("devicePolicyData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventPolicyData' for field 'devicePolicyData'");
        }
        if (!sharedRealm.hasTable("class_EventPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventPolicyData' for field 'devicePolicyData'");
        }
        Table table_3 = sharedRealm.getTable("class_EventPolicyData");
        // hasSameSchema compares the table this column actually links to with
        // class_EventPolicyData, which catches a link that points at some other table.
        if (!table.getLinkTarget(columnInfo.devicePolicyDataIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'devicePolicyData': '" + table.getLinkTarget(columnInfo.devicePolicyDataIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("settingsPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'settingsPolicyData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("settingsPolicyData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SettingsPolicyData' for field 'settingsPolicyData'");
        }
        if (!sharedRealm.hasTable("class_SettingsPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SettingsPolicyData' for field 'settingsPolicyData'");
        }
        Table table_4 = sharedRealm.getTable("class_SettingsPolicyData");
        if (!table.getLinkTarget(columnInfo.settingsPolicyDataIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'settingsPolicyData': '" + table.getLinkTarget(columnInfo.settingsPolicyDataIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("nornelinVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nornelinVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nornelinVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nornelinVersion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nornelinVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nornelinVersion' is required. Either set @Required to field 'nornelinVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields get the same checks as object links, with LIST as the expected type.
        if (!columnTypes.containsKey("batchEvents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'batchEvents'");
        }
        if (columnTypes.get("batchEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventData' for field 'batchEvents'");
        }
        if (!sharedRealm.hasTable("class_EventData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventData' for field 'batchEvents'");
        }
        Table table_6 = sharedRealm.getTable("class_EventData");
        if (!table.getLinkTarget(columnInfo.batchEventsIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'batchEvents': '" + table.getLinkTarget(columnInfo.batchEventsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("asapEvents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asapEvents'");
        }
        if (columnTypes.get("asapEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventData' for field 'asapEvents'");
        }
        if (!sharedRealm.hasTable("class_EventData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventData' for field 'asapEvents'");
        }
        Table table_7 = sharedRealm.getTable("class_EventData");
        if (!table.getLinkTarget(columnInfo.asapEventsIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'asapEvents': '" + table.getLinkTarget(columnInfo.asapEventsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("lastUpdateId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastUpdateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastUpdateId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastUpdateId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastUpdateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastUpdateId' is required. Either set @Required to field 'lastUpdateId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine fields pass; the caller uses these indices for every accessor
        // of this class.
        return columnInfo;
    }

    /**
     * Storage name of the table: the class name with the class_ prefix, as also used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_DeviceData";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed DeviceData row and fills it from a JSONObject. Keys that are present are
     * written, JSON nulls become nulls, and missing keys keep the values given at creation. Nested
     * objects and arrays go through the JSON methods of their own proxies.
     */
    @SuppressWarnings("cast")
    public static DeviceData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list keys found in json are excluded, so their setters skip any constructor
        // default during creation and the JSON value is written below instead. The capacity of 4
        // matches the four link and list fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("devicePolicyData")) {
            excludeFields.add("devicePolicyData");
        }
        if (json.has("settingsPolicyData")) {
            excludeFields.add("settingsPolicyData");
        }
        if (json.has("batchEvents")) {
            excludeFields.add("batchEvents");
        }
        if (json.has("asapEvents")) {
            excludeFields.add("asapEvents");
        }
        // createObjectInternal makes a new managed row with defaults accepted. A new DeviceData
        // row is created on each call, and update is only passed on to the nested proxies.
        DeviceData obj = realm.createObjectInternal(DeviceData.class, true, excludeFields);

        // Every scalar key follows the same rule: an absent key leaves the field as created, a
        // JSON null stores null, and any other value is read with getString.
        if (json.has("hsFriendlyName")) {
            if (json.isNull("hsFriendlyName")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$hsFriendlyName(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmSet$hsFriendlyName((java.lang.String) json.getString("hsFriendlyName"));
            }
        }
        if (json.has("bluetoothAddress")) {
            if (json.isNull("bluetoothAddress")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$bluetoothAddress(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmSet$bluetoothAddress((java.lang.String) json.getString("bluetoothAddress"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmSet$deviceId((java.lang.String) json.getString("deviceId"));
            }
        }
        // A nested object is created or updated through EventPolicyData's own JSON method and then
        // linked. The normal setter path requires that result to be a managed object of this
        // Realm.
        if (json.has("devicePolicyData")) {
            if (json.isNull("devicePolicyData")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$devicePolicyData(null);
            } else {
                EventPolicyData devicePolicyDataObj = EventPolicyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("devicePolicyData"), update);
                ((DeviceDataRealmProxyInterface) obj).realmSet$devicePolicyData(devicePolicyDataObj);
            }
        }
        // Same handling as devicePolicyData: a JSON null clears the link, and an object is built
        // by SettingsPolicyData's proxy and linked.
        if (json.has("settingsPolicyData")) {
            if (json.isNull("settingsPolicyData")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$settingsPolicyData(null);
            } else {
                SettingsPolicyData settingsPolicyDataObj = SettingsPolicyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("settingsPolicyData"), update);
                ((DeviceDataRealmProxyInterface) obj).realmSet$settingsPolicyData(settingsPolicyDataObj);
            }
        }
        if (json.has("nornelinVersion")) {
            if (json.isNull("nornelinVersion")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$nornelinVersion(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmSet$nornelinVersion((java.lang.String) json.getString("nornelinVersion"));
            }
        }
        // A JSON array replaces the current list. The list is cleared, then each element, which
        // must be a JSON object, is created through EventData's JSON method and appended in array
        // order; an empty array leaves the list empty.
        if (json.has("batchEvents")) {
            if (json.isNull("batchEvents")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$batchEvents(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmGet$batchEvents().clear();
                JSONArray array = json.getJSONArray("batchEvents");
                for (int i = 0; i < array.length(); i++) {
                    EventData item = EventDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DeviceDataRealmProxyInterface) obj).realmGet$batchEvents().add(item);
                }
            }
        }
        // asapEvents follows the batchEvents rule: null empties the list, and an array clears it
        // and appends each built element in order.
        if (json.has("asapEvents")) {
            if (json.isNull("asapEvents")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$asapEvents(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmGet$asapEvents().clear();
                JSONArray array = json.getJSONArray("asapEvents");
                for (int i = 0; i < array.length(); i++) {
                    EventData item = EventDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DeviceDataRealmProxyInterface) obj).realmGet$asapEvents().add(item);
                }
            }
        }
        if (json.has("lastUpdateId")) {
            if (json.isNull("lastUpdateId")) {
                ((DeviceDataRealmProxyInterface) obj).realmSet$lastUpdateId(null);
            } else {
                ((DeviceDataRealmProxyInterface) obj).realmSet$lastUpdateId((java.lang.String) json.getString("lastUpdateId"));
            }
        }
        // Fields absent from json keep the values set when the row was created.
        return obj;
    }

    /**
     * Reads one DeviceData object from a streaming JsonReader and stores it in realm. It expects
     * the reader to be positioned at the object's opening brace and leaves it just past the
     * closing one.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DeviceData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on an unmanaged DeviceData and copied into the Realm once at the
        // end, so no row is written until the whole object has been read.
        DeviceData obj = new DeviceData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hsFriendlyName")) {
                // A JSON null has to be consumed with skipValue before the field is set to null;
                // otherwise the reader would still be on that token when the loop asks for the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$hsFriendlyName(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$hsFriendlyName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("bluetoothAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$bluetoothAddress(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$bluetoothAddress((java.lang.String) reader.nextString());
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$deviceId(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$deviceId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("devicePolicyData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$devicePolicyData(null);
                } else {
                    // The nested object is parsed from the same reader, which continues after that
                    // object for the next key.
                    EventPolicyData devicePolicyDataObj = EventPolicyDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((DeviceDataRealmProxyInterface) obj).realmSet$devicePolicyData(devicePolicyDataObj);
                }
            } else if (name.equals("settingsPolicyData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$settingsPolicyData(null);
                } else {
                    SettingsPolicyData settingsPolicyDataObj = SettingsPolicyDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((DeviceDataRealmProxyInterface) obj).realmSet$settingsPolicyData(settingsPolicyDataObj);
                }
            } else if (name.equals("nornelinVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$nornelinVersion(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$nornelinVersion((java.lang.String) reader.nextString());
                }
            } else if (name.equals("batchEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$batchEvents(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$batchEvents(new RealmList<EventData>());
                    // A non-null value has to be an array. A fresh RealmList is set on the
                    // unmanaged object, and each element is parsed from the stream and appended in
                    // order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventData item = EventDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((DeviceDataRealmProxyInterface) obj).realmGet$batchEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("asapEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$asapEvents(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$asapEvents(new RealmList<EventData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventData item = EventDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((DeviceDataRealmProxyInterface) obj).realmGet$asapEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastUpdateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceDataRealmProxyInterface) obj).realmSet$lastUpdateId(null);
                } else {
                    ((DeviceDataRealmProxyInterface) obj).realmSet$lastUpdateId((java.lang.String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the in-memory object and its links to the Realm and returns the
        // managed DeviceData.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DeviceData for object in realm, copying it only when needed. It refuses
     * objects from a Realm on another thread and reuses copies already made in this operation.
     */
    public static DeviceData copyOrUpdate(Realm realm, DeviceData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a Realm on another thread are refused; the two Realm instances are
        // compared by threadId.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged
        // rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this object was already copied earlier in the same operation, that copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and fills every field from newObject, copying linked objects through
     * their own proxies with the same cache.
     */
    public static DeviceData copy(Realm realm, DeviceData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeviceData) cachedRealmObject;
        } else {
            // The new row is created with defaults off and no exclusions, so the DeviceData
            // constructor's values are not written and each field is taken from newObject below.
            DeviceData realmObject = realm.createObjectInternal(DeviceData.class, false, Collections.<String>emptyList());
            // The copy is registered before any linked object is visited, so a later reference to
            // newObject in this operation resolves to realmObject instead of being copied again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DeviceDataRealmProxyInterface) realmObject).realmSet$hsFriendlyName(((DeviceDataRealmProxyInterface) newObject).realmGet$hsFriendlyName());
            ((DeviceDataRealmProxyInterface) realmObject).realmSet$bluetoothAddress(((DeviceDataRealmProxyInterface) newObject).realmGet$bluetoothAddress());
            ((DeviceDataRealmProxyInterface) realmObject).realmSet$deviceId(((DeviceDataRealmProxyInterface) newObject).realmGet$deviceId());

            // A linked object already in the cache is reused; otherwise it is copied through its
            // own proxy with this cache. A null link is written as null.
            EventPolicyData devicePolicyDataObj = ((DeviceDataRealmProxyInterface) newObject).realmGet$devicePolicyData();
            if (devicePolicyDataObj != null) {
                EventPolicyData cachedevicePolicyData = (EventPolicyData) cache.get(devicePolicyDataObj);
                if (cachedevicePolicyData != null) {
                    ((DeviceDataRealmProxyInterface) realmObject).realmSet$devicePolicyData(cachedevicePolicyData);
                } else {
                    ((DeviceDataRealmProxyInterface) realmObject).realmSet$devicePolicyData(EventPolicyDataRealmProxy.copyOrUpdate(realm, devicePolicyDataObj, update, cache));
                }
            } else {
                ((DeviceDataRealmProxyInterface) realmObject).realmSet$devicePolicyData(null);
            }

            // Same link handling for settingsPolicyData: reuse the cached copy, else copyOrUpdate
            // through SettingsPolicyData's proxy, and a null link becomes null.
            SettingsPolicyData settingsPolicyDataObj = ((DeviceDataRealmProxyInterface) newObject).realmGet$settingsPolicyData();
            if (settingsPolicyDataObj != null) {
                SettingsPolicyData cachesettingsPolicyData = (SettingsPolicyData) cache.get(settingsPolicyDataObj);
                if (cachesettingsPolicyData != null) {
                    ((DeviceDataRealmProxyInterface) realmObject).realmSet$settingsPolicyData(cachesettingsPolicyData);
                } else {
                    ((DeviceDataRealmProxyInterface) realmObject).realmSet$settingsPolicyData(SettingsPolicyDataRealmProxy.copyOrUpdate(realm, settingsPolicyDataObj, update, cache));
                }
            } else {
                ((DeviceDataRealmProxyInterface) realmObject).realmSet$settingsPolicyData(null);
            }

            ((DeviceDataRealmProxyInterface) realmObject).realmSet$nornelinVersion(((DeviceDataRealmProxyInterface) newObject).realmGet$nornelinVersion());

            // List items are appended in order, each taken from the cache or copied through
            // EventData's proxy. A null source list adds nothing, leaving the new row's list
            // empty.
            RealmList<EventData> batchEventsList = ((DeviceDataRealmProxyInterface) newObject).realmGet$batchEvents();
            if (batchEventsList != null) {
                RealmList<EventData> batchEventsRealmList = ((DeviceDataRealmProxyInterface) realmObject).realmGet$batchEvents();
                for (int i = 0; i < batchEventsList.size(); i++) {
                    EventData batchEventsItem = batchEventsList.get(i);
                    EventData cachebatchEvents = (EventData) cache.get(batchEventsItem);
                    if (cachebatchEvents != null) {
                        batchEventsRealmList.add(cachebatchEvents);
                    } else {
                        batchEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, batchEventsList.get(i), update, cache));
                    }
                }
            }

            // asapEvents is copied the same way, item by item and in order, into the new row's
            // link list.
            RealmList<EventData> asapEventsList = ((DeviceDataRealmProxyInterface) newObject).realmGet$asapEvents();
            if (asapEventsList != null) {
                RealmList<EventData> asapEventsRealmList = ((DeviceDataRealmProxyInterface) realmObject).realmGet$asapEvents();
                for (int i = 0; i < asapEventsList.size(); i++) {
                    EventData asapEventsItem = asapEventsList.get(i);
                    EventData cacheasapEvents = (EventData) cache.get(asapEventsItem);
                    if (cacheasapEvents != null) {
                        asapEventsRealmList.add(cacheasapEvents);
                    } else {
                        asapEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, asapEventsList.get(i), update, cache));
                    }
                }
            }

            ((DeviceDataRealmProxyInterface) realmObject).realmSet$lastUpdateId(((DeviceDataRealmProxyInterface) newObject).realmGet$lastUpdateId());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row using native table calls and returns its row index. Linked
     * objects are inserted recursively through the same cache, and no managed object is returned.
     */
    public static long insert(Realm realm, DeviceData object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeviceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeviceDataColumnInfo columnInfo = (DeviceDataColumnInfo) realm.schema.getColumnInfo(DeviceData.class);
        // Writes go through native table and link-view pointers rather than proxy objects; the new
        // row is appended at the index returned here.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before any linked object is visited, so a reference back to this
        // object during the recursion gets this index instead of a second row.
        cache.put(object, rowIndex);
        String realmGet$hsFriendlyName = ((DeviceDataRealmProxyInterface) object).realmGet$hsFriendlyName();
        // Null strings are skipped, so the column keeps whatever the new empty row holds.
        if (realmGet$hsFriendlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, realmGet$hsFriendlyName, false);
        }
        String realmGet$bluetoothAddress = ((DeviceDataRealmProxyInterface) object).realmGet$bluetoothAddress();
        if (realmGet$bluetoothAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, realmGet$bluetoothAddress, false);
        }
        String realmGet$deviceId = ((DeviceDataRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }

        // A linked object resolves to a row index: cached if already written in this operation,
        // else inserted through its own proxy. A null link is left unset.
        EventPolicyData devicePolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$devicePolicyData();
        if (devicePolicyDataObj != null) {
            Long cachedevicePolicyData = cache.get(devicePolicyDataObj);
            if (cachedevicePolicyData == null) {
                cachedevicePolicyData = EventPolicyDataRealmProxy.insert(realm, devicePolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.devicePolicyDataIndex, rowIndex, cachedevicePolicyData, false);
        }

        SettingsPolicyData settingsPolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$settingsPolicyData();
        if (settingsPolicyDataObj != null) {
            Long cachesettingsPolicyData = cache.get(settingsPolicyDataObj);
            if (cachesettingsPolicyData == null) {
                cachesettingsPolicyData = SettingsPolicyDataRealmProxy.insert(realm, settingsPolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsPolicyDataIndex, rowIndex, cachesettingsPolicyData, false);
        }
        String realmGet$nornelinVersion = ((DeviceDataRealmProxyInterface) object).realmGet$nornelinVersion();
        if (realmGet$nornelinVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, realmGet$nornelinVersion, false);
        }

        // The new row's link view gets the row index of each item, and items not yet cached are
        // inserted first. A null list adds nothing.
        RealmList<EventData> batchEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$batchEvents();
        if (batchEventsList != null) {
            long batchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.batchEventsIndex, rowIndex);
            for (EventData batchEventsItem : batchEventsList) {
                Long cacheItemIndexbatchEvents = cache.get(batchEventsItem);
                if (cacheItemIndexbatchEvents == null) {
                    cacheItemIndexbatchEvents = EventDataRealmProxy.insert(realm, batchEventsItem, cache);
                }
                LinkView.nativeAdd(batchEventsNativeLinkViewPtr, cacheItemIndexbatchEvents);
            }
        }

        RealmList<EventData> asapEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$asapEvents();
        if (asapEventsList != null) {
            long asapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.asapEventsIndex, rowIndex);
            for (EventData asapEventsItem : asapEventsList) {
                Long cacheItemIndexasapEvents = cache.get(asapEventsItem);
                if (cacheItemIndexasapEvents == null) {
                    cacheItemIndexasapEvents = EventDataRealmProxy.insert(realm, asapEventsItem, cache);
                }
                LinkView.nativeAdd(asapEventsNativeLinkViewPtr, cacheItemIndexasapEvents);
            }
        }
        String realmGet$lastUpdateId = ((DeviceDataRealmProxyInterface) object).realmGet$lastUpdateId();
        if (realmGet$lastUpdateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, realmGet$lastUpdateId, false);
        }
        // The caller receives the index of the row written for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It walks the iterator and writes each DeviceData not yet handled,
     * sharing one cache across all of them and their linked objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeviceDataColumnInfo columnInfo = (DeviceDataColumnInfo) realm.schema.getColumnInfo(DeviceData.class);
        DeviceData object = null;
        while (objects.hasNext()) {
            object = (DeviceData) objects.next();
            // Objects already in the cache were written earlier in this call or by a recursive
            // insert, so a repeated object in the iterator produces only one row.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm with the same path only gets its existing row
                // index cached, and the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$hsFriendlyName = ((DeviceDataRealmProxyInterface) object).realmGet$hsFriendlyName();
                if (realmGet$hsFriendlyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, realmGet$hsFriendlyName, false);
                }
                String realmGet$bluetoothAddress = ((DeviceDataRealmProxyInterface) object).realmGet$bluetoothAddress();
                if (realmGet$bluetoothAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, realmGet$bluetoothAddress, false);
                }
                String realmGet$deviceId = ((DeviceDataRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }

                EventPolicyData devicePolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$devicePolicyData();
                if (devicePolicyDataObj != null) {
                    Long cachedevicePolicyData = cache.get(devicePolicyDataObj);
                    if (cachedevicePolicyData == null) {
                        cachedevicePolicyData = EventPolicyDataRealmProxy.insert(realm, devicePolicyDataObj, cache);
                    }
                    // This link is set through the Table object rather than the native helper,
                    // with the same column, row and target index.
                    table.setLink(columnInfo.devicePolicyDataIndex, rowIndex, cachedevicePolicyData, false);
                }

                SettingsPolicyData settingsPolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$settingsPolicyData();
                if (settingsPolicyDataObj != null) {
                    Long cachesettingsPolicyData = cache.get(settingsPolicyDataObj);
                    if (cachesettingsPolicyData == null) {
                        cachesettingsPolicyData = SettingsPolicyDataRealmProxy.insert(realm, settingsPolicyDataObj, cache);
                    }
                    table.setLink(columnInfo.settingsPolicyDataIndex, rowIndex, cachesettingsPolicyData, false);
                }
                String realmGet$nornelinVersion = ((DeviceDataRealmProxyInterface) object).realmGet$nornelinVersion();
                if (realmGet$nornelinVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, realmGet$nornelinVersion, false);
                }

                RealmList<EventData> batchEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$batchEvents();
                if (batchEventsList != null) {
                    // Items are appended to the new row's batchEvents link view in iteration
                    // order, and uncached items are inserted first.
                    long batchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.batchEventsIndex, rowIndex);
                    for (EventData batchEventsItem : batchEventsList) {
                        Long cacheItemIndexbatchEvents = cache.get(batchEventsItem);
                        if (cacheItemIndexbatchEvents == null) {
                            cacheItemIndexbatchEvents = EventDataRealmProxy.insert(realm, batchEventsItem, cache);
                        }
                        LinkView.nativeAdd(batchEventsNativeLinkViewPtr, cacheItemIndexbatchEvents);
                    }
                }

                RealmList<EventData> asapEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$asapEvents();
                if (asapEventsList != null) {
                    long asapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.asapEventsIndex, rowIndex);
                    for (EventData asapEventsItem : asapEventsList) {
                        Long cacheItemIndexasapEvents = cache.get(asapEventsItem);
                        if (cacheItemIndexasapEvents == null) {
                            cacheItemIndexasapEvents = EventDataRealmProxy.insert(realm, asapEventsItem, cache);
                        }
                        LinkView.nativeAdd(asapEventsNativeLinkViewPtr, cacheItemIndexasapEvents);
                    }
                }
                String realmGet$lastUpdateId = ((DeviceDataRealmProxyInterface) object).realmGet$lastUpdateId();
                if (realmGet$lastUpdateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, realmGet$lastUpdateId, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written explicitly: null strings become null cells, null
     * links are cleared, and both lists are emptied before being filled. Linked objects go through
     * insertOrUpdate of their own proxies.
     */
    public static long insertOrUpdate(Realm realm, DeviceData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeviceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeviceDataColumnInfo columnInfo = (DeviceDataColumnInfo) realm.schema.getColumnInfo(DeviceData.class);
        // The model has no primary key to find an earlier row, so a new row is appended here just
        // as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$hsFriendlyName = ((DeviceDataRealmProxyInterface) object).realmGet$hsFriendlyName();
        if (realmGet$hsFriendlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, realmGet$hsFriendlyName, false);
        } else {
            // Unlike insert, a null value writes an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, false);
        }
        String realmGet$bluetoothAddress = ((DeviceDataRealmProxyInterface) object).realmGet$bluetoothAddress();
        if (realmGet$bluetoothAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, realmGet$bluetoothAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, false);
        }
        String realmGet$deviceId = ((DeviceDataRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }

        EventPolicyData devicePolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$devicePolicyData();
        if (devicePolicyDataObj != null) {
            Long cachedevicePolicyData = cache.get(devicePolicyDataObj);
            if (cachedevicePolicyData == null) {
                cachedevicePolicyData = EventPolicyDataRealmProxy.insertOrUpdate(realm, devicePolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.devicePolicyDataIndex, rowIndex, cachedevicePolicyData, false);
        } else {
            // A null link is cleared explicitly instead of left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.devicePolicyDataIndex, rowIndex);
        }

        SettingsPolicyData settingsPolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$settingsPolicyData();
        if (settingsPolicyDataObj != null) {
            Long cachesettingsPolicyData = cache.get(settingsPolicyDataObj);
            if (cachesettingsPolicyData == null) {
                cachesettingsPolicyData = SettingsPolicyDataRealmProxy.insertOrUpdate(realm, settingsPolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsPolicyDataIndex, rowIndex, cachesettingsPolicyData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsPolicyDataIndex, rowIndex);
        }
        String realmGet$nornelinVersion = ((DeviceDataRealmProxyInterface) object).realmGet$nornelinVersion();
        if (realmGet$nornelinVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, realmGet$nornelinVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, false);
        }

        // The link list is cleared before filling, so it ends with exactly the source items; each
        // item is inserted or updated through EventData's proxy when not cached.
        long batchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.batchEventsIndex, rowIndex);
        LinkView.nativeClear(batchEventsNativeLinkViewPtr);
        RealmList<EventData> batchEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$batchEvents();
        if (batchEventsList != null) {
            for (EventData batchEventsItem : batchEventsList) {
                Long cacheItemIndexbatchEvents = cache.get(batchEventsItem);
                if (cacheItemIndexbatchEvents == null) {
                    cacheItemIndexbatchEvents = EventDataRealmProxy.insertOrUpdate(realm, batchEventsItem, cache);
                }
                LinkView.nativeAdd(batchEventsNativeLinkViewPtr, cacheItemIndexbatchEvents);
            }
        }

        long asapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.asapEventsIndex, rowIndex);
        LinkView.nativeClear(asapEventsNativeLinkViewPtr);
        RealmList<EventData> asapEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$asapEvents();
        if (asapEventsList != null) {
            for (EventData asapEventsItem : asapEventsList) {
                Long cacheItemIndexasapEvents = cache.get(asapEventsItem);
                if (cacheItemIndexasapEvents == null) {
                    cacheItemIndexasapEvents = EventDataRealmProxy.insertOrUpdate(realm, asapEventsItem, cache);
                }
                LinkView.nativeAdd(asapEventsNativeLinkViewPtr, cacheItemIndexasapEvents);
            }
        }
        String realmGet$lastUpdateId = ((DeviceDataRealmProxyInterface) object).realmGet$lastUpdateId();
        if (realmGet$lastUpdateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, realmGet$lastUpdateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same explicit null writes and list clearing for each
     * object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeviceDataColumnInfo columnInfo = (DeviceDataColumnInfo) realm.schema.getColumnInfo(DeviceData.class);
        DeviceData object = null;
        while (objects.hasNext()) {
            object = (DeviceData) objects.next();
            // Cached objects are skipped, so a DeviceData listed twice in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$hsFriendlyName = ((DeviceDataRealmProxyInterface) object).realmGet$hsFriendlyName();
                if (realmGet$hsFriendlyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, realmGet$hsFriendlyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hsFriendlyNameIndex, rowIndex, false);
                }
                String realmGet$bluetoothAddress = ((DeviceDataRealmProxyInterface) object).realmGet$bluetoothAddress();
                if (realmGet$bluetoothAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, realmGet$bluetoothAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bluetoothAddressIndex, rowIndex, false);
                }
                String realmGet$deviceId = ((DeviceDataRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }

                EventPolicyData devicePolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$devicePolicyData();
                if (devicePolicyDataObj != null) {
                    Long cachedevicePolicyData = cache.get(devicePolicyDataObj);
                    if (cachedevicePolicyData == null) {
                        cachedevicePolicyData = EventPolicyDataRealmProxy.insertOrUpdate(realm, devicePolicyDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.devicePolicyDataIndex, rowIndex, cachedevicePolicyData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.devicePolicyDataIndex, rowIndex);
                }

                SettingsPolicyData settingsPolicyDataObj = ((DeviceDataRealmProxyInterface) object).realmGet$settingsPolicyData();
                if (settingsPolicyDataObj != null) {
                    Long cachesettingsPolicyData = cache.get(settingsPolicyDataObj);
                    if (cachesettingsPolicyData == null) {
                        cachesettingsPolicyData = SettingsPolicyDataRealmProxy.insertOrUpdate(realm, settingsPolicyDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.settingsPolicyDataIndex, rowIndex, cachesettingsPolicyData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsPolicyDataIndex, rowIndex);
                }
                String realmGet$nornelinVersion = ((DeviceDataRealmProxyInterface) object).realmGet$nornelinVersion();
                if (realmGet$nornelinVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, realmGet$nornelinVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nornelinVersionIndex, rowIndex, false);
                }

                // Emptied and then refilled from the source list in order; a null source list
                // leaves it empty.
                long batchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.batchEventsIndex, rowIndex);
                LinkView.nativeClear(batchEventsNativeLinkViewPtr);
                RealmList<EventData> batchEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$batchEvents();
                if (batchEventsList != null) {
                    for (EventData batchEventsItem : batchEventsList) {
                        Long cacheItemIndexbatchEvents = cache.get(batchEventsItem);
                        if (cacheItemIndexbatchEvents == null) {
                            cacheItemIndexbatchEvents = EventDataRealmProxy.insertOrUpdate(realm, batchEventsItem, cache);
                        }
                        LinkView.nativeAdd(batchEventsNativeLinkViewPtr, cacheItemIndexbatchEvents);
                    }
                }

                long asapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.asapEventsIndex, rowIndex);
                LinkView.nativeClear(asapEventsNativeLinkViewPtr);
                RealmList<EventData> asapEventsList = ((DeviceDataRealmProxyInterface) object).realmGet$asapEvents();
                if (asapEventsList != null) {
                    for (EventData asapEventsItem : asapEventsList) {
                        Long cacheItemIndexasapEvents = cache.get(asapEventsItem);
                        if (cacheItemIndexasapEvents == null) {
                            cacheItemIndexasapEvents = EventDataRealmProxy.insertOrUpdate(realm, asapEventsItem, cache);
                        }
                        LinkView.nativeAdd(asapEventsNativeLinkViewPtr, cacheItemIndexasapEvents);
                    }
                }
                String realmGet$lastUpdateId = ((DeviceDataRealmProxyInterface) object).realmGet$lastUpdateId();
                if (realmGet$lastUpdateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, realmGet$lastUpdateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed DeviceData, following links and lists up to maxDepth
     * levels. The cache maps each source object to its copy and to the shallowest depth it was
     * copied at.
     */
    public static DeviceData createDetachedCopy(DeviceData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        DeviceData unmanagedObject;
        // Past maxDepth, or for a null object, nothing is copied and null is returned, and the
        // caller stores that null in the field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Met again at the same or a greater depth, the cached copy is returned as it is. Met
            // at a shallower depth, the same copy is refilled so it gains the extra levels.
            // Example: copied at depth 2 and now met at depth 1, minDepth becomes 1 and the fields
            // are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceData) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (DeviceData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new instance is registered before recursing, so a cycle back to this object
            // returns the same copy.
            unmanagedObject = new DeviceData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$hsFriendlyName(((DeviceDataRealmProxyInterface) realmObject).realmGet$hsFriendlyName());
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$bluetoothAddress(((DeviceDataRealmProxyInterface) realmObject).realmGet$bluetoothAddress());
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$deviceId(((DeviceDataRealmProxyInterface) realmObject).realmGet$deviceId());

        // Deep copy of devicePolicyData
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$devicePolicyData(EventPolicyDataRealmProxy.createDetachedCopy(((DeviceDataRealmProxyInterface) realmObject).realmGet$devicePolicyData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of settingsPolicyData
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$settingsPolicyData(SettingsPolicyDataRealmProxy.createDetachedCopy(((DeviceDataRealmProxyInterface) realmObject).realmGet$settingsPolicyData(), currentDepth + 1, maxDepth, cache));
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$nornelinVersion(((DeviceDataRealmProxyInterface) realmObject).realmGet$nornelinVersion());

        // Deep copy of batchEvents
        if (currentDepth == maxDepth) {
            ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$batchEvents(null);
        } else {
            // Below maxDepth the list becomes a new unmanaged RealmList whose items are detached
            // copies at the next depth. Example: with maxDepth 0 the root keeps its strings and
            // both lists are set to null.
            RealmList<EventData> managedbatchEventsList = ((DeviceDataRealmProxyInterface) realmObject).realmGet$batchEvents();
            RealmList<EventData> unmanagedbatchEventsList = new RealmList<EventData>();
            ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$batchEvents(unmanagedbatchEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedbatchEventsList.size();
            for (int i = 0; i < size; i++) {
                EventData item = EventDataRealmProxy.createDetachedCopy(managedbatchEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbatchEventsList.add(item);
            }
        }

        // Deep copy of asapEvents
        if (currentDepth == maxDepth) {
            ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$asapEvents(null);
        } else {
            // asapEvents items are copied at currentDepth + 1 into a fresh unmanaged list, in the
            // order of the managed list.
            RealmList<EventData> managedasapEventsList = ((DeviceDataRealmProxyInterface) realmObject).realmGet$asapEvents();
            RealmList<EventData> unmanagedasapEventsList = new RealmList<EventData>();
            ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$asapEvents(unmanagedasapEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedasapEventsList.size();
            for (int i = 0; i < size; i++) {
                EventData item = EventDataRealmProxy.createDetachedCopy(managedasapEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedasapEventsList.add(item);
            }
        }
        ((DeviceDataRealmProxyInterface) unmanagedObject).realmSet$lastUpdateId(((DeviceDataRealmProxyInterface) realmObject).realmGet$lastUpdateId());
        // Returns the new or refilled unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary. Strings are shown as stored or as null, links as their class name
     * or null, and lists as their size, for example {batchEvents:RealmList<EventData>[3]}. An
     * invalid object prints only Invalid object and reads no fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeviceData = [");
        stringBuilder.append("{hsFriendlyName:");
        stringBuilder.append(realmGet$hsFriendlyName() != null ? realmGet$hsFriendlyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bluetoothAddress:");
        stringBuilder.append(realmGet$bluetoothAddress() != null ? realmGet$bluetoothAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicePolicyData:");
        stringBuilder.append(realmGet$devicePolicyData() != null ? "EventPolicyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settingsPolicyData:");
        stringBuilder.append(realmGet$settingsPolicyData() != null ? "SettingsPolicyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nornelinVersion:");
        stringBuilder.append(realmGet$nornelinVersion() != null ? realmGet$nornelinVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchEvents:");
        // Only the element count is printed, so the list's contents are not read here.
        stringBuilder.append("RealmList<EventData>[").append(realmGet$batchEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asapEvents:");
        stringBuilder.append("RealmList<EventData>[").append(realmGet$asapEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateId:");
        stringBuilder.append(realmGet$lastUpdateId() != null ? realmGet$lastUpdateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and Realm access to this object's Realm and row; the constructor sets it
     * before returning.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the row index, the same three values equals
     * compares, so two proxies of one row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to an int as rowIndex ^ (rowIndex >>> 32); for a small index
        // such as 5 this is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another proxy of this exact class that points at the same Realm path, table
     * and row index. Field contents are never compared, so two rows holding identical values are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a DeviceData that is not this proxy class never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DeviceDataRealmProxy aDeviceData = (DeviceDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeviceData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeviceData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDeviceData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
