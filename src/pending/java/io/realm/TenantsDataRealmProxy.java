/*
 * Maps the TenantsData model onto a Realm table named class_TenantsData, so that every read and
 * write on a managed instance goes straight to its row. Static methods create or check the table
 * and schema, build managed objects from JSON objects or JSON streams, copy or update unmanaged
 * object graphs into a Realm, bulk-insert through native table calls, and make depth-limited
 * unmanaged copies. Each proxy holds a ProxyState (its Realm and row) and a TenantsDataColumnInfo
 * that maps field names to column indices. Both are taken from the thread-local object context, so
 * a caller must fill that context before constructing a proxy and clear it afterwards. Linked
 * objects and list items are handed to the proxy class of their own type. One cache map is passed
 * through the whole walk, so a source object that was already handled is reused rather than
 * written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientCredentialsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientInstanceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.DeviceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.PasswordCredentialsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.exceptions.RealmException;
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
 * Subclass proxy for TenantsData whose realmGet$ and realmSet$ overrides read and write the
 * backing row instead of Java fields once proxyState is bound. An instance is usable only while
 * its Realm is open and on its own thread, because each accessor calls checkIfValid before
 * touching the row. The three RealmList fields memoize wrappers over the row's link lists.
 */
public class TenantsDataRealmProxy extends TenantsData
        implements RealmObjectProxy, TenantsDataRealmProxyInterface {

    /**
     * Holds the column indices of the 15 persisted fields as found in one concrete table. The
     * indices are read from the table rather than fixed in code, so the accessors stay correct
     * even when the file's column order differs from the declaration order. The
     * TenantsDataRealmProxyInterface casts elsewhere rely on these indices being resolved before
     * any proxy reads a row.
     */
    static final class TenantsDataColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One index per persisted field, in the same order as FIELD_NAMES. The constructor sets
         * all 15 and copyColumnInfoFrom copies all 15, so any field added here has to be added to
         * both, or copied instances will keep a stale index.
         */
        public long fullDomainIndex;
        public long tenantIdIndex;
        public long activeIndex;
        public long tenantAuthIndex;
        public long authBaseUrlIndex;
        public long apiBaseUrlIndex;
        public long systemApiUrlIndex;
        public long basicAuthValueIndex;
        public long lastAttemptTimeIndex;
        /**
         * Both list columns link to the EventData table but are separate columns, so the contents
         * of clientAsapEvents and clientBatchEvents are stored and cleared independently.
         */
        public long clientAsapEventsIndex;
        public long clientBatchEventsIndex;
        /**
         * Single-object link columns. An absent link is stored as a nullified link, which the
         * getters detect with isNullLink and return as Java null.
         */
        public long passwordCredentialsDataIndex;
        public long clientInstanceDataIndex;
        public long clientCredentialsDataIndex;
        /**
         * Link-list column to the DeviceData table. Unlike the three object links above, it is
         * read through a memoized RealmList.
         */
        public long devicesDataIndex;

        /**
         * Resolves each of the 15 field names to its column index in the given table through
         * getValidColumnIndex, passing the Realm path and the class name along with each name. It
         * also records each name-to-index pair so that setIndicesMap can serve lookups by field
         * name. The HashMap is sized to 15, one entry per field.
         */
        TenantsDataColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.fullDomainIndex = getValidColumnIndex(path, table, "TenantsData", "fullDomain");
            indicesMap.put("fullDomain", this.fullDomainIndex);
            this.tenantIdIndex = getValidColumnIndex(path, table, "TenantsData", "tenantId");
            indicesMap.put("tenantId", this.tenantIdIndex);
            this.activeIndex = getValidColumnIndex(path, table, "TenantsData", "active");
            indicesMap.put("active", this.activeIndex);
            this.tenantAuthIndex = getValidColumnIndex(path, table, "TenantsData", "tenantAuth");
            indicesMap.put("tenantAuth", this.tenantAuthIndex);
            this.authBaseUrlIndex = getValidColumnIndex(path, table, "TenantsData", "authBaseUrl");
            indicesMap.put("authBaseUrl", this.authBaseUrlIndex);
            this.apiBaseUrlIndex = getValidColumnIndex(path, table, "TenantsData", "apiBaseUrl");
            indicesMap.put("apiBaseUrl", this.apiBaseUrlIndex);
            this.systemApiUrlIndex = getValidColumnIndex(path, table, "TenantsData", "systemApiUrl");
            indicesMap.put("systemApiUrl", this.systemApiUrlIndex);
            this.basicAuthValueIndex = getValidColumnIndex(path, table, "TenantsData", "basicAuthValue");
            indicesMap.put("basicAuthValue", this.basicAuthValueIndex);
            this.lastAttemptTimeIndex = getValidColumnIndex(path, table, "TenantsData", "lastAttemptTime");
            indicesMap.put("lastAttemptTime", this.lastAttemptTimeIndex);
            this.clientAsapEventsIndex = getValidColumnIndex(path, table, "TenantsData", "clientAsapEvents");
            indicesMap.put("clientAsapEvents", this.clientAsapEventsIndex);
            this.clientBatchEventsIndex = getValidColumnIndex(path, table, "TenantsData", "clientBatchEvents");
            indicesMap.put("clientBatchEvents", this.clientBatchEventsIndex);
            this.passwordCredentialsDataIndex = getValidColumnIndex(path, table, "TenantsData", "passwordCredentialsData");
            indicesMap.put("passwordCredentialsData", this.passwordCredentialsDataIndex);
            this.clientInstanceDataIndex = getValidColumnIndex(path, table, "TenantsData", "clientInstanceData");
            indicesMap.put("clientInstanceData", this.clientInstanceDataIndex);
            this.clientCredentialsDataIndex = getValidColumnIndex(path, table, "TenantsData", "clientCredentialsData");
            indicesMap.put("clientCredentialsData", this.clientCredentialsDataIndex);
            this.devicesDataIndex = getValidColumnIndex(path, table, "TenantsData", "devicesData");
            indicesMap.put("devicesData", this.devicesDataIndex);

            // The map is handed over only after all 15 entries are in, so anyone looking up a
            // field by name sees the complete set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values from another instance, which must also be a
         * TenantsDataColumnInfo or the cast throws ClassCastException. The indices map is taken
         * from the other instance too, so name lookups agree with the copied indices.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TenantsDataColumnInfo otherInfo = (TenantsDataColumnInfo) other;
            this.fullDomainIndex = otherInfo.fullDomainIndex;
            this.tenantIdIndex = otherInfo.tenantIdIndex;
            this.activeIndex = otherInfo.activeIndex;
            this.tenantAuthIndex = otherInfo.tenantAuthIndex;
            this.authBaseUrlIndex = otherInfo.authBaseUrlIndex;
            this.apiBaseUrlIndex = otherInfo.apiBaseUrlIndex;
            this.systemApiUrlIndex = otherInfo.systemApiUrlIndex;
            this.basicAuthValueIndex = otherInfo.basicAuthValueIndex;
            this.lastAttemptTimeIndex = otherInfo.lastAttemptTimeIndex;
            this.clientAsapEventsIndex = otherInfo.clientAsapEventsIndex;
            this.clientBatchEventsIndex = otherInfo.clientBatchEventsIndex;
            this.passwordCredentialsDataIndex = otherInfo.passwordCredentialsDataIndex;
            this.clientInstanceDataIndex = otherInfo.clientInstanceDataIndex;
            this.clientCredentialsDataIndex = otherInfo.clientCredentialsDataIndex;
            this.devicesDataIndex = otherInfo.devicesDataIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows super.clone() to this type so callers do not need to cast. The 15 index fields
         * are primitive longs, so the clone gets its own copies of those values.
         */
        @Override
        public final TenantsDataColumnInfo clone() {
            return (TenantsDataColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor of this proxy. injectObjectContext sets them from the
     * thread-local context, and they stay fixed for the proxy's lifetime.
     */
    private TenantsDataColumnInfo columnInfo;
    /**
     * Realm and row this proxy is bound to. It stays null until injectObjectContext runs, which is
     * why every accessor tests it first. These fields must not get initializers: Java runs field
     * initializers after the superclass constructor, so an initializer would wipe state that a
     * setter injected while TenantsData was being constructed.
     */
    private ProxyState<TenantsData> proxyState;
    /**
     * Memoized wrapper over the row's clientAsapEvents link list. It is built on the first read
     * and returned on every later read, so all callers share one live list.
     */
    private RealmList<EventData> clientAsapEventsRealmList;
    /**
     * Memoized wrapper for the clientBatchEvents link list, filled the same way as
     * clientAsapEventsRealmList.
     */
    private RealmList<EventData> clientBatchEventsRealmList;
    /**
     * Memoized wrapper for the devicesData link list, built lazily by realmGet$devicesData.
     */
    private RealmList<DeviceData> devicesDataRealmList;
    /**
     * The persisted field names in column-creation order. The static block wraps the list as
     * unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("fullDomain");
        fieldNames.add("tenantId");
        fieldNames.add("active");
        fieldNames.add("tenantAuth");
        fieldNames.add("authBaseUrl");
        fieldNames.add("apiBaseUrl");
        fieldNames.add("systemApiUrl");
        fieldNames.add("basicAuthValue");
        fieldNames.add("lastAttemptTime");
        fieldNames.add("clientAsapEvents");
        fieldNames.add("clientBatchEvents");
        fieldNames.add("passwordCredentialsData");
        fieldNames.add("clientInstanceData");
        fieldNames.add("clientCredentialsData");
        fieldNames.add("devicesData");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor used once the thread-local context has been set. The TenantsData
     * constructor runs before this body and may already have bound the proxy through a setter, so
     * injection happens here only if that did not occur.
     */
    TenantsDataRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, every setter skips the default-value rules
        // and writes straight to the row after checkIfValid.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue flag and excludeFields list out of
     * the thread-local context. This must run while that context describes this object's row,
     * which is why copyOrUpdate and createOrUpdateUsingJsonObject set the context just before
     * calling the constructor. The proxy keeps these references for its whole life.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TenantsDataColumnInfo) context.getColumnInfo();
        // A new ProxyState is made for each proxy, so two proxies over the same row do not share
        // state, even though equals treats them as the same object.
        this.proxyState = new ProxyState<TenantsData>(TenantsData.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether field values assigned inside the TenantsData
        // constructor are written into the row or ignored. excludeFields lists the link fields
        // whose constructor values must be skipped even when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$fullDomain() {
        // Subclass fields are still at their defaults while the superclass constructor runs, so
        // proxyState can be null here. Every accessor in this class repeats this guard.
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast comes from the String return type. A null key stored in the nullable column
        // comes back as Java null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullDomainIndex);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes anything.
     * During construction the call is silently ignored, because the row already carries the key
     * passed to createObjectInternal. After construction it throws RealmException, even if the
     * value equals the stored one.
     */
    public void realmSet$fullDomain(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a call on a closed Realm reports that
            // problem rather than the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'fullDomain' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tenantId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tenantIdIndex);
    }

    /**
     * During construction, the value is a field default assigned by the TenantsData constructor.
     * It is written only when the context accepts defaults, through the Table with the trailing
     * default flag set to true; otherwise the call is dropped and the row keeps what its creator
     * put there. After construction, null clears the column and any other string is stored as
     * given.
     */
    public void realmSet$tenantId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when an existing row is being wrapped
            // (createOrUpdateUsingJsonObject, copyOrUpdate) or when copy creates a row and fills
            // it itself. In those cases, constructor defaults must not overwrite stored or
            // soon-to-be-copied values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with an explicit row
            // index, because only the Table form takes the default-value flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null has its own call, since setString is only ever given non-null values here.
                row.getTable().setNull(columnInfo.tenantIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tenantIdIndex, row.getIndex(), value, true);
            return;
        }
        // This is the normal path once construction has finished. checkIfValid guards the write
        // the same way it guards reads.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tenantIdIndex, value);
    }

    /**
     * Non-nullable boolean column (validateTable rejects a nullable one), so getBoolean always has
     * a stored value to return.
     */
    public boolean realmGet$active() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * The value is a primitive, so there is no null branch. Otherwise it follows the same
     * construction rule as the string setters: a constructor default is written with the default
     * flag only when defaults are accepted.
     */
    public void realmSet$active(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Uses Table.setBoolean with the default flag, the boolean counterpart of the string
            // write above.
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, the boolean is written through the Row.
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tenantAuth() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tenantAuthIndex);
    }

    /**
     * Follows the tenantId rules: constructor defaults are written only when accepted, and null
     * becomes setNull in both phases.
     */
    public void realmSet$tenantAuth(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears tenantAuth during construction, with the default flag, when the
                // constructor assigned null.
                row.getTable().setNull(columnInfo.tenantAuthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tenantAuthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantAuthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tenantAuthIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$authBaseUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authBaseUrlIndex);
    }

    /**
     * Setter for authBaseUrl with the construction and post-construction branches described for
     * tenantId.
     */
    public void realmSet$authBaseUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authBaseUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.authBaseUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null value clears the nullable column instead of being passed to
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authBaseUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authBaseUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$apiBaseUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiBaseUrlIndex);
    }

    /**
     * Same two-phase behaviour as the other nullable string setters, applied to apiBaseUrl.
     */
    public void realmSet$apiBaseUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiBaseUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.apiBaseUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiBaseUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiBaseUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$systemApiUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemApiUrlIndex);
    }

    /**
     * Setter for systemApiUrl; a constructor default is written only when acceptDefaultValue is
     * true.
     */
    public void realmSet$systemApiUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemApiUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.systemApiUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemApiUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.systemApiUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$basicAuthValue() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.basicAuthValueIndex);
    }

    /**
     * Setter for basicAuthValue. It stores the string exactly as passed, or null, with no
     * transformation on write.
     */
    public void realmSet$basicAuthValue(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basicAuthValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.basicAuthValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basicAuthValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.basicAuthValueIndex, value);
    }

    /**
     * INTEGER column read as a Java long. validateTable requires it to be non-nullable, so no null
     * check is needed.
     */
    public long realmGet$lastAttemptTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastAttemptTimeIndex);
    }

    /**
     * Primitive long setter; during construction a default is written with the flag only when
     * accepted, afterwards it is written through the Row.
     */
    public void realmSet$lastAttemptTime(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastAttemptTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastAttemptTimeIndex, value);
    }

    /**
     * Builds a RealmList over the row's link list the first time and returns that same object
     * afterwards. Changes made through it go straight to the row, and every caller shares the one
     * wrapper. The list is live, so it shows later writes to the clientAsapEvents column.
     */
    public RealmList<EventData> realmGet$clientAsapEvents() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // checkIfValid runs even when the cached list is returned, so a closed Realm is still
        // reported on every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clientAsapEventsRealmList != null) {
            return clientAsapEventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.clientAsapEventsIndex);
            clientAsapEventsRealmList = new RealmList<EventData>(EventData.class, linkView, proxyState.getRealm$realm());
            return clientAsapEventsRealmList;
        }
    }

    /**
     * Replaces the whole clientAsapEvents link list. During construction it first decides whether
     * the constructor's list may be used at all and, if so, makes sure its items are managed. Both
     * phases then share the clear-and-append code below.
     */
    public void realmSet$clientAsapEvents(RealmList<EventData> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // During construction the call is skipped if defaults are refused or if the field is
            // in excludeFields. createOrUpdateUsingJsonObject excludes a list that is present in
            // the JSON because it fills that list itself afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()
                    || proxyState.getExcludeFields$realm().contains("clientAsapEvents")) {
                return;
            }
            // An unmanaged list from the constructor is rebuilt into a list of managed items.
            // Nulls and already managed items pass through unchanged; unmanaged items are copied
            // into this Realm with copyToRealm. For example, [managed e1, unmanaged e2] becomes
            // [e1, managed copy of e2].
            if (value != null && !value.isManaged()) {
                // The cast to Realm assumes the proxy belongs to a typed Realm, since copyToRealm
                // is called on that class.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // The construction path and the normal path both end here. Existing links are cleared
        // first, so afterwards the column holds exactly the given items in order, or nothing when
        // value is null.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.clientAsapEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Items are checked one by one as they are appended. Each must be a valid managed object
        // belonging to this same Realm instance, compared by reference, or
        // IllegalArgumentException is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row index is stored in the link list; the item object itself is not
            // kept.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Memoizes the clientBatchEvents wrapper exactly as realmGet$clientAsapEvents does for its own
     * column.
     */
    public RealmList<EventData> realmGet$clientBatchEvents() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clientBatchEventsRealmList != null) {
            return clientBatchEventsRealmList;
        } else {
            // The LinkView is fetched only once per proxy, because the result is stored in
            // clientBatchEventsRealmList.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.clientBatchEventsIndex);
            clientBatchEventsRealmList = new RealmList<EventData>(EventData.class, linkView, proxyState.getRealm$realm());
            return clientBatchEventsRealmList;
        }
    }

    /**
     * Replaces the clientBatchEvents links. The construction-phase checks use the name
     * clientBatchEvents in excludeFields.
     */
    public void realmSet$clientBatchEvents(RealmList<EventData> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()
                    || proxyState.getExcludeFields$realm().contains("clientBatchEvents")) {
                return;
            }
            // Unmanaged constructor items are copied into the Realm one by one; items that are
            // managed or null are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // The list is cleared before the new items are appended, so calling this with the same
        // list twice does not duplicate entries.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.clientBatchEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Every item has to be managed and valid, since only its row index is written to the
            // link list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for a null link. Otherwise it asks the Realm for a PasswordCredentialsData
     * bound to the linked row index. Unlike the list getters nothing is cached here, so each call
     * goes through the Realm again.
     */
    public PasswordCredentialsData realmGet$passwordCredentialsData() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.passwordCredentialsDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PasswordCredentialsData.class, proxyState.getRow$realm().getLink(columnInfo.passwordCredentialsDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, unless defaults are refused or the field is excluded, an unmanaged
     * value is first copied into the Realm with copyToRealm and then linked with the default flag;
     * an excluded field leaves the link untouched. After construction the value must already be
     * managed and valid in this Realm, and null clears the link.
     */
    public void realmSet$passwordCredentialsData(PasswordCredentialsData value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the field is excluded, the branch falls through to the bare return below, leaving
            // the link unset for the caller to fill.
            if (!proxyState.getExcludeFields$realm().contains("passwordCredentialsData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.passwordCredentialsDataIndex);
                    return;
                }
                // The copyToRealm result and any managed value pass through this check, so an
                // object deleted before linking is rejected.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The Realm instances are compared by reference, not by path, so an object from a
                // second open instance of the same file is rejected.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.passwordCredentialsDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                return;
            }
            return;
        }

        // After construction there is no implicit copy: an unmanaged object is refused below
        // rather than copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.passwordCredentialsDataIndex);
            return;
        }
        // Callers such as copy and update pass objects that copyOrUpdate already returned, which
        // always satisfy this check.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the linked row's index is stored; the Java object is not kept.
        proxyState.getRow$realm().setLink(columnInfo.passwordCredentialsDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Null-link check first, then a lookup of ClientInstanceData by row index, as for
     * passwordCredentialsData.
     */
    public ClientInstanceData realmGet$clientInstanceData() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientInstanceDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClientInstanceData.class, proxyState.getRow$realm().getLink(columnInfo.clientInstanceDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase rules as realmSet$passwordCredentialsData, applied to the clientInstanceData
     * column and its excludeFields name.
     */
    public void realmSet$clientInstanceData(ClientInstanceData value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the field is not excluded, an unmanaged constructor value is copied into the
            // Realm before it is linked.
            if (!proxyState.getExcludeFields$realm().contains("clientInstanceData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.clientInstanceDataIndex);
                    return;
                }
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.clientInstanceDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                return;
            }
            return;
        }

        // Normal path: null unlinks, and anything else must be a valid managed object of this
        // Realm instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clientInstanceDataIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.clientInstanceDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null or a ClientCredentialsData read through the Realm by the linked row index; no
     * wrapper is cached.
     */
    public ClientCredentialsData realmGet$clientCredentialsData() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientCredentialsDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClientCredentialsData.class, proxyState.getRow$realm().getLink(columnInfo.clientCredentialsDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links or unlinks a ClientCredentialsData under the same rules as the other single-object
     * link setters.
     */
    public void realmSet$clientCredentialsData(ClientCredentialsData value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("clientCredentialsData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.clientCredentialsDataIndex);
                    return;
                }
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.clientCredentialsDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                return;
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clientCredentialsDataIndex);
            return;
        }
        // An unmanaged argument fails here with IllegalArgumentException; copy it into the Realm
        // first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.clientCredentialsDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Memoized live wrapper over the devicesData link list, built on first access and returned on
     * later calls.
     */
    public RealmList<DeviceData> realmGet$devicesData() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesDataRealmList != null) {
            return devicesDataRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.devicesDataIndex);
            devicesDataRealmList = new RealmList<DeviceData>(DeviceData.class, linkView, proxyState.getRealm$realm());
            return devicesDataRealmList;
        }
    }

    /**
     * Replaces the devicesData links; during construction, unmanaged DeviceData items are copied
     * into the Realm first.
     */
    public void realmSet$devicesData(RealmList<DeviceData> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()
                    || proxyState.getExcludeFields$realm().contains("devicesData")) {
                return;
            }
            // Example: a constructor list [null, unmanaged d1] becomes [null, managed copy of d1]
            // before the common clear-and-append step.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<DeviceData> original = value;
                value = new RealmList<DeviceData>();
                for (DeviceData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The existing links are always cleared, even when value is null, which leaves an empty
        // list.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.devicesDataIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds the TenantsData class to the schema if it is not there yet, or returns the existing
     * entry unchanged. Each link property needs its target class to exist first, so a missing
     * target is created through its own proxy just before the property that refers to it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TenantsData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TenantsData");
            // fullDomain is marked as primary key and indexed and is left nullable. active and
            // lastAttemptTime are the only properties marked required, which matches their
            // primitive Java types.
            realmObjectSchema.add(new Property("fullDomain", RealmFieldType.STRING, true,
                    true, false));
            realmObjectSchema.add(new Property("tenantId", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("active", RealmFieldType.BOOLEAN, false,
                    false, true));
            realmObjectSchema.add(new Property("tenantAuth", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("authBaseUrl", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("apiBaseUrl", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("systemApiUrl", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("basicAuthValue", RealmFieldType.STRING, false,
                    false, false));
            realmObjectSchema.add(new Property("lastAttemptTime", RealmFieldType.INTEGER, false,
                    false, true));
            // EventData backs both list properties, so it is created, if needed, before
            // clientAsapEvents is added.
            if (!realmSchema.contains("EventData")) {
                EventDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("clientAsapEvents", RealmFieldType.LIST,
                    realmSchema.get("EventData")));
            if (!realmSchema.contains("EventData")) {
                EventDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("clientBatchEvents", RealmFieldType.LIST,
                    realmSchema.get("EventData")));
            // Each single-object link follows the same order: make sure the target class exists,
            // then add the OBJECT property that points to it.
            if (!realmSchema.contains("PasswordCredentialsData")) {
                PasswordCredentialsDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("passwordCredentialsData", RealmFieldType.OBJECT,
                    realmSchema.get("PasswordCredentialsData")));
            if (!realmSchema.contains("ClientInstanceData")) {
                ClientInstanceDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("clientInstanceData", RealmFieldType.OBJECT,
                    realmSchema.get("ClientInstanceData")));
            if (!realmSchema.contains("ClientCredentialsData")) {
                ClientCredentialsDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("clientCredentialsData", RealmFieldType.OBJECT,
                    realmSchema.get("ClientCredentialsData")));
            if (!realmSchema.contains("DeviceData")) {
                DeviceDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("devicesData", RealmFieldType.LIST,
                    realmSchema.get("DeviceData")));
            // The new schema entry is returned right after creation, so a caller always gets the
            // TenantsData class, whether new or existing.
            return realmObjectSchema;
        }
        return realmSchema.get("TenantsData");
    }

    /**
     * Creates the class_TenantsData table with its 15 columns if it does not exist. An existing
     * table is returned without any checks; comparing it with the model is validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TenantsData")) {
            Table table = sharedRealm.getTable("class_TenantsData");
            // The third argument is nullability. All string columns are nullable, while active and
            // lastAttemptTime are not, which is exactly what validateTable later checks.
            table.addColumn(RealmFieldType.STRING, "fullDomain", true);
            table.addColumn(RealmFieldType.STRING, "tenantId", true);
            table.addColumn(RealmFieldType.BOOLEAN, "active", false);
            table.addColumn(RealmFieldType.STRING, "tenantAuth", true);
            table.addColumn(RealmFieldType.STRING, "authBaseUrl", true);
            table.addColumn(RealmFieldType.STRING, "apiBaseUrl", true);
            table.addColumn(RealmFieldType.STRING, "systemApiUrl", true);
            table.addColumn(RealmFieldType.STRING, "basicAuthValue", true);
            table.addColumn(RealmFieldType.INTEGER, "lastAttemptTime", false);
            // addColumnLink needs the target table to exist, so a missing target table is created
            // first through its proxy's initTable.
            if (!sharedRealm.hasTable("class_EventData")) {
                EventDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "clientAsapEvents", sharedRealm.getTable("class_EventData"));
            if (!sharedRealm.hasTable("class_EventData")) {
                EventDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "clientBatchEvents", sharedRealm.getTable("class_EventData"));
            if (!sharedRealm.hasTable("class_PasswordCredentialsData")) {
                PasswordCredentialsDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "passwordCredentialsData", sharedRealm.getTable("class_PasswordCredentialsData"));
            if (!sharedRealm.hasTable("class_ClientInstanceData")) {
                ClientInstanceDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "clientInstanceData", sharedRealm.getTable("class_ClientInstanceData"));
            if (!sharedRealm.hasTable("class_ClientCredentialsData")) {
                ClientCredentialsDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "clientCredentialsData", sharedRealm.getTable("class_ClientCredentialsData"));
            if (!sharedRealm.hasTable("class_DeviceData")) {
                DeviceDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "devicesData", sharedRealm.getTable("class_DeviceData"));
            // The key column gets a search index and is then made the primary key. validateTable
            // requires both.
            table.addSearchIndex(table.getColumnIndex("fullDomain"));
            table.setPrimaryKey("fullDomain");
            return table;
        }
        return sharedRealm.getTable("class_TenantsData");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch. The order of checks is: missing table, column count, primary key, then each
     * field's presence, type and nullability, and for links the target table and its schema. On
     * success it returns the resolved column indices, which all accessors then use.
     */
    public static TenantsDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TenantsData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TenantsData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TenantsData");
        final long columnCount = table.getColumnCount();
        // Worked cases: 15 columns pass; 14 columns throw; 16 columns throw unless
        // allowExtraColumns is true, in which case a debug line is logged and checking continues.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of the columns actually present, so each field check below is
        // a lookup instead of a scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the primary-key, nullability and link-target
        // checks can use the resolved indices.
        final TenantsDataColumnInfo columnInfo = new TenantsDataColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on the fullDomain column; otherwise
        // the message names the column that holds it now.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'fullDomain' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.fullDomainIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field fullDomain");
            }
        }

        if (!columnTypes.containsKey("fullDomain")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fullDomain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Type checks compare RealmFieldType exactly; a field stored under any other type needs a
        // migration.
        if (columnTypes.get("fullDomain") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fullDomain' in existing Realm file.");
        }
        // fullDomain must be nullable in the file, matching the nullable column that initTable
        // creates.
        if (!table.isColumnNullable(columnInfo.fullDomainIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'fullDomain' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must also carry a search index, as initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("fullDomain"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'fullDomain' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("tenantId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tenantId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tenantId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tenantId' in existing Realm file.");
        }
        // Each nullable Java String field must map to a nullable column, or nulls written by the
        // setters could not be stored.
        if (!table.isColumnNullable(columnInfo.tenantIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tenantId' is required. Either set @Required to field 'tenantId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("active")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'active' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("active") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'active' in existing Realm file.");
        }
        // The reverse rule applies to the primitive boolean: a nullable column is rejected,
        // because getBoolean cannot return a stored null.
        if (table.isColumnNullable(columnInfo.activeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'active' does support null values in the existing Realm file. Use corresponding boxed type for field 'active' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tenantAuth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tenantAuth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tenantAuth") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tenantAuth' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tenantAuthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tenantAuth' is required. Either set @Required to field 'tenantAuth' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("authBaseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'authBaseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("authBaseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'authBaseUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.authBaseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'authBaseUrl' is required. Either set @Required to field 'authBaseUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("apiBaseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apiBaseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("apiBaseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apiBaseUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.apiBaseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apiBaseUrl' is required. Either set @Required to field 'apiBaseUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("systemApiUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'systemApiUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("systemApiUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'systemApiUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.systemApiUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'systemApiUrl' is required. Either set @Required to field 'systemApiUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("basicAuthValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'basicAuthValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("basicAuthValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'basicAuthValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.basicAuthValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'basicAuthValue' is required. Either set @Required to field 'basicAuthValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastAttemptTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastAttemptTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastAttemptTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'lastAttemptTime' in existing Realm file.");
        }
        // Same rule for the primitive long lastAttemptTime: the column must not allow nulls.
        if (table.isColumnNullable(columnInfo.lastAttemptTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastAttemptTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastAttemptTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("clientAsapEvents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientAsapEvents'");
        }
        if (columnTypes.get("clientAsapEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventData' for field 'clientAsapEvents'");
        }
        // List and object links also need their target table to exist, and the column's link
        // target must have the same schema as that table.
        if (!sharedRealm.hasTable("class_EventData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventData' for field 'clientAsapEvents'");
        }
        // The EventData table is fetched separately for each list column, and each column's own
        // link target is compared with it.
        Table table_19 = sharedRealm.getTable("class_EventData");
        if (!table.getLinkTarget(columnInfo.clientAsapEventsIndex).hasSameSchema(table_19)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'clientAsapEvents': '" + table.getLinkTarget(columnInfo.clientAsapEventsIndex).getName() + "' expected - was '" + table_19.getName() + "'");
        }
        if (!columnTypes.containsKey("clientBatchEvents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientBatchEvents'");
        }
        if (columnTypes.get("clientBatchEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventData' for field 'clientBatchEvents'");
        }
        if (!sharedRealm.hasTable("class_EventData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventData' for field 'clientBatchEvents'");
        }
        Table table_20 = sharedRealm.getTable("class_EventData");
        if (!table.getLinkTarget(columnInfo.clientBatchEventsIndex).hasSameSchema(table_20)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'clientBatchEvents': '" + table.getLinkTarget(columnInfo.clientBatchEventsIndex).getName() + "' expected - was '" + table_20.getName() + "'");
        }
        // Single-object links get the same presence, type and target checks, with the type
        // required to be OBJECT instead of LIST.
        if (!columnTypes.containsKey("passwordCredentialsData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'passwordCredentialsData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("passwordCredentialsData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PasswordCredentialsData' for field 'passwordCredentialsData'");
        }
        if (!sharedRealm.hasTable("class_PasswordCredentialsData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PasswordCredentialsData' for field 'passwordCredentialsData'");
        }
        Table table_21 = sharedRealm.getTable("class_PasswordCredentialsData");
        if (!table.getLinkTarget(columnInfo.passwordCredentialsDataIndex).hasSameSchema(table_21)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'passwordCredentialsData': '" + table.getLinkTarget(columnInfo.passwordCredentialsDataIndex).getName() + "' expected - was '" + table_21.getName() + "'");
        }
        if (!columnTypes.containsKey("clientInstanceData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientInstanceData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clientInstanceData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ClientInstanceData' for field 'clientInstanceData'");
        }
        if (!sharedRealm.hasTable("class_ClientInstanceData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ClientInstanceData' for field 'clientInstanceData'");
        }
        Table table_22 = sharedRealm.getTable("class_ClientInstanceData");
        if (!table.getLinkTarget(columnInfo.clientInstanceDataIndex).hasSameSchema(table_22)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'clientInstanceData': '" + table.getLinkTarget(columnInfo.clientInstanceDataIndex).getName() + "' expected - was '" + table_22.getName() + "'");
        }
        if (!columnTypes.containsKey("clientCredentialsData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientCredentialsData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clientCredentialsData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ClientCredentialsData' for field 'clientCredentialsData'");
        }
        if (!sharedRealm.hasTable("class_ClientCredentialsData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ClientCredentialsData' for field 'clientCredentialsData'");
        }
        Table table_23 = sharedRealm.getTable("class_ClientCredentialsData");
        if (!table.getLinkTarget(columnInfo.clientCredentialsDataIndex).hasSameSchema(table_23)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'clientCredentialsData': '" + table.getLinkTarget(columnInfo.clientCredentialsDataIndex).getName() + "' expected - was '" + table_23.getName() + "'");
        }
        // devicesData is the last field checked; if it passes, every one of the 15 fields has
        // matched.
        if (!columnTypes.containsKey("devicesData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'devicesData'");
        }
        if (columnTypes.get("devicesData") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DeviceData' for field 'devicesData'");
        }
        if (!sharedRealm.hasTable("class_DeviceData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DeviceData' for field 'devicesData'");
        }
        Table table_24 = sharedRealm.getTable("class_DeviceData");
        if (!table.getLinkTarget(columnInfo.devicesDataIndex).hasSameSchema(table_24)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'devicesData': '" + table.getLinkTarget(columnInfo.devicesDataIndex).getName() + "' expected - was '" + table_24.getName() + "'");
        }
        // The returned indices are the ones the accessors will use, so they reflect the file's
        // real column positions.
        return columnInfo;
    }

    /**
     * Internal table name: the model class name with the class_ prefix used by every table lookup
     * here.
     */
    public static String getTableName() {
        return "class_TenantsData";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy, so callers must not try to change
     * it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed TenantsData from an org.json object. With update set, an
     * existing row whose fullDomain matches is wrapped and the fields present in the JSON are
     * overwritten. Otherwise a new row is created with the key from the JSON, and a missing key
     * throws. Only keys present in the JSON are written, and nested objects and list items are
     * built through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static TenantsData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of link fields that appear in the JSON. Row creation skips the
        // constructor's values for those fields, because the JSON values are applied below. Its
        // capacity of 6 matches the six link fields.
        final List<String> excludeFields = new ArrayList<String>(6);
        TenantsData obj = null;
        if (update) {
            Table table = realm.getTable(TenantsData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so with update set and no
            // fullDomain in the JSON, the lookup searches for a row whose key is null.
            if (json.isNull("fullDomain")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("fullDomain"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled for the proxy constructor and cleared in
                // finally, so it cannot leak into a later object creation on this thread, even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values assigned in the TenantsData
                    // constructor do not overwrite the row that was found.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TenantsData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TenantsDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key, so a new row is needed.
        if (obj == null) {
            if (json.has("clientAsapEvents")) {
                excludeFields.add("clientAsapEvents");
            }
            if (json.has("clientBatchEvents")) {
                excludeFields.add("clientBatchEvents");
            }
            if (json.has("passwordCredentialsData")) {
                excludeFields.add("passwordCredentialsData");
            }
            if (json.has("clientInstanceData")) {
                excludeFields.add("clientInstanceData");
            }
            if (json.has("clientCredentialsData")) {
                excludeFields.add("clientCredentialsData");
            }
            if (json.has("devicesData")) {
                excludeFields.add("devicesData");
            }
            // The key must be present, even if null. createObjectInternal receives it, accepts
            // defaults, and skips the excluded link fields.
            if (json.has("fullDomain")) {
                if (json.isNull("fullDomain")) {
                    obj = (io.realm.TenantsDataRealmProxy) realm.createObjectInternal(TenantsData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TenantsDataRealmProxy) realm.createObjectInternal(TenantsData.class, json.getString("fullDomain"), true, excludeFields);
                }
            } else {
                // Without fullDomain no row can be created, so the whole call fails before any
                // other field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'fullDomain'.");
            }
        }
        // An absent key leaves the field as it is; an explicit null clears the nullable string.
        if (json.has("tenantId")) {
            if (json.isNull("tenantId")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$tenantId(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$tenantId((String) json.getString("tenantId"));
            }
        }
        // Primitive fields reject an explicit null with IllegalArgumentException instead of
        // storing a default.
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        // The string branches from here on all follow tenantId: absent means untouched, null means
        // cleared, and any other value is written.
        if (json.has("tenantAuth")) {
            if (json.isNull("tenantAuth")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$tenantAuth(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$tenantAuth((String) json.getString("tenantAuth"));
            }
        }
        if (json.has("authBaseUrl")) {
            if (json.isNull("authBaseUrl")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$authBaseUrl(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$authBaseUrl((String) json.getString("authBaseUrl"));
            }
        }
        if (json.has("apiBaseUrl")) {
            if (json.isNull("apiBaseUrl")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$apiBaseUrl(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$apiBaseUrl((String) json.getString("apiBaseUrl"));
            }
        }
        if (json.has("systemApiUrl")) {
            if (json.isNull("systemApiUrl")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$systemApiUrl(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$systemApiUrl((String) json.getString("systemApiUrl"));
            }
        }
        if (json.has("basicAuthValue")) {
            if (json.isNull("basicAuthValue")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$basicAuthValue(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$basicAuthValue((String) json.getString("basicAuthValue"));
            }
        }
        // JSON numbers are read with getLong; a null is refused just as for active.
        if (json.has("lastAttemptTime")) {
            if (json.isNull("lastAttemptTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastAttemptTime' to null.");
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmSet$lastAttemptTime((long) json.getLong("lastAttemptTime"));
            }
        }
        // A JSON array replaces the whole list: it is cleared, then each element is created or
        // updated through EventDataRealmProxy and appended in array order. For example, a
        // two-element array leaves the list with exactly two items, whatever it held before; a
        // JSON null clears it.
        if (json.has("clientAsapEvents")) {
            if (json.isNull("clientAsapEvents")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientAsapEvents(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmGet$clientAsapEvents().clear();
                JSONArray array = json.getJSONArray("clientAsapEvents");
                for (int i = 0; i < array.length(); i++) {
                    // Each element object must satisfy EventDataRealmProxy's own rules. A failure
                    // there propagates out of this call.
                    EventData item = EventDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TenantsDataRealmProxyInterface) obj).realmGet$clientAsapEvents().add(item);
                }
            }
        }
        if (json.has("clientBatchEvents")) {
            if (json.isNull("clientBatchEvents")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientBatchEvents(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmGet$clientBatchEvents().clear();
                JSONArray array = json.getJSONArray("clientBatchEvents");
                for (int i = 0; i < array.length(); i++) {
                    EventData item = EventDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TenantsDataRealmProxyInterface) obj).realmGet$clientBatchEvents().add(item);
                }
            }
        }
        // A nested object is created or updated through its own proxy and then linked; a JSON null
        // unlinks it.
        if (json.has("passwordCredentialsData")) {
            if (json.isNull("passwordCredentialsData")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$passwordCredentialsData(null);
            } else {
                PasswordCredentialsData passwordCredentialsDataObj = PasswordCredentialsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("passwordCredentialsData"), update);
                ((TenantsDataRealmProxyInterface) obj).realmSet$passwordCredentialsData(passwordCredentialsDataObj);
            }
        }
        if (json.has("clientInstanceData")) {
            if (json.isNull("clientInstanceData")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientInstanceData(null);
            } else {
                ClientInstanceData clientInstanceDataObj = ClientInstanceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientInstanceData"), update);
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientInstanceData(clientInstanceDataObj);
            }
        }
        if (json.has("clientCredentialsData")) {
            if (json.isNull("clientCredentialsData")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientCredentialsData(null);
            } else {
                ClientCredentialsData clientCredentialsDataObj = ClientCredentialsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientCredentialsData"), update);
                ((TenantsDataRealmProxyInterface) obj).realmSet$clientCredentialsData(clientCredentialsDataObj);
            }
        }
        // devicesData uses the same replace-the-list approach as the EventData lists, with
        // DeviceDataRealmProxy building the items.
        if (json.has("devicesData")) {
            if (json.isNull("devicesData")) {
                ((TenantsDataRealmProxyInterface) obj).realmSet$devicesData(null);
            } else {
                ((TenantsDataRealmProxyInterface) obj).realmGet$devicesData().clear();
                JSONArray array = json.getJSONArray("devicesData");
                for (int i = 0; i < array.length(); i++) {
                    DeviceData item = DeviceDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TenantsDataRealmProxyInterface) obj).realmGet$devicesData().add(item);
                }
            }
        }
        // The result is always managed: either the wrapped existing row or the row created above.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader into an unmanaged TenantsData, then copies it into
     * the Realm with copyToRealm, so no row exists until the whole object has been read. There is
     * no update mode here, unlike createOrUpdateUsingJsonObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TenantsData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether fullDomain appeared at all; an explicit null still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain TenantsData, not a proxy, so the setters below fill an unmanaged object rather
        // than a row.
        TenantsData obj = new TenantsData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fullDomain")) {
                // The next token is peeked first because a JSON null has to be consumed with
                // skipValue; nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$fullDomain(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$fullDomain((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("tenantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$tenantId(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$tenantId((String) reader.nextString());
                }
            } else if (name.equals("active")) {
                // The null token is consumed before throwing, but the exception still ends the
                // parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tenantAuth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$tenantAuth(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$tenantAuth((String) reader.nextString());
                }
            } else if (name.equals("authBaseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$authBaseUrl(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$authBaseUrl((String) reader.nextString());
                }
            } else if (name.equals("apiBaseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$apiBaseUrl(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$apiBaseUrl((String) reader.nextString());
                }
            } else if (name.equals("systemApiUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$systemApiUrl(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$systemApiUrl((String) reader.nextString());
                }
            } else if (name.equals("basicAuthValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$basicAuthValue(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$basicAuthValue((String) reader.nextString());
                }
            } else if (name.equals("lastAttemptTime")) {
                // lastAttemptTime uses nextLong; a null is refused, just as for active.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastAttemptTime' to null.");
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$lastAttemptTime((long) reader.nextLong());
                }
            } else if (name.equals("clientAsapEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientAsapEvents(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientAsapEvents(new RealmList<EventData>());
                    // A fresh empty list is set first, then array elements are parsed and appended
                    // one by one. Each item comes from EventDataRealmProxy.createUsingJsonStream
                    // reading the same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventData item = EventDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((TenantsDataRealmProxyInterface) obj).realmGet$clientAsapEvents().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array for the next name.
                    reader.endArray();
                }
            } else if (name.equals("clientBatchEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientBatchEvents(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientBatchEvents(new RealmList<EventData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventData item = EventDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((TenantsDataRealmProxyInterface) obj).realmGet$clientBatchEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("passwordCredentialsData")) {
                // A nested object is parsed by its own proxy from the current reader position and
                // then set on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$passwordCredentialsData(null);
                } else {
                    PasswordCredentialsData passwordCredentialsDataObj = PasswordCredentialsDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((TenantsDataRealmProxyInterface) obj).realmSet$passwordCredentialsData(passwordCredentialsDataObj);
                }
            } else if (name.equals("clientInstanceData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientInstanceData(null);
                } else {
                    ClientInstanceData clientInstanceDataObj = ClientInstanceDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientInstanceData(clientInstanceDataObj);
                }
            } else if (name.equals("clientCredentialsData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientCredentialsData(null);
                } else {
                    ClientCredentialsData clientCredentialsDataObj = ClientCredentialsDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((TenantsDataRealmProxyInterface) obj).realmSet$clientCredentialsData(clientCredentialsDataObj);
                }
            } else if (name.equals("devicesData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TenantsDataRealmProxyInterface) obj).realmSet$devicesData(null);
                } else {
                    ((TenantsDataRealmProxyInterface) obj).realmSet$devicesData(new RealmList<DeviceData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeviceData item = DeviceDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((TenantsDataRealmProxyInterface) obj).realmGet$devicesData().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the object has been
        // fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'fullDomain'.");
        }
        // The unmanaged graph built above is copied into the Realm here, along with the nested
        // values set on it.
        TenantsData realmObject = realm.copyToRealm(obj);
        return realmObject;
    }

    /**
     * Entry point for copying a TenantsData into a Realm. It rejects objects from a Realm on
     * another thread and returns objects already in a Realm with the same path unchanged.
     * Otherwise it returns the cached copy if this source was already handled, updates the row
     * with the matching key (when update is set and a match exists), or creates a new row through
     * copy.
     */
    public static TenantsData copyOrUpdate(Realm realm, TenantsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so a cross-thread object is refused even when the paths
        // would match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object of a Realm with the same path is returned as is, with no copy and no
        // cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation.
        // This is what stops shared or cyclic references from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TenantsData) cachedRealmObject;
        } else {
            TenantsData realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TenantsData.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((TenantsDataRealmProxyInterface) object).realmGet$fullDomain();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // On a key match, the row is wrapped in a proxy and cached before update runs, so
                // references back to this source object during the update resolve to the same row.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TenantsData.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TenantsDataRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has that key, so the code falls back to creating a new row even
                    // though update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update writes every non-key field from the source onto the found row.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's fullDomain and caches it at once. It then copies the
     * scalar fields and, through each linked type's copyOrUpdate, every linked object and list
     * item, passing the update flag down.
     */
    public static TenantsData copy(Realm realm, TenantsData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TenantsData) cachedRealmObject;
        } else {
            // rejecting default values
            TenantsData realmObject = realm.createObjectInternal(TenantsData.class, ((TenantsDataRealmProxyInterface) newObject).realmGet$fullDomain(), false, Collections.<String>emptyList());
            // The new row is cached before any links are followed, so a cycle that leads back to
            // newObject gets this row instead of a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$tenantId(((TenantsDataRealmProxyInterface) newObject).realmGet$tenantId());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$active(((TenantsDataRealmProxyInterface) newObject).realmGet$active());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$tenantAuth(((TenantsDataRealmProxyInterface) newObject).realmGet$tenantAuth());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$authBaseUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$authBaseUrl());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$apiBaseUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$apiBaseUrl());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$systemApiUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$systemApiUrl());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$basicAuthValue(((TenantsDataRealmProxyInterface) newObject).realmGet$basicAuthValue());
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$lastAttemptTime(((TenantsDataRealmProxyInterface) newObject).realmGet$lastAttemptTime());
            // The new row's lists start empty, so items are only appended. Each comes either from
            // the cache or from EventDataRealmProxy.copyOrUpdate with the same update flag.
            RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientAsapEvents();
            if (clientAsapEventsList != null) {
                RealmList<EventData> clientAsapEventsRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientAsapEvents();
                // Items are read by index from the source list; a null source list leaves the
                // managed list empty.
                for (int i = 0; i < clientAsapEventsList.size(); i++) {
                    EventData clientAsapEventsItem = clientAsapEventsList.get(i);
                    EventData cacheclientAsapEvents = (EventData) cache.get(clientAsapEventsItem);
                    if (cacheclientAsapEvents != null) {
                        clientAsapEventsRealmList.add(cacheclientAsapEvents);
                    } else {
                        clientAsapEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, clientAsapEventsList.get(i), update, cache));
                    }
                }
            }
            RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientBatchEvents();
            if (clientBatchEventsList != null) {
                RealmList<EventData> clientBatchEventsRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientBatchEvents();
                for (int i = 0; i < clientBatchEventsList.size(); i++) {
                    EventData clientBatchEventsItem = clientBatchEventsList.get(i);
                    EventData cacheclientBatchEvents = (EventData) cache.get(clientBatchEventsItem);
                    if (cacheclientBatchEvents != null) {
                        clientBatchEventsRealmList.add(cacheclientBatchEvents);
                    } else {
                        clientBatchEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, clientBatchEventsList.get(i), update, cache));
                    }
                }
            }
            // A linked object found in the cache is reused; otherwise it is copied or updated
            // through its proxy. A null source link is written as an explicit null.
            PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$passwordCredentialsData();
            if (passwordCredentialsDataObj != null) {
                PasswordCredentialsData cachepasswordCredentialsData = (PasswordCredentialsData) cache.get(passwordCredentialsDataObj);
                if (cachepasswordCredentialsData != null) {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(cachepasswordCredentialsData);
                } else {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(PasswordCredentialsDataRealmProxy.copyOrUpdate(realm, passwordCredentialsDataObj, update, cache));
                }
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(null);
            }
            ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientInstanceData();
            if (clientInstanceDataObj != null) {
                ClientInstanceData cacheclientInstanceData = (ClientInstanceData) cache.get(clientInstanceDataObj);
                if (cacheclientInstanceData != null) {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(cacheclientInstanceData);
                } else {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(ClientInstanceDataRealmProxy.copyOrUpdate(realm, clientInstanceDataObj, update, cache));
                }
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(null);
            }
            ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientCredentialsData();
            if (clientCredentialsDataObj != null) {
                ClientCredentialsData cacheclientCredentialsData = (ClientCredentialsData) cache.get(clientCredentialsDataObj);
                if (cacheclientCredentialsData != null) {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(cacheclientCredentialsData);
                } else {
                    ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(ClientCredentialsDataRealmProxy.copyOrUpdate(realm, clientCredentialsDataObj, update, cache));
                }
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(null);
            }
            // DeviceData items are handled like the EventData lists, except that
            // DeviceDataRealmProxy.copyOrUpdate is used for uncached items.
            RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) newObject).realmGet$devicesData();
            if (devicesDataList != null) {
                RealmList<DeviceData> devicesDataRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$devicesData();
                for (int i = 0; i < devicesDataList.size(); i++) {
                    DeviceData devicesDataItem = devicesDataList.get(i);
                    DeviceData cachedevicesData = (DeviceData) cache.get(devicesDataItem);
                    if (cachedevicesData != null) {
                        devicesDataRealmList.add(cachedevicesData);
                    } else {
                        devicesDataRealmList.add(DeviceDataRealmProxy.copyOrUpdate(realm, devicesDataList.get(i), update, cache));
                    }
                }
            }
            // Returns the proxy made by createObjectInternal, now holding every field of the
            // source.
            return realmObject;
        }
    }

    /**
     * Writes one object directly through native table calls without building proxies, and returns
     * its row index. The key must be new: a matching row raises the duplicate-key exception.
     * Linked objects not already in the cache are inserted first through their own proxies, and
     * their row indices are then linked.
     */
    public static long insert(Realm realm, TenantsData object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this path is not written again; its row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TenantsData.class);
        // The native table pointer is taken once and passed to the static native setters below.
        long tableNativePtr = table.getNativeTablePointer();
        TenantsDataColumnInfo columnInfo = (TenantsDataColumnInfo) realm.schema.getColumnInfo(TenantsData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TenantsDataRealmProxyInterface) object).realmGet$fullDomain();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Worked case: a key not yet stored gives a fresh row; a stored key throws, and no field
        // is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the children are written, so a child that refers back to
        // this object reuses the row.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, since the row was just created and has no
        // earlier value to clear.
        String realmGet$tenantId = ((TenantsDataRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, realmGet$tenantId, false);
        }
        // Primitive fields are always written, with no skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$active(), false);
        String realmGet$tenantAuth = ((TenantsDataRealmProxyInterface) object).realmGet$tenantAuth();
        if (realmGet$tenantAuth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, realmGet$tenantAuth, false);
        }
        String realmGet$authBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$authBaseUrl();
        if (realmGet$authBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, realmGet$authBaseUrl, false);
        }
        String realmGet$apiBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$apiBaseUrl();
        if (realmGet$apiBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, realmGet$apiBaseUrl, false);
        }
        String realmGet$systemApiUrl = ((TenantsDataRealmProxyInterface) object).realmGet$systemApiUrl();
        if (realmGet$systemApiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, realmGet$systemApiUrl, false);
        }
        String realmGet$basicAuthValue = ((TenantsDataRealmProxyInterface) object).realmGet$basicAuthValue();
        if (realmGet$basicAuthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, realmGet$basicAuthValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastAttemptTimeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$lastAttemptTime(), false);
        // List items are appended by row index. An item seen earlier in the same operation reuses
        // its cached index instead of being inserted again.
        RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientAsapEvents();
        if (clientAsapEventsList != null) {
            long clientAsapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientAsapEventsIndex, rowIndex);
            for (EventData clientAsapEventsItem : clientAsapEventsList) {
                Long cacheItemIndexclientAsapEvents = cache.get(clientAsapEventsItem);
                if (cacheItemIndexclientAsapEvents == null) {
                    cacheItemIndexclientAsapEvents = EventDataRealmProxy.insert(realm, clientAsapEventsItem, cache);
                }
                LinkView.nativeAdd(clientAsapEventsNativeLinkViewPtr, cacheItemIndexclientAsapEvents);
            }
        }
        RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientBatchEvents();
        if (clientBatchEventsList != null) {
            long clientBatchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientBatchEventsIndex, rowIndex);
            for (EventData clientBatchEventsItem : clientBatchEventsList) {
                Long cacheItemIndexclientBatchEvents = cache.get(clientBatchEventsItem);
                if (cacheItemIndexclientBatchEvents == null) {
                    cacheItemIndexclientBatchEvents = EventDataRealmProxy.insert(realm, clientBatchEventsItem, cache);
                }
                LinkView.nativeAdd(clientBatchEventsNativeLinkViewPtr, cacheItemIndexclientBatchEvents);
            }
        }
        // A null link is left as it is on the new row, and no nullify call is made.
        PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$passwordCredentialsData();
        if (passwordCredentialsDataObj != null) {
            Long cachepasswordCredentialsData = cache.get(passwordCredentialsDataObj);
            if (cachepasswordCredentialsData == null) {
                cachepasswordCredentialsData = PasswordCredentialsDataRealmProxy.insert(realm, passwordCredentialsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.passwordCredentialsDataIndex, rowIndex, cachepasswordCredentialsData, false);
        }
        ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientInstanceData();
        if (clientInstanceDataObj != null) {
            Long cacheclientInstanceData = cache.get(clientInstanceDataObj);
            if (cacheclientInstanceData == null) {
                cacheclientInstanceData = ClientInstanceDataRealmProxy.insert(realm, clientInstanceDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientInstanceDataIndex, rowIndex, cacheclientInstanceData, false);
        }
        ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientCredentialsData();
        if (clientCredentialsDataObj != null) {
            Long cacheclientCredentialsData = cache.get(clientCredentialsDataObj);
            if (cacheclientCredentialsData == null) {
                cacheclientCredentialsData = ClientCredentialsDataRealmProxy.insert(realm, clientCredentialsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientCredentialsDataIndex, rowIndex, cacheclientCredentialsData, false);
        }
        RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) object).realmGet$devicesData();
        if (devicesDataList != null) {
            long devicesDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.devicesDataIndex, rowIndex);
            for (DeviceData devicesDataItem : devicesDataList) {
                Long cacheItemIndexdevicesData = cache.get(devicesDataItem);
                if (cacheItemIndexdevicesData == null) {
                    cacheItemIndexdevicesData = DeviceDataRealmProxy.insert(realm, devicesDataItem, cache);
                }
                LinkView.nativeAdd(devicesDataNativeLinkViewPtr, cacheItemIndexdevicesData);
            }
        }
        // The returned index is also what a parent's insert links to.
        return rowIndex;
    }

    /**
     * Performs the same writes as the single insert for each object the iterator yields, but looks
     * up the table, column info and key column once for the whole batch. Objects already in the
     * cache are skipped, so an object given twice is written once. Managed objects of a Realm with
     * this path are cached with their row index and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TenantsData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TenantsDataColumnInfo columnInfo = (TenantsDataColumnInfo) realm.schema.getColumnInfo(TenantsData.class);
        long pkColumnIndex = table.getPrimaryKey();
        TenantsData object = null;
        while (objects.hasNext()) {
            object = (TenantsData) objects.next();
            // The cache check also covers objects that an earlier item's links have already
            // inserted.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TenantsDataRealmProxyInterface) object).realmGet$fullDomain();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A duplicate key throws in the middle of the batch; objects earlier in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tenantId = ((TenantsDataRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, realmGet$tenantId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$active(), false);
                String realmGet$tenantAuth = ((TenantsDataRealmProxyInterface) object).realmGet$tenantAuth();
                if (realmGet$tenantAuth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, realmGet$tenantAuth, false);
                }
                String realmGet$authBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$authBaseUrl();
                if (realmGet$authBaseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, realmGet$authBaseUrl, false);
                }
                String realmGet$apiBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$apiBaseUrl();
                if (realmGet$apiBaseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, realmGet$apiBaseUrl, false);
                }
                String realmGet$systemApiUrl = ((TenantsDataRealmProxyInterface) object).realmGet$systemApiUrl();
                if (realmGet$systemApiUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, realmGet$systemApiUrl, false);
                }
                String realmGet$basicAuthValue = ((TenantsDataRealmProxyInterface) object).realmGet$basicAuthValue();
                if (realmGet$basicAuthValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, realmGet$basicAuthValue, false);
                }
                // Primitives are written for every new row, as in the single insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAttemptTimeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$lastAttemptTime(), false);
                RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientAsapEvents();
                if (clientAsapEventsList != null) {
                    long clientAsapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientAsapEventsIndex, rowIndex);
                    for (EventData clientAsapEventsItem : clientAsapEventsList) {
                        Long cacheItemIndexclientAsapEvents = cache.get(clientAsapEventsItem);
                        if (cacheItemIndexclientAsapEvents == null) {
                            cacheItemIndexclientAsapEvents = EventDataRealmProxy.insert(realm, clientAsapEventsItem, cache);
                        }
                        LinkView.nativeAdd(clientAsapEventsNativeLinkViewPtr, cacheItemIndexclientAsapEvents);
                    }
                }
                RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientBatchEvents();
                if (clientBatchEventsList != null) {
                    long clientBatchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientBatchEventsIndex, rowIndex);
                    for (EventData clientBatchEventsItem : clientBatchEventsList) {
                        Long cacheItemIndexclientBatchEvents = cache.get(clientBatchEventsItem);
                        if (cacheItemIndexclientBatchEvents == null) {
                            cacheItemIndexclientBatchEvents = EventDataRealmProxy.insert(realm, clientBatchEventsItem, cache);
                        }
                        LinkView.nativeAdd(clientBatchEventsNativeLinkViewPtr, cacheItemIndexclientBatchEvents);
                    }
                }
                PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$passwordCredentialsData();
                if (passwordCredentialsDataObj != null) {
                    Long cachepasswordCredentialsData = cache.get(passwordCredentialsDataObj);
                    if (cachepasswordCredentialsData == null) {
                        cachepasswordCredentialsData = PasswordCredentialsDataRealmProxy.insert(realm, passwordCredentialsDataObj, cache);
                    }
                    // Links are set through the Table object here instead of the native static
                    // call; the column, row and target index are the same.
                    table.setLink(columnInfo.passwordCredentialsDataIndex, rowIndex, cachepasswordCredentialsData, false);
                }
                ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientInstanceData();
                if (clientInstanceDataObj != null) {
                    Long cacheclientInstanceData = cache.get(clientInstanceDataObj);
                    if (cacheclientInstanceData == null) {
                        cacheclientInstanceData = ClientInstanceDataRealmProxy.insert(realm, clientInstanceDataObj, cache);
                    }
                    table.setLink(columnInfo.clientInstanceDataIndex, rowIndex, cacheclientInstanceData, false);
                }
                ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientCredentialsData();
                if (clientCredentialsDataObj != null) {
                    Long cacheclientCredentialsData = cache.get(clientCredentialsDataObj);
                    if (cacheclientCredentialsData == null) {
                        cacheclientCredentialsData = ClientCredentialsDataRealmProxy.insert(realm, clientCredentialsDataObj, cache);
                    }
                    table.setLink(columnInfo.clientCredentialsDataIndex, rowIndex, cacheclientCredentialsData, false);
                }
                RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) object).realmGet$devicesData();
                if (devicesDataList != null) {
                    long devicesDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.devicesDataIndex, rowIndex);
                    for (DeviceData devicesDataItem : devicesDataList) {
                        Long cacheItemIndexdevicesData = cache.get(devicesDataItem);
                        if (cacheItemIndexdevicesData == null) {
                            cacheItemIndexdevicesData = DeviceDataRealmProxy.insert(realm, devicesDataItem, cache);
                        }
                        LinkView.nativeAdd(devicesDataNativeLinkViewPtr, cacheItemIndexdevicesData);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, except that a matching key reuses the existing row instead of throwing.
     * Because of that, every field is written: null strings become setNull, null links are
     * nullified, and each list is cleared before being refilled. Children go through their
     * proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TenantsData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TenantsData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TenantsDataColumnInfo columnInfo = (TenantsDataColumnInfo) realm.schema.getColumnInfo(TenantsData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TenantsDataRealmProxyInterface) object).realmGet$fullDomain();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Worked case: if the key is already at some row, that row is overwritten in place; if
        // not, a new row is added with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$tenantId = ((TenantsDataRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, realmGet$tenantId, false);
        } else {
            // An explicit null is needed because an existing row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$active(), false);
        String realmGet$tenantAuth = ((TenantsDataRealmProxyInterface) object).realmGet$tenantAuth();
        if (realmGet$tenantAuth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, realmGet$tenantAuth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, false);
        }
        String realmGet$authBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$authBaseUrl();
        if (realmGet$authBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, realmGet$authBaseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, false);
        }
        String realmGet$apiBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$apiBaseUrl();
        if (realmGet$apiBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, realmGet$apiBaseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, false);
        }
        String realmGet$systemApiUrl = ((TenantsDataRealmProxyInterface) object).realmGet$systemApiUrl();
        if (realmGet$systemApiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, realmGet$systemApiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, false);
        }
        String realmGet$basicAuthValue = ((TenantsDataRealmProxyInterface) object).realmGet$basicAuthValue();
        if (realmGet$basicAuthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, realmGet$basicAuthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastAttemptTimeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$lastAttemptTime(), false);
        // The list is cleared even when the source list is null, which leaves it empty.
        long clientAsapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientAsapEventsIndex, rowIndex);
        LinkView.nativeClear(clientAsapEventsNativeLinkViewPtr);
        RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientAsapEvents();
        if (clientAsapEventsList != null) {
            for (EventData clientAsapEventsItem : clientAsapEventsList) {
                Long cacheItemIndexclientAsapEvents = cache.get(clientAsapEventsItem);
                if (cacheItemIndexclientAsapEvents == null) {
                    // Uncached items go through insertOrUpdate, so an EventData whose key already
                    // exists is updated rather than duplicated.
                    cacheItemIndexclientAsapEvents = EventDataRealmProxy.insertOrUpdate(realm, clientAsapEventsItem, cache);
                }
                LinkView.nativeAdd(clientAsapEventsNativeLinkViewPtr, cacheItemIndexclientAsapEvents);
            }
        }
        long clientBatchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientBatchEventsIndex, rowIndex);
        LinkView.nativeClear(clientBatchEventsNativeLinkViewPtr);
        RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientBatchEvents();
        if (clientBatchEventsList != null) {
            for (EventData clientBatchEventsItem : clientBatchEventsList) {
                Long cacheItemIndexclientBatchEvents = cache.get(clientBatchEventsItem);
                if (cacheItemIndexclientBatchEvents == null) {
                    cacheItemIndexclientBatchEvents = EventDataRealmProxy.insertOrUpdate(realm, clientBatchEventsItem, cache);
                }
                LinkView.nativeAdd(clientBatchEventsNativeLinkViewPtr, cacheItemIndexclientBatchEvents);
            }
        }
        PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$passwordCredentialsData();
        if (passwordCredentialsDataObj != null) {
            Long cachepasswordCredentialsData = cache.get(passwordCredentialsDataObj);
            if (cachepasswordCredentialsData == null) {
                cachepasswordCredentialsData = PasswordCredentialsDataRealmProxy.insertOrUpdate(realm, passwordCredentialsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.passwordCredentialsDataIndex, rowIndex, cachepasswordCredentialsData, false);
        } else {
            // A null link is nullified, because a reused row may still point to an old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.passwordCredentialsDataIndex, rowIndex);
        }
        ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientInstanceData();
        if (clientInstanceDataObj != null) {
            Long cacheclientInstanceData = cache.get(clientInstanceDataObj);
            if (cacheclientInstanceData == null) {
                cacheclientInstanceData = ClientInstanceDataRealmProxy.insertOrUpdate(realm, clientInstanceDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientInstanceDataIndex, rowIndex, cacheclientInstanceData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientInstanceDataIndex, rowIndex);
        }
        ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientCredentialsData();
        if (clientCredentialsDataObj != null) {
            Long cacheclientCredentialsData = cache.get(clientCredentialsDataObj);
            if (cacheclientCredentialsData == null) {
                cacheclientCredentialsData = ClientCredentialsDataRealmProxy.insertOrUpdate(realm, clientCredentialsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientCredentialsDataIndex, rowIndex, cacheclientCredentialsData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientCredentialsDataIndex, rowIndex);
        }
        long devicesDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.devicesDataIndex, rowIndex);
        LinkView.nativeClear(devicesDataNativeLinkViewPtr);
        RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) object).realmGet$devicesData();
        if (devicesDataList != null) {
            for (DeviceData devicesDataItem : devicesDataList) {
                Long cacheItemIndexdevicesData = cache.get(devicesDataItem);
                if (cacheItemIndexdevicesData == null) {
                    cacheItemIndexdevicesData = DeviceDataRealmProxy.insertOrUpdate(realm, devicesDataItem, cache);
                }
                LinkView.nativeAdd(devicesDataNativeLinkViewPtr, cacheItemIndexdevicesData);
            }
        }
        // Returns the reused or new row index, which is also stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, column info and key column are resolved once, and each
     * uncached, not-yet-managed object is upserted by its key. Duplicate keys within the batch
     * overwrite the same row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TenantsData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TenantsDataColumnInfo columnInfo = (TenantsDataColumnInfo) realm.schema.getColumnInfo(TenantsData.class);
        long pkColumnIndex = table.getPrimaryKey();
        TenantsData object = null;
        while (objects.hasNext()) {
            object = (TenantsData) objects.next();
            // Objects already in the cache, whether earlier in the iterator or reached through
            // links, are not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TenantsDataRealmProxyInterface) object).realmGet$fullDomain();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A row is added only when no row matches; otherwise every field of the matching
                // row is overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$tenantId = ((TenantsDataRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, realmGet$tenantId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$active(), false);
                String realmGet$tenantAuth = ((TenantsDataRealmProxyInterface) object).realmGet$tenantAuth();
                if (realmGet$tenantAuth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, realmGet$tenantAuth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantAuthIndex, rowIndex, false);
                }
                String realmGet$authBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$authBaseUrl();
                if (realmGet$authBaseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, realmGet$authBaseUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authBaseUrlIndex, rowIndex, false);
                }
                String realmGet$apiBaseUrl = ((TenantsDataRealmProxyInterface) object).realmGet$apiBaseUrl();
                if (realmGet$apiBaseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, realmGet$apiBaseUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiBaseUrlIndex, rowIndex, false);
                }
                String realmGet$systemApiUrl = ((TenantsDataRealmProxyInterface) object).realmGet$systemApiUrl();
                if (realmGet$systemApiUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, realmGet$systemApiUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemApiUrlIndex, rowIndex, false);
                }
                String realmGet$basicAuthValue = ((TenantsDataRealmProxyInterface) object).realmGet$basicAuthValue();
                if (realmGet$basicAuthValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, realmGet$basicAuthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.basicAuthValueIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAttemptTimeIndex, rowIndex, ((TenantsDataRealmProxyInterface) object).realmGet$lastAttemptTime(), false);
                // Every list is cleared first, so a list left out of the new data ends up empty,
                // not unchanged.
                long clientAsapEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientAsapEventsIndex, rowIndex);
                LinkView.nativeClear(clientAsapEventsNativeLinkViewPtr);
                RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientAsapEvents();
                if (clientAsapEventsList != null) {
                    for (EventData clientAsapEventsItem : clientAsapEventsList) {
                        Long cacheItemIndexclientAsapEvents = cache.get(clientAsapEventsItem);
                        if (cacheItemIndexclientAsapEvents == null) {
                            cacheItemIndexclientAsapEvents = EventDataRealmProxy.insertOrUpdate(realm, clientAsapEventsItem, cache);
                        }
                        LinkView.nativeAdd(clientAsapEventsNativeLinkViewPtr, cacheItemIndexclientAsapEvents);
                    }
                }
                long clientBatchEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clientBatchEventsIndex, rowIndex);
                LinkView.nativeClear(clientBatchEventsNativeLinkViewPtr);
                RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) object).realmGet$clientBatchEvents();
                if (clientBatchEventsList != null) {
                    for (EventData clientBatchEventsItem : clientBatchEventsList) {
                        Long cacheItemIndexclientBatchEvents = cache.get(clientBatchEventsItem);
                        if (cacheItemIndexclientBatchEvents == null) {
                            cacheItemIndexclientBatchEvents = EventDataRealmProxy.insertOrUpdate(realm, clientBatchEventsItem, cache);
                        }
                        LinkView.nativeAdd(clientBatchEventsNativeLinkViewPtr, cacheItemIndexclientBatchEvents);
                    }
                }
                PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$passwordCredentialsData();
                if (passwordCredentialsDataObj != null) {
                    Long cachepasswordCredentialsData = cache.get(passwordCredentialsDataObj);
                    if (cachepasswordCredentialsData == null) {
                        cachepasswordCredentialsData = PasswordCredentialsDataRealmProxy.insertOrUpdate(realm, passwordCredentialsDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.passwordCredentialsDataIndex, rowIndex, cachepasswordCredentialsData, false);
                } else {
                    // Each single link is set or explicitly nullified, mirroring the single-object
                    // form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.passwordCredentialsDataIndex, rowIndex);
                }
                ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientInstanceData();
                if (clientInstanceDataObj != null) {
                    Long cacheclientInstanceData = cache.get(clientInstanceDataObj);
                    if (cacheclientInstanceData == null) {
                        cacheclientInstanceData = ClientInstanceDataRealmProxy.insertOrUpdate(realm, clientInstanceDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientInstanceDataIndex, rowIndex, cacheclientInstanceData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clientInstanceDataIndex, rowIndex);
                }
                ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) object).realmGet$clientCredentialsData();
                if (clientCredentialsDataObj != null) {
                    Long cacheclientCredentialsData = cache.get(clientCredentialsDataObj);
                    if (cacheclientCredentialsData == null) {
                        cacheclientCredentialsData = ClientCredentialsDataRealmProxy.insertOrUpdate(realm, clientCredentialsDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientCredentialsDataIndex, rowIndex, cacheclientCredentialsData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clientCredentialsDataIndex, rowIndex);
                }
                long devicesDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.devicesDataIndex, rowIndex);
                LinkView.nativeClear(devicesDataNativeLinkViewPtr);
                RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) object).realmGet$devicesData();
                if (devicesDataList != null) {
                    for (DeviceData devicesDataItem : devicesDataList) {
                        Long cacheItemIndexdevicesData = cache.get(devicesDataItem);
                        if (cacheItemIndexdevicesData == null) {
                            cacheItemIndexdevicesData = DeviceDataRealmProxy.insertOrUpdate(realm, devicesDataItem, cache);
                        }
                        LinkView.nativeAdd(devicesDataNativeLinkViewPtr, cacheItemIndexdevicesData);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth. currentDepth
     * counts from the root, and anything deeper than maxDepth comes back as null. The cache keeps
     * one unmanaged copy per managed object together with the smallest depth at which it was
     * filled, so objects that are shared in the Realm are also shared in the copy.
     */
    public static TenantsData createDetachedCopy(TenantsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Worked case with maxDepth 1: the root at depth 0 copies its lists and links at depth 1.
        // Those copies get their scalar fields, but their lists are set to null and their single
        // links call down with depth 2 and get null. A single link therefore needs no separate
        // depth check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TenantsData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TenantsData)cachedObject.object;
            } else {
                unmanagedObject = (TenantsData)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before links are followed, so a cycle back to this object
            // returns this copy instead of recursing.
            unmanagedObject = new TenantsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$fullDomain(((TenantsDataRealmProxyInterface) realmObject).realmGet$fullDomain());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$tenantId(((TenantsDataRealmProxyInterface) realmObject).realmGet$tenantId());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$active(((TenantsDataRealmProxyInterface) realmObject).realmGet$active());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$tenantAuth(((TenantsDataRealmProxyInterface) realmObject).realmGet$tenantAuth());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$authBaseUrl(((TenantsDataRealmProxyInterface) realmObject).realmGet$authBaseUrl());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$apiBaseUrl(((TenantsDataRealmProxyInterface) realmObject).realmGet$apiBaseUrl());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$systemApiUrl(((TenantsDataRealmProxyInterface) realmObject).realmGet$systemApiUrl());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$basicAuthValue(((TenantsDataRealmProxyInterface) realmObject).realmGet$basicAuthValue());
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$lastAttemptTime(((TenantsDataRealmProxyInterface) realmObject).realmGet$lastAttemptTime());

        // Deep copy of clientAsapEvents
        if (currentDepth == maxDepth) {
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientAsapEvents(null);
        } else {
            // At maxDepth lists are set to null rather than to an empty list. Below maxDepth, a
            // new unmanaged list is attached first and then filled with copies made one level
            // deeper.
            RealmList<EventData> managedclientAsapEventsList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientAsapEvents();
            RealmList<EventData> unmanagedclientAsapEventsList = new RealmList<EventData>();
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientAsapEvents(unmanagedclientAsapEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedclientAsapEventsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied in index order, so the unmanaged list keeps the managed order.
                EventData item = EventDataRealmProxy.createDetachedCopy(managedclientAsapEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedclientAsapEventsList.add(item);
            }
        }

        // Deep copy of clientBatchEvents
        if (currentDepth == maxDepth) {
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientBatchEvents(null);
        } else {
            // clientBatchEvents follows the same depth rule as clientAsapEvents, with its own new
            // list.
            RealmList<EventData> managedclientBatchEventsList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientBatchEvents();
            RealmList<EventData> unmanagedclientBatchEventsList = new RealmList<EventData>();
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientBatchEvents(unmanagedclientBatchEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedclientBatchEventsList.size();
            for (int i = 0; i < size; i++) {
                EventData item = EventDataRealmProxy.createDetachedCopy(managedclientBatchEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedclientBatchEventsList.add(item);
            }
        }

        // Deep copy of passwordCredentialsData
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$passwordCredentialsData(PasswordCredentialsDataRealmProxy.createDetachedCopy(((TenantsDataRealmProxyInterface) realmObject).realmGet$passwordCredentialsData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of clientInstanceData
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientInstanceData(ClientInstanceDataRealmProxy.createDetachedCopy(((TenantsDataRealmProxyInterface) realmObject).realmGet$clientInstanceData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of clientCredentialsData
        ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$clientCredentialsData(ClientCredentialsDataRealmProxy.createDetachedCopy(((TenantsDataRealmProxyInterface) realmObject).realmGet$clientCredentialsData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of devicesData
        if (currentDepth == maxDepth) {
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$devicesData(null);
        } else {
            // devicesData is copied last, using DeviceDataRealmProxy.createDetachedCopy for each
            // item at depth currentDepth + 1.
            RealmList<DeviceData> manageddevicesDataList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$devicesData();
            RealmList<DeviceData> unmanageddevicesDataList = new RealmList<DeviceData>();
            ((TenantsDataRealmProxyInterface) unmanagedObject).realmSet$devicesData(unmanageddevicesDataList);
            int nextDepth = currentDepth + 1;
            int size = manageddevicesDataList.size();
            for (int i = 0; i < size; i++) {
                DeviceData item = DeviceDataRealmProxy.createDetachedCopy(manageddevicesDataList.get(i), nextDepth, maxDepth, cache);
                unmanageddevicesDataList.add(item);
            }
        }
        // Returns the cached or new copy, now filled to the depth allowed from this visit.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row, except the key, with the values of
     * newObject. Lists are cleared and refilled, and links and list items come from the cache or
     * from copyOrUpdate with update fixed to true, so nested objects with matching keys are
     * updated too. A null link is stored as null.
     */
    static TenantsData update(Realm realm, TenantsData realmObject, TenantsData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$tenantId(((TenantsDataRealmProxyInterface) newObject).realmGet$tenantId());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$active(((TenantsDataRealmProxyInterface) newObject).realmGet$active());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$tenantAuth(((TenantsDataRealmProxyInterface) newObject).realmGet$tenantAuth());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$authBaseUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$authBaseUrl());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$apiBaseUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$apiBaseUrl());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$systemApiUrl(((TenantsDataRealmProxyInterface) newObject).realmGet$systemApiUrl());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$basicAuthValue(((TenantsDataRealmProxyInterface) newObject).realmGet$basicAuthValue());
        ((TenantsDataRealmProxyInterface) realmObject).realmSet$lastAttemptTime(((TenantsDataRealmProxyInterface) newObject).realmGet$lastAttemptTime());
        RealmList<EventData> clientAsapEventsList = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientAsapEvents();
        RealmList<EventData> clientAsapEventsRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientAsapEvents();
        // A null source list leaves the managed list empty, because the clear happens before the
        // null check.
        clientAsapEventsRealmList.clear();
        if (clientAsapEventsList != null) {
            for (int i = 0; i < clientAsapEventsList.size(); i++) {
                EventData clientAsapEventsItem = clientAsapEventsList.get(i);
                EventData cacheclientAsapEvents = (EventData) cache.get(clientAsapEventsItem);
                if (cacheclientAsapEvents != null) {
                    clientAsapEventsRealmList.add(cacheclientAsapEvents);
                } else {
                    // update is passed as true regardless of the caller's flag, because this
                    // method runs only on the update path.
                    clientAsapEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, clientAsapEventsList.get(i), true, cache));
                }
            }
        }
        RealmList<EventData> clientBatchEventsList = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientBatchEvents();
        RealmList<EventData> clientBatchEventsRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$clientBatchEvents();
        clientBatchEventsRealmList.clear();
        if (clientBatchEventsList != null) {
            for (int i = 0; i < clientBatchEventsList.size(); i++) {
                EventData clientBatchEventsItem = clientBatchEventsList.get(i);
                EventData cacheclientBatchEvents = (EventData) cache.get(clientBatchEventsItem);
                if (cacheclientBatchEvents != null) {
                    clientBatchEventsRealmList.add(cacheclientBatchEvents);
                } else {
                    clientBatchEventsRealmList.add(EventDataRealmProxy.copyOrUpdate(realm, clientBatchEventsList.get(i), true, cache));
                }
            }
        }
        // A cached counterpart is linked directly; otherwise the object is copied or updated
        // first. A null source link unlinks.
        PasswordCredentialsData passwordCredentialsDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$passwordCredentialsData();
        if (passwordCredentialsDataObj != null) {
            PasswordCredentialsData cachepasswordCredentialsData = (PasswordCredentialsData) cache.get(passwordCredentialsDataObj);
            if (cachepasswordCredentialsData != null) {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(cachepasswordCredentialsData);
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(PasswordCredentialsDataRealmProxy.copyOrUpdate(realm, passwordCredentialsDataObj, true, cache));
            }
        } else {
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$passwordCredentialsData(null);
        }
        ClientInstanceData clientInstanceDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientInstanceData();
        if (clientInstanceDataObj != null) {
            ClientInstanceData cacheclientInstanceData = (ClientInstanceData) cache.get(clientInstanceDataObj);
            if (cacheclientInstanceData != null) {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(cacheclientInstanceData);
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(ClientInstanceDataRealmProxy.copyOrUpdate(realm, clientInstanceDataObj, true, cache));
            }
        } else {
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientInstanceData(null);
        }
        ClientCredentialsData clientCredentialsDataObj = ((TenantsDataRealmProxyInterface) newObject).realmGet$clientCredentialsData();
        if (clientCredentialsDataObj != null) {
            ClientCredentialsData cacheclientCredentialsData = (ClientCredentialsData) cache.get(clientCredentialsDataObj);
            if (cacheclientCredentialsData != null) {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(cacheclientCredentialsData);
            } else {
                ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(ClientCredentialsDataRealmProxy.copyOrUpdate(realm, clientCredentialsDataObj, true, cache));
            }
        } else {
            ((TenantsDataRealmProxyInterface) realmObject).realmSet$clientCredentialsData(null);
        }
        RealmList<DeviceData> devicesDataList = ((TenantsDataRealmProxyInterface) newObject).realmGet$devicesData();
        RealmList<DeviceData> devicesDataRealmList = ((TenantsDataRealmProxyInterface) realmObject).realmGet$devicesData();
        // The devicesData list is replaced the same way, with items resolved through
        // DeviceDataRealmProxy.copyOrUpdate.
        devicesDataRealmList.clear();
        if (devicesDataList != null) {
            for (int i = 0; i < devicesDataList.size(); i++) {
                DeviceData devicesDataItem = devicesDataList.get(i);
                DeviceData cachedevicesData = (DeviceData) cache.get(devicesDataItem);
                if (cachedevicesData != null) {
                    devicesDataRealmList.add(cachedevicesData);
                } else {
                    devicesDataRealmList.add(DeviceDataRealmProxy.copyOrUpdate(realm, devicesDataList.get(i), true, cache));
                }
            }
        }
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Describes the row's fields in a fixed bracketed format. Links are shown only by type name or
     * null, and lists only by size, so nothing beyond this row's own columns and link lists is
     * read. For example, a row with two devices prints {devicesData:RealmList<DeviceData>[2]}.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, gives Invalid object without
        // any row access, so the getters below are never called in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TenantsData = [");
        stringBuilder.append("{fullDomain:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$fullDomain() != null ? realmGet$fullDomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantId:");
        stringBuilder.append(realmGet$tenantId() != null ? realmGet$tenantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantAuth:");
        stringBuilder.append(realmGet$tenantAuth() != null ? realmGet$tenantAuth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authBaseUrl:");
        stringBuilder.append(realmGet$authBaseUrl() != null ? realmGet$authBaseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiBaseUrl:");
        stringBuilder.append(realmGet$apiBaseUrl() != null ? realmGet$apiBaseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemApiUrl:");
        stringBuilder.append(realmGet$systemApiUrl() != null ? realmGet$systemApiUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicAuthValue:");
        stringBuilder.append(realmGet$basicAuthValue() != null ? realmGet$basicAuthValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAttemptTime:");
        stringBuilder.append(realmGet$lastAttemptTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientAsapEvents:");
        // Reading the size builds the memoized list wrapper as a side effect if it did not exist
        // yet.
        stringBuilder.append("RealmList<EventData>[").append(realmGet$clientAsapEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientBatchEvents:");
        stringBuilder.append("RealmList<EventData>[").append(realmGet$clientBatchEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passwordCredentialsData:");
        // Only presence is shown for a link; the linked object's own fields are never printed.
        stringBuilder.append(realmGet$passwordCredentialsData() != null ? "PasswordCredentialsData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientInstanceData:");
        stringBuilder.append(realmGet$clientInstanceData() != null ? "ClientInstanceData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientCredentialsData:");
        stringBuilder.append(realmGet$clientCredentialsData() != null ? "ClientCredentialsData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicesData:");
        stringBuilder.append("RealmList<DeviceData>[").append(realmGet$devicesData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to this object's Realm and row. The setters and insert paths call it
     * on other proxies to read a linked object's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the row index, the same three values that
     * equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses 17/31 combining, and a null path or table name contributes 0. Worked case: a
        // rowIndex of 5 adds 5, while a rowIndex of 4294967299 (2^32 + 3) folds to (int)((2^32 +
        // 3) ^ 1), which is 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the identity of the stored row, not field values. Two proxies are equal when they
     * are the same class and point at the same row index of the same-named table in a Realm with
     * the same path. For example, two separate proxies read from the same row compare equal even
     * though they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged TenantsData is never equal to
        // a proxy, and vice versa.
        if (o == null || getClass() != o.getClass()) return false;

        TenantsDataRealmProxy aTenantsData = (TenantsDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTenantsData.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, but a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTenantsData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aTenantsData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
