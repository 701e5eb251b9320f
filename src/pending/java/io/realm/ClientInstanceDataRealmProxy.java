/*
 * Keeps each stored ClientInstanceData record in a row of the Realm table
 * "class_ClientInstanceData", which has five nullable string columns and four single-object link
 * columns to HostProfileData, ClientProfileData, EventPolicyData and SettingsPolicyData rows. A
 * proxy instance reads and writes its own row through proxyState, and finds column positions in a
 * ClientInstanceDataColumnInfo built by resolving column names against the table. Static methods
 * create the schema and table, validate an existing file, build records from JSON, copy plain
 * objects into a Realm, bulk-insert them through the native table pointer, and make detached
 * copies. Most of these methods call the matching method on the linked types' proxies for the four
 * links. The identity maps passed in as cache let an object reached more than once map to a single
 * row or copy, so shared or cyclic links are not duplicated.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientInstanceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientProfileData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.EventPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.HostProfileData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessor overrides send every field read and write to a stored row
 * instead of plain Java fields. An instance can do nothing useful until injectObjectContext has
 * bound it to a Realm and a row. Equality and hashing depend on that binding, not on field
 * contents.
 */
@SuppressWarnings("all")
public class ClientInstanceDataRealmProxy extends ClientInstanceData
    implements RealmObjectProxy, ClientInstanceDataRealmProxyInterface {

    /**
     * Caches the column position of each field, so accessors can address the row by number instead
     * of looking up a name on every call. Instances can be cloned, or overwritten in place from
     * another instance through copyColumnInfoFrom, so a set of indices can be duplicated or
     * replaced as a whole.
     */
    static final class ClientInstanceDataColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column index of clientInstanceId. Each of the nine index fields is set in the
         * constructor and copied in copyColumnInfoFrom. Adding a persisted field means changing
         * both places, plus FIELD_NAMES, createRealmObjectSchema, initTable and validateTable,
         * because nothing ties them together.
         */
        public long clientInstanceIdIndex;
        public long systemIdIndex;
        public long displayNameIndex;
        public long domainIndex;
        public long emailAddressIndex;
        /**
         * The four link-column indices from here down address columns that hold row references
         * into other tables rather than values. Accessors pass them to isNullLink, getLink,
         * setLink and nullifyLink, never to the string setters.
         */
        public long hostProfileDataIndex;
        public long clientProfileDataIndex;
        public long eventPolicyDataIndex;
        public long softwarePolicyDataIndex;

        /**
         * Resolves all nine columns by name in the given table, passing the path and the class
         * name along with each lookup. Each result goes both into its field and into a
         * name-to-index map. The map is sized for nine entries to match the field count, so adding
         * a field without raising that number only costs a resize.
         */
        ClientInstanceDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.clientInstanceIdIndex = getValidColumnIndex(path, table, "ClientInstanceData", "clientInstanceId");
            indicesMap.put("clientInstanceId", this.clientInstanceIdIndex);
            this.systemIdIndex = getValidColumnIndex(path, table, "ClientInstanceData", "systemId");
            indicesMap.put("systemId", this.systemIdIndex);
            this.displayNameIndex = getValidColumnIndex(path, table, "ClientInstanceData", "displayName");
            indicesMap.put("displayName", this.displayNameIndex);
            this.domainIndex = getValidColumnIndex(path, table, "ClientInstanceData", "domain");
            indicesMap.put("domain", this.domainIndex);
            this.emailAddressIndex = getValidColumnIndex(path, table, "ClientInstanceData", "emailAddress");
            indicesMap.put("emailAddress", this.emailAddressIndex);
            this.hostProfileDataIndex = getValidColumnIndex(path, table, "ClientInstanceData", "hostProfileData");
            indicesMap.put("hostProfileData", this.hostProfileDataIndex);
            this.clientProfileDataIndex = getValidColumnIndex(path, table, "ClientInstanceData", "clientProfileData");
            indicesMap.put("clientProfileData", this.clientProfileDataIndex);
            this.eventPolicyDataIndex = getValidColumnIndex(path, table, "ClientInstanceData", "eventPolicyData");
            indicesMap.put("eventPolicyData", this.eventPolicyDataIndex);
            this.softwarePolicyDataIndex = getValidColumnIndex(path, table, "ClientInstanceData", "softwarePolicyData");
            indicesMap.put("softwarePolicyData", this.softwarePolicyDataIndex);

            // The name lookup is published only after all nine entries are in, so this constructor
            // never hands setIndicesMap a partial map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ClientInstanceDataColumnInfo otherInfo = (ClientInstanceDataColumnInfo) other;
            this.clientInstanceIdIndex = otherInfo.clientInstanceIdIndex;
            this.systemIdIndex = otherInfo.systemIdIndex;
            this.displayNameIndex = otherInfo.displayNameIndex;
            this.domainIndex = otherInfo.domainIndex;
            this.emailAddressIndex = otherInfo.emailAddressIndex;
            this.hostProfileDataIndex = otherInfo.hostProfileDataIndex;
            this.clientProfileDataIndex = otherInfo.clientProfileDataIndex;
            this.eventPolicyDataIndex = otherInfo.eventPolicyDataIndex;
            this.softwarePolicyDataIndex = otherInfo.softwarePolicyDataIndex;

            // The other instance's map object is handed on as it is, so both infos report the same
            // name lookup after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ClientInstanceDataColumnInfo clone() {
            return (ClientInstanceDataColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext, from the context's column info. Every accessor reads its
     * column positions from here, so a wrong or stale info would make reads and writes hit the
     * wrong columns.
     */
    private ClientInstanceDataColumnInfo columnInfo;
    /**
     * Holds the bound Realm, the row, the default-value flag and the exclude list. It starts null
     * and is created lazily, so each realmGet$/realmSet$ method checks it first and binds if
     * needed before touching storage.
     */
    private ProxyState<ClientInstanceData> proxyState;
    /**
     * Lists the nine persisted fields in the same order as the indices constructor and the column
     * creation in initTable. It is wrapped unmodifiable so callers of getFieldNames cannot change
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("clientInstanceId");
        fieldNames.add("systemId");
        fieldNames.add("displayName");
        fieldNames.add("domain");
        fieldNames.add("emailAddress");
        fieldNames.add("hostProfileData");
        fieldNames.add("clientProfileData");
        fieldNames.add("eventPolicyData");
        fieldNames.add("softwarePolicyData");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a setter already forced injection while the model's own constructor was running,
     * proxyState is non-null and injection is skipped, so it is not bound twice.
     * setConstructionFinished ends the under-construction phase. After that, setters take the
     * validated row-level path instead of the default-value path.
     */
    ClientInstanceDataRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, default-value flag and exclude list out of BaseRealm.objectContext into a
     * new ProxyState. The code creating the proxy must fill that context for this row before
     * construction. Because the values are copied into proxyState, later changes to the context do
     * not rebind an existing proxy.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClientInstanceDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClientInstanceData>(ClientInstanceData.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string straight from the bound row by cached index. checkIfValid runs before the
     * read, so a read through an invalid Realm fails at that check rather than reaching the row. A
     * null column comes back as a Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientInstanceId() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientInstanceIdIndex);
    }

    /**
     * A setter call while the proxy is still under construction is either dropped or written
     * through the row's table. A call after construction is checked for validity and written
     * through the row itself. Both paths store a Java null as a column null, which the column
     * allows because initTable creates it nullable and validateTable requires that.
     */
    @Override
    public void realmSet$clientInstanceId(String value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copy() creates objects with default values rejected. In that case any assignment
            // made while the model is being constructed is ignored, so the column keeps whatever
            // the new row holds until copy sets the value explicitly.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction, the write goes through the table, addressed by this row's index
            // and the cached column index, instead of through the row-level setters used after
            // construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientInstanceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.clientInstanceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // From here on the object is live, so validity is checked first, as in the getter, before
        // the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientInstanceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientInstanceIdIndex, value);
        }
    }

    /**
     * Same read path as clientInstanceId, on systemIdIndex. It returns null for a null column
     * rather than an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$systemId() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemIdIndex);
    }

    /**
     * Follows the clientInstanceId setter. It drops construction-time assignments when defaults
     * are rejected, writes through the table during construction, and checks validity before
     * writing through the row once construction is done.
     */
    @Override
    public void realmSet$systemId(String value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.systemIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.systemIdIndex, value);
        }
    }

    /**
     * Reads displayName by cached index after the validity check. A stored null comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * Same two-phase write as the other string setters, on displayNameIndex. A null value becomes
     * a column null on both paths, not an empty string.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
        }
    }

    /**
     * Reads domain by cached index after the validity check. A stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$domain() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.domainIndex);
    }

    /**
     * Same two-phase write as the other string setters, on domainIndex. Under construction with
     * defaults rejected, the value is discarded and the method returns without touching the row.
     */
    @Override
    public void realmSet$domain(String value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.domainIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.domainIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.domainIndex, value);
        }
    }

    /**
     * Reads emailAddress by cached index after the validity check. A stored null comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$emailAddress() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailAddressIndex);
    }

    /**
     * Same two-phase write as the other string setters, on emailAddressIndex. It is also used by
     * copy, createOrUpdateUsingJsonObject and createDetachedCopy to move values between objects.
     */
    @Override
    public void realmSet$emailAddress(String value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailAddressIndex, value);
        }
    }

    /**
     * An empty link returns null without consulting the target table. Otherwise getLink gives the
     * target row index, and realm.get turns it into a HostProfileData object for that row, passing
     * false and an empty exclude list.
     */
    @Override
    @SuppressWarnings("cast")
    public HostProfileData realmGet$hostProfileData() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hostProfileDataIndex)) {
            return null;
        }
        return (HostProfileData) proxyState.getRealm$realm().get(HostProfileData.class, proxyState.getRow$realm().getLink(columnInfo.hostProfileDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setters differ from string setters in what they accept. During construction an
     * unmanaged value is first copied into this Realm, so the link points at a new row. After
     * construction an unmanaged value is rejected with IllegalArgumentException. Example: passing
     * new HostProfileData() to a finished proxy throws, while during construction with defaults
     * accepted it is copied and linked.
     */
    @Override
    public void realmSet$hostProfileData(HostProfileData value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts link keys found in its JSON into the exclude
            // list. A construction-time assignment is then skipped here, and the JSON code sets
            // the link explicitly afterwards, so the model's default is not copied in as an extra
            // row.
            if (!proxyState.getExcludeFields$realm().contains("hostProfileData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((HostProfileData) value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.hostProfileDataIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // The Realms are compared by instance identity, not by path. A value managed
                    // by another BaseRealm instance is rejected even if both instances open the
                    // same file.
                    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.hostProfileDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction a null value clears the link. A non-null value must already be a
        // valid managed object of this same Realm instance; only its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hostProfileDataIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.hostProfileDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as hostProfileData on clientProfileDataIndex. An empty link yields null;
     * otherwise realm.get returns a ClientProfileData object for the linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public ClientProfileData realmGet$clientProfileData() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientProfileDataIndex)) {
            return null;
        }
        return (ClientProfileData) proxyState.getRealm$realm().get(ClientProfileData.class, proxyState.getRow$realm().getLink(columnInfo.clientProfileDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the hostProfileData setter. During construction an unmanaged value is copied
     * in through copyToRealm unless "clientProfileData" is excluded; after construction only valid
     * managed values from this Realm instance are accepted, and null clears the link.
     */
    @Override
    public void realmSet$clientProfileData(ClientProfileData value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field name checked here must match the string createOrUpdateUsingJsonObject adds
            // to excludeFields, or JSON-supplied links and defaults would both be written.
            if (!proxyState.getExcludeFields$realm().contains("clientProfileData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((ClientProfileData) value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.clientProfileDataIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.clientProfileDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clientProfileDataIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.clientProfileDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup pattern on eventPolicyDataIndex. The target is fetched as EventPolicyData
     * through realm.get with the linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public EventPolicyData realmGet$eventPolicyData() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventPolicyDataIndex)) {
            return null;
        }
        return (EventPolicyData) proxyState.getRealm$realm().get(EventPolicyData.class, proxyState.getRow$realm().getLink(columnInfo.eventPolicyDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters for EventPolicyData. Copy-in of unmanaged values
     * happens only during construction; afterwards, a value that is unmanaged, invalid or from
     * another Realm instance causes IllegalArgumentException.
     */
    @Override
    public void realmSet$eventPolicyData(EventPolicyData value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("eventPolicyData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((EventPolicyData) value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.eventPolicyDataIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.eventPolicyDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventPolicyDataIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.eventPolicyDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The softwarePolicyData field links to the SettingsPolicyData table, so the type named here,
     * in realm.get and in the schema must stay SettingsPolicyData despite the field name.
     */
    @Override
    @SuppressWarnings("cast")
    public SettingsPolicyData realmGet$softwarePolicyData() {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.softwarePolicyDataIndex)) {
            return null;
        }
        return (SettingsPolicyData) proxyState.getRealm$realm().get(SettingsPolicyData.class, proxyState.getRow$realm().getLink(columnInfo.softwarePolicyDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters for the SettingsPolicyData link. The exclude-list key
     * is the field name "softwarePolicyData", not the target class name.
     */
    @Override
    public void realmSet$softwarePolicyData(SettingsPolicyData value) {
        if (proxyState == null) {
            // Called from constructor when RealmObjectContext is not set up.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("softwarePolicyData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((SettingsPolicyData) value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.softwarePolicyDataIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.softwarePolicyDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.softwarePolicyDataIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.softwarePolicyDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing object schema untouched when the class is already present, so it never
     * checks or adds fields on an existing schema. Otherwise it adds the five string properties
     * and then the four object properties. Because "ClientInstanceData" is created before any
     * linked class is created, a linked class that links back here finds it present and the mutual
     * calls end.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ClientInstanceData")) {
            realmObjectSchema = realmSchema.create("ClientInstanceData");
            realmObjectSchema.add(new Property("clientInstanceId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("systemId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("displayName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("domain", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("emailAddress", RealmFieldType.STRING, false, false, false));
            // An OBJECT property needs the target's schema from realmSchema.get, so a missing
            // target class is created first through its own proxy.
            if (!realmSchema.contains("HostProfileData")) {
                HostProfileDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("hostProfileData", RealmFieldType.OBJECT, realmSchema.get("HostProfileData")));
            if (!realmSchema.contains("ClientProfileData")) {
                ClientProfileDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("clientProfileData", RealmFieldType.OBJECT, realmSchema.get("ClientProfileData")));
            if (!realmSchema.contains("EventPolicyData")) {
                EventPolicyDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("eventPolicyData", RealmFieldType.OBJECT, realmSchema.get("EventPolicyData")));
            if (!realmSchema.contains("SettingsPolicyData")) {
                SettingsPolicyDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("softwarePolicyData", RealmFieldType.OBJECT, realmSchema.get("SettingsPolicyData")));
        } else {
            realmObjectSchema = realmSchema.get("ClientInstanceData");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table only when it does not yet exist, adding columns in the same order as
     * FIELD_NAMES, with the string columns nullable. Each link column needs its target table, so a
     * missing target is set up first by that proxy's initTable. This table exists before those
     * calls, so a back link from a target finds it. An existing table is returned as is.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_ClientInstanceData")) {
            table = sharedRealm.getTable("class_ClientInstanceData");
            table.addColumn(RealmFieldType.STRING, "clientInstanceId", true);
            table.addColumn(RealmFieldType.STRING, "systemId", true);
            table.addColumn(RealmFieldType.STRING, "displayName", true);
            table.addColumn(RealmFieldType.STRING, "domain", true);
            table.addColumn(RealmFieldType.STRING, "emailAddress", true);
            if (!sharedRealm.hasTable("class_HostProfileData")) {
                HostProfileDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "hostProfileData", sharedRealm.getTable("class_HostProfileData"));
            if (!sharedRealm.hasTable("class_ClientProfileData")) {
                ClientProfileDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "clientProfileData", sharedRealm.getTable("class_ClientProfileData"));
            if (!sharedRealm.hasTable("class_EventPolicyData")) {
                EventPolicyDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "eventPolicyData", sharedRealm.getTable("class_EventPolicyData"));
            if (!sharedRealm.hasTable("class_SettingsPolicyData")) {
                SettingsPolicyDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "softwarePolicyData", sharedRealm.getTable("class_SettingsPolicyData"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_ClientInstanceData");
        }
        return table;
    }

    /**
     * Checks that an existing file holds the layout this proxy expects, and throws
     * RealmMigrationNeededException at the first difference. It returns the resolved column info
     * that accessors use. Order of checks: table present, column count, no primary key, then for
     * each field its presence, type, and nullability or link target.
     */
    public static ClientInstanceDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ClientInstanceData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ClientInstanceData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ClientInstanceData");
        final long columnCount = table.getColumnCount();
        // Fewer than nine columns always fails. More than nine passes only when allowExtraColumns
        // is true, and is then just logged. Example: 11 columns with allowExtraColumns true logs
        // "expected 9 but was 11" and continues; with false it throws.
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
        // Name-to-type map over every column, extras included, so each field check below is a
        // single lookup instead of a column scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks need
        // resolved column indices.
        final ClientInstanceDataColumnInfo columnInfo = new ClientInstanceDataColumnInfo(sharedRealm.getPath(), table);
        // This class declares no primary key, so any primary key found in the file means the
        // stored layout differs and the check fails.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("clientInstanceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientInstanceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clientInstanceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'clientInstanceId' in existing Realm file.");
        }
        // String columns must be nullable, because the setters and insertOrUpdate store nulls into
        // them.
        if (!table.isColumnNullable(columnInfo.clientInstanceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'clientInstanceId' is required. Either set @Required to field 'clientInstanceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("systemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'systemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("systemId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'systemId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.systemIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'systemId' is required. Either set @Required to field 'systemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("domain")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'domain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("domain") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'domain' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domainIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'domain' is required. Either set @Required to field 'domain' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("emailAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'emailAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("emailAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'emailAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'emailAddress' is required. Either set @Required to field 'emailAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hostProfileData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hostProfileData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hostProfileData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HostProfileData' for field 'hostProfileData'");
        }
        // The link checks go beyond the column type: the target table must exist, and the table
        // the link column points to must have the same schema as class_HostProfileData. The
        // message names both tables.
        if (!sharedRealm.hasTable("class_HostProfileData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HostProfileData' for field 'hostProfileData'");
        }
        Table table_2 = sharedRealm.getTable("class_HostProfileData");
        if (!table.getLinkTarget(columnInfo.hostProfileDataIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'hostProfileData': '" + table.getLinkTarget(columnInfo.hostProfileDataIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("clientProfileData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clientProfileData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clientProfileData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ClientProfileData' for field 'clientProfileData'");
        }
        if (!sharedRealm.hasTable("class_ClientProfileData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ClientProfileData' for field 'clientProfileData'");
        }
        // Same target check for clientProfileData against class_ClientProfileData.
        Table table_3 = sharedRealm.getTable("class_ClientProfileData");
        if (!table.getLinkTarget(columnInfo.clientProfileDataIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'clientProfileData': '" + table.getLinkTarget(columnInfo.clientProfileDataIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("eventPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eventPolicyData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eventPolicyData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EventPolicyData' for field 'eventPolicyData'");
        }
        if (!sharedRealm.hasTable("class_EventPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EventPolicyData' for field 'eventPolicyData'");
        }
        // Same target check for eventPolicyData against class_EventPolicyData.
        Table table_4 = sharedRealm.getTable("class_EventPolicyData");
        if (!table.getLinkTarget(columnInfo.eventPolicyDataIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'eventPolicyData': '" + table.getLinkTarget(columnInfo.eventPolicyDataIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("softwarePolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'softwarePolicyData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("softwarePolicyData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SettingsPolicyData' for field 'softwarePolicyData'");
        }
        if (!sharedRealm.hasTable("class_SettingsPolicyData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SettingsPolicyData' for field 'softwarePolicyData'");
        }
        // Same target check for softwarePolicyData against class_SettingsPolicyData. The field
        // name and the class name differ here as in the accessors.
        Table table_5 = sharedRealm.getTable("class_SettingsPolicyData");
        if (!table.getLinkTarget(columnInfo.softwarePolicyDataIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'softwarePolicyData': '" + table.getLinkTarget(columnInfo.softwarePolicyDataIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * This name must equal the string literal used in initTable and validateTable; the three are
     * not derived from one another.
     */
    public static String getTableName() {
        return "class_ClientInstanceData";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object with defaults accepted, then sets only the keys present in the
     * JSON; absent keys keep their defaults. Link keys present are excluded first, so
     * construction-time defaults do not create linked rows that the JSON then replaces. Example:
     * {"domain":null,"hostProfileData":{...}} excludes hostProfileData, sets domain to null,
     * builds the host row through HostProfileDataRealmProxy, then links it.
     */
    @SuppressWarnings("cast")
    public static ClientInstanceData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("hostProfileData")) {
            excludeFields.add("hostProfileData");
        }
        if (json.has("clientProfileData")) {
            excludeFields.add("clientProfileData");
        }
        if (json.has("eventPolicyData")) {
            excludeFields.add("eventPolicyData");
        }
        if (json.has("softwarePolicyData")) {
            excludeFields.add("softwarePolicyData");
        }
        // The second argument asks for default values to be accepted, unlike copy, which passes
        // false.
        ClientInstanceData obj = realm.createObjectInternal(ClientInstanceData.class, true, excludeFields);
        // A key that is present with JSON null stores null. A key that is absent leaves the field
        // as it was after construction.
        if (json.has("clientInstanceId")) {
            if (json.isNull("clientInstanceId")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientInstanceId(null);
            } else {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientInstanceId((String) json.getString("clientInstanceId"));
            }
        }
        if (json.has("systemId")) {
            if (json.isNull("systemId")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$systemId(null);
            } else {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$systemId((String) json.getString("systemId"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("domain")) {
            if (json.isNull("domain")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$domain(null);
            } else {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$domain((String) json.getString("domain"));
            }
        }
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$emailAddress(null);
            } else {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$emailAddress((String) json.getString("emailAddress"));
            }
        }
        if (json.has("hostProfileData")) {
            if (json.isNull("hostProfileData")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$hostProfileData(null);
            } else {
                // The nested object is built by the target proxy with the same update flag, and
                // its result is linked through the post-construction setter, which accepts it only
                // if it is managed by this Realm instance.
                HostProfileData hostProfileDataObj = HostProfileDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hostProfileData"), update);
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$hostProfileData(hostProfileDataObj);
            }
        }
        if (json.has("clientProfileData")) {
            if (json.isNull("clientProfileData")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientProfileData(null);
            } else {
                ClientProfileData clientProfileDataObj = ClientProfileDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientProfileData"), update);
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientProfileData(clientProfileDataObj);
            }
        }
        if (json.has("eventPolicyData")) {
            if (json.isNull("eventPolicyData")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$eventPolicyData(null);
            } else {
                EventPolicyData eventPolicyDataObj = EventPolicyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventPolicyData"), update);
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$eventPolicyData(eventPolicyDataObj);
            }
        }
        if (json.has("softwarePolicyData")) {
            if (json.isNull("softwarePolicyData")) {
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$softwarePolicyData(null);
            } else {
                SettingsPolicyData softwarePolicyDataObj = SettingsPolicyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("softwarePolicyData"), update);
                ((ClientInstanceDataRealmProxyInterface) obj).realmSet$softwarePolicyData(softwarePolicyDataObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain ClientInstanceData, then copies the finished graph into
     * the Realm in one copyToRealm call, so nothing is written for this object until the whole
     * object has been read. It needs API 11 because android.util.JsonReader first appears there.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ClientInstanceData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClientInstanceData obj = new ClientInstanceData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("clientInstanceId")) {
                // A null token must be consumed with skipValue before the field is set; otherwise
                // the reader would stay on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientInstanceId(null);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientInstanceId((String) reader.nextString());
                }
            } else if (name.equals("systemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$systemId(null);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$systemId((String) reader.nextString());
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$displayName((String) reader.nextString());
                }
            } else if (name.equals("domain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$domain(null);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$domain((String) reader.nextString());
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$emailAddress(null);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$emailAddress((String) reader.nextString());
                }
            } else if (name.equals("hostProfileData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$hostProfileData(null);
                } else {
                    // The nested reader call consumes the whole nested object from the same
                    // reader, leaving it at the next name of this object.
                    HostProfileData hostProfileDataObj = HostProfileDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$hostProfileData(hostProfileDataObj);
                }
            } else if (name.equals("clientProfileData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientProfileData(null);
                } else {
                    ClientProfileData clientProfileDataObj = ClientProfileDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$clientProfileData(clientProfileDataObj);
                }
            } else if (name.equals("eventPolicyData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$eventPolicyData(null);
                } else {
                    EventPolicyData eventPolicyDataObj = EventPolicyDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$eventPolicyData(eventPolicyDataObj);
                }
            } else if (name.equals("softwarePolicyData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$softwarePolicyData(null);
                } else {
                    SettingsPolicyData softwarePolicyDataObj = SettingsPolicyDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClientInstanceDataRealmProxyInterface) obj).realmSet$softwarePolicyData(softwarePolicyDataObj);
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON fields are ignored rather
                // than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        ClientInstanceData copiedObject = realm.copyToRealm(obj);
        return copiedObject;
    }

    /**
     * An object managed by a Realm on another thread is rejected by comparing thread ids. An
     * object already managed by a Realm at the same path is returned as it is, with nothing
     * copied. Anything else, including plain model instances, is first looked up in cache, so an
     * object reached twice in one operation maps to the same copy; only on a miss is a new row
     * made.
     */
    public static ClientInstanceData copyOrUpdate(Realm realm, ClientInstanceData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientInstanceData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The cache entry is written right after the row is created, before any link is followed. If a
     * linked graph leads back to newObject, the nested copy finds it in cache and links to this
     * row instead of recursing without end.
     */
    public static ClientInstanceData copy(Realm realm, ClientInstanceData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClientInstanceData) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ClientInstanceData realmObject = realm.createObjectInternal(ClientInstanceData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$clientInstanceId(((ClientInstanceDataRealmProxyInterface) newObject).realmGet$clientInstanceId());
            ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$systemId(((ClientInstanceDataRealmProxyInterface) newObject).realmGet$systemId());
            ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$displayName(((ClientInstanceDataRealmProxyInterface) newObject).realmGet$displayName());
            ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$domain(((ClientInstanceDataRealmProxyInterface) newObject).realmGet$domain());
            ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$emailAddress(((ClientInstanceDataRealmProxyInterface) newObject).realmGet$emailAddress());

            // Each link first checks cache for an already-copied target, then falls back to the
            // target's copyOrUpdate. A null link is cleared explicitly rather than left as
            // created.
            HostProfileData hostProfileDataObj = ((ClientInstanceDataRealmProxyInterface) newObject).realmGet$hostProfileData();
            if (hostProfileDataObj != null) {
                HostProfileData cachehostProfileData = (HostProfileData) cache.get(hostProfileDataObj);
                if (cachehostProfileData != null) {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$hostProfileData(cachehostProfileData);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$hostProfileData(HostProfileDataRealmProxy.copyOrUpdate(realm, hostProfileDataObj, update, cache));
                }
            } else {
                ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$hostProfileData(null);
            }

            ClientProfileData clientProfileDataObj = ((ClientInstanceDataRealmProxyInterface) newObject).realmGet$clientProfileData();
            if (clientProfileDataObj != null) {
                ClientProfileData cacheclientProfileData = (ClientProfileData) cache.get(clientProfileDataObj);
                if (cacheclientProfileData != null) {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$clientProfileData(cacheclientProfileData);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$clientProfileData(ClientProfileDataRealmProxy.copyOrUpdate(realm, clientProfileDataObj, update, cache));
                }
            } else {
                ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$clientProfileData(null);
            }

            EventPolicyData eventPolicyDataObj = ((ClientInstanceDataRealmProxyInterface) newObject).realmGet$eventPolicyData();
            if (eventPolicyDataObj != null) {
                EventPolicyData cacheeventPolicyData = (EventPolicyData) cache.get(eventPolicyDataObj);
                if (cacheeventPolicyData != null) {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$eventPolicyData(cacheeventPolicyData);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$eventPolicyData(EventPolicyDataRealmProxy.copyOrUpdate(realm, eventPolicyDataObj, update, cache));
                }
            } else {
                ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$eventPolicyData(null);
            }

            SettingsPolicyData softwarePolicyDataObj = ((ClientInstanceDataRealmProxyInterface) newObject).realmGet$softwarePolicyData();
            if (softwarePolicyDataObj != null) {
                SettingsPolicyData cachesoftwarePolicyData = (SettingsPolicyData) cache.get(softwarePolicyDataObj);
                if (cachesoftwarePolicyData != null) {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$softwarePolicyData(cachesoftwarePolicyData);
                } else {
                    ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$softwarePolicyData(SettingsPolicyDataRealmProxy.copyOrUpdate(realm, softwarePolicyDataObj, update, cache));
                }
            } else {
                ((ClientInstanceDataRealmProxyInterface) realmObject).realmSet$softwarePolicyData(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes a plain object straight into the table through the native pointer, without creating a
     * managed proxy, and returns the new row index. An object managed at the same path just
     * returns its existing index. Only non-null strings and non-null links are written; null
     * fields leave the new row's columns as they were at creation.
     */
    public static long insert(Realm realm, ClientInstanceData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClientInstanceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClientInstanceDataColumnInfo columnInfo = (ClientInstanceDataColumnInfo) realm.schema.getColumnInfo(ClientInstanceData.class);
        // The 1 asks for a single new row, and the returned value is used as its index for every
        // write that follows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the links are followed, so a cycle back to this object resolves to this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$clientInstanceId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientInstanceId();
        if (realmGet$clientInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, realmGet$clientInstanceId, false);
        }
        String realmGet$systemId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$systemId();
        if (realmGet$systemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemIdIndex, rowIndex, realmGet$systemId, false);
        }
        String realmGet$displayName = ((ClientInstanceDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$domain = ((ClientInstanceDataRealmProxyInterface) object).realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
        }
        String realmGet$emailAddress = ((ClientInstanceDataRealmProxyInterface) object).realmGet$emailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
        }

        // A linked object already in cache reuses its row index; otherwise the target proxy's
        // insert adds it and returns the index used for the link.
        HostProfileData hostProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$hostProfileData();
        if (hostProfileDataObj != null) {
            Long cachehostProfileData = cache.get(hostProfileDataObj);
            if (cachehostProfileData == null) {
                cachehostProfileData = HostProfileDataRealmProxy.insert(realm, hostProfileDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hostProfileDataIndex, rowIndex, cachehostProfileData, false);
        }

        ClientProfileData clientProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientProfileData();
        if (clientProfileDataObj != null) {
            Long cacheclientProfileData = cache.get(clientProfileDataObj);
            if (cacheclientProfileData == null) {
                cacheclientProfileData = ClientProfileDataRealmProxy.insert(realm, clientProfileDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientProfileDataIndex, rowIndex, cacheclientProfileData, false);
        }

        EventPolicyData eventPolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$eventPolicyData();
        if (eventPolicyDataObj != null) {
            Long cacheeventPolicyData = cache.get(eventPolicyDataObj);
            if (cacheeventPolicyData == null) {
                cacheeventPolicyData = EventPolicyDataRealmProxy.insert(realm, eventPolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventPolicyDataIndex, rowIndex, cacheeventPolicyData, false);
        }

        SettingsPolicyData softwarePolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$softwarePolicyData();
        if (softwarePolicyDataObj != null) {
            Long cachesoftwarePolicyData = cache.get(softwarePolicyDataObj);
            if (cachesoftwarePolicyData == null) {
                cachesoftwarePolicyData = SettingsPolicyDataRealmProxy.insert(realm, softwarePolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.softwarePolicyDataIndex, rowIndex, cachesoftwarePolicyData, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so a repeated element is inserted only once.
     * Every element must be a ClientInstanceData, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClientInstanceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClientInstanceDataColumnInfo columnInfo = (ClientInstanceDataColumnInfo) realm.schema.getColumnInfo(ClientInstanceData.class);
        ClientInstanceData object = null;
        while (objects.hasNext()) {
            object = (ClientInstanceData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is recorded with its existing row index,
                    // so later links to it in this batch resolve without a new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$clientInstanceId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientInstanceId();
                if (realmGet$clientInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, realmGet$clientInstanceId, false);
                }
                String realmGet$systemId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$systemId();
                if (realmGet$systemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemIdIndex, rowIndex, realmGet$systemId, false);
                }
                String realmGet$displayName = ((ClientInstanceDataRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$domain = ((ClientInstanceDataRealmProxyInterface) object).realmGet$domain();
                if (realmGet$domain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
                }
                String realmGet$emailAddress = ((ClientInstanceDataRealmProxyInterface) object).realmGet$emailAddress();
                if (realmGet$emailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
                }

                HostProfileData hostProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$hostProfileData();
                if (hostProfileDataObj != null) {
                    Long cachehostProfileData = cache.get(hostProfileDataObj);
                    if (cachehostProfileData == null) {
                        cachehostProfileData = HostProfileDataRealmProxy.insert(realm, hostProfileDataObj, cache);
                    }
                    // Here the link is written through the Table instance with the same arguments
                    // used for native writes in the single-object insert.
                    table.setLink(columnInfo.hostProfileDataIndex, rowIndex, cachehostProfileData, false);
                }

                ClientProfileData clientProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientProfileData();
                if (clientProfileDataObj != null) {
                    Long cacheclientProfileData = cache.get(clientProfileDataObj);
                    if (cacheclientProfileData == null) {
                        cacheclientProfileData = ClientProfileDataRealmProxy.insert(realm, clientProfileDataObj, cache);
                    }
                    table.setLink(columnInfo.clientProfileDataIndex, rowIndex, cacheclientProfileData, false);
                }

                EventPolicyData eventPolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$eventPolicyData();
                if (eventPolicyDataObj != null) {
                    Long cacheeventPolicyData = cache.get(eventPolicyDataObj);
                    if (cacheeventPolicyData == null) {
                        cacheeventPolicyData = EventPolicyDataRealmProxy.insert(realm, eventPolicyDataObj, cache);
                    }
                    table.setLink(columnInfo.eventPolicyDataIndex, rowIndex, cacheeventPolicyData, false);
                }

                SettingsPolicyData softwarePolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$softwarePolicyData();
                if (softwarePolicyDataObj != null) {
                    Long cachesoftwarePolicyData = cache.get(softwarePolicyDataObj);
                    if (cachesoftwarePolicyData == null) {
                        cachesoftwarePolicyData = SettingsPolicyDataRealmProxy.insert(realm, softwarePolicyDataObj, cache);
                    }
                    table.setLink(columnInfo.softwarePolicyDataIndex, rowIndex, cachesoftwarePolicyData, false);
                }
            }
        }
    }

    /**
     * Like insert, but each field is written even when empty: null strings become column nulls,
     * and missing links are nullified. The linked objects are passed to insertOrUpdate. An
     * unmanaged object always gets a new row, since the table has no primary key to match against.
     */
    public static long insertOrUpdate(Realm realm, ClientInstanceData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClientInstanceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClientInstanceDataColumnInfo columnInfo = (ClientInstanceDataColumnInfo) realm.schema.getColumnInfo(ClientInstanceData.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$clientInstanceId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientInstanceId();
        if (realmGet$clientInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, realmGet$clientInstanceId, false);
        } else {
            // Writing null explicitly makes the stored row mirror the object's nulls instead of
            // relying on the new row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, false);
        }
        String realmGet$systemId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$systemId();
        if (realmGet$systemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemIdIndex, rowIndex, realmGet$systemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemIdIndex, rowIndex, false);
        }
        String realmGet$displayName = ((ClientInstanceDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$domain = ((ClientInstanceDataRealmProxyInterface) object).realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
        }
        String realmGet$emailAddress = ((ClientInstanceDataRealmProxyInterface) object).realmGet$emailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, false);
        }

        HostProfileData hostProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$hostProfileData();
        if (hostProfileDataObj != null) {
            Long cachehostProfileData = cache.get(hostProfileDataObj);
            if (cachehostProfileData == null) {
                cachehostProfileData = HostProfileDataRealmProxy.insertOrUpdate(realm, hostProfileDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hostProfileDataIndex, rowIndex, cachehostProfileData, false);
        } else {
            // A missing link is cleared explicitly, the link counterpart of the string nulls
            // above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hostProfileDataIndex, rowIndex);
        }

        ClientProfileData clientProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientProfileData();
        if (clientProfileDataObj != null) {
            Long cacheclientProfileData = cache.get(clientProfileDataObj);
            if (cacheclientProfileData == null) {
                cacheclientProfileData = ClientProfileDataRealmProxy.insertOrUpdate(realm, clientProfileDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientProfileDataIndex, rowIndex, cacheclientProfileData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientProfileDataIndex, rowIndex);
        }

        EventPolicyData eventPolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$eventPolicyData();
        if (eventPolicyDataObj != null) {
            Long cacheeventPolicyData = cache.get(eventPolicyDataObj);
            if (cacheeventPolicyData == null) {
                cacheeventPolicyData = EventPolicyDataRealmProxy.insertOrUpdate(realm, eventPolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventPolicyDataIndex, rowIndex, cacheeventPolicyData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventPolicyDataIndex, rowIndex);
        }

        SettingsPolicyData softwarePolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$softwarePolicyData();
        if (softwarePolicyDataObj != null) {
            Long cachesoftwarePolicyData = cache.get(softwarePolicyDataObj);
            if (cachesoftwarePolicyData == null) {
                cachesoftwarePolicyData = SettingsPolicyDataRealmProxy.insertOrUpdate(realm, softwarePolicyDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.softwarePolicyDataIndex, rowIndex, cachesoftwarePolicyData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.softwarePolicyDataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same once-per-batch setup and cache skipping as the
     * bulk insert. Nulls and missing links are written explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClientInstanceData.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClientInstanceDataColumnInfo columnInfo = (ClientInstanceDataColumnInfo) realm.schema.getColumnInfo(ClientInstanceData.class);
        ClientInstanceData object = null;
        while (objects.hasNext()) {
            object = (ClientInstanceData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$clientInstanceId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientInstanceId();
                if (realmGet$clientInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, realmGet$clientInstanceId, false);
                } else {
                    // Same explicit null write as the single-object form, so every column of each
                    // new row is set by this loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientInstanceIdIndex, rowIndex, false);
                }
                String realmGet$systemId = ((ClientInstanceDataRealmProxyInterface) object).realmGet$systemId();
                if (realmGet$systemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemIdIndex, rowIndex, realmGet$systemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemIdIndex, rowIndex, false);
                }
                String realmGet$displayName = ((ClientInstanceDataRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$domain = ((ClientInstanceDataRealmProxyInterface) object).realmGet$domain();
                if (realmGet$domain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
                }
                String realmGet$emailAddress = ((ClientInstanceDataRealmProxyInterface) object).realmGet$emailAddress();
                if (realmGet$emailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, false);
                }

                HostProfileData hostProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$hostProfileData();
                if (hostProfileDataObj != null) {
                    Long cachehostProfileData = cache.get(hostProfileDataObj);
                    if (cachehostProfileData == null) {
                        cachehostProfileData = HostProfileDataRealmProxy.insertOrUpdate(realm, hostProfileDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hostProfileDataIndex, rowIndex, cachehostProfileData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hostProfileDataIndex, rowIndex);
                }

                ClientProfileData clientProfileDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$clientProfileData();
                if (clientProfileDataObj != null) {
                    Long cacheclientProfileData = cache.get(clientProfileDataObj);
                    if (cacheclientProfileData == null) {
                        cacheclientProfileData = ClientProfileDataRealmProxy.insertOrUpdate(realm, clientProfileDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientProfileDataIndex, rowIndex, cacheclientProfileData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clientProfileDataIndex, rowIndex);
                }

                EventPolicyData eventPolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$eventPolicyData();
                if (eventPolicyDataObj != null) {
                    Long cacheeventPolicyData = cache.get(eventPolicyDataObj);
                    if (cacheeventPolicyData == null) {
                        cacheeventPolicyData = EventPolicyDataRealmProxy.insertOrUpdate(realm, eventPolicyDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventPolicyDataIndex, rowIndex, cacheeventPolicyData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventPolicyDataIndex, rowIndex);
                }

                SettingsPolicyData softwarePolicyDataObj = ((ClientInstanceDataRealmProxyInterface) object).realmGet$softwarePolicyData();
                if (softwarePolicyDataObj != null) {
                    Long cachesoftwarePolicyData = cache.get(softwarePolicyDataObj);
                    if (cachesoftwarePolicyData == null) {
                        cachesoftwarePolicyData = SettingsPolicyDataRealmProxy.insertOrUpdate(realm, softwarePolicyDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.softwarePolicyDataIndex, rowIndex, cachesoftwarePolicyData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.softwarePolicyDataIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy whose links are followed only down to maxDepth. Example: with
     * maxDepth 0, the five strings are copied, and each link call gets depth 1, which is greater
     * than 0, so every link comes back null. A null input also returns null, which is how empty
     * links copy as null.
     */
    public static ClientInstanceData createDetachedCopy(ClientInstanceData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which it
        // was copied. A visit at that depth or deeper reuses the copy. A shallower visit refills
        // the same instance so its links get more depth. Example: first copied at depth 2 with
        // maxDepth 2 with no links, then reached at depth 0, its minDepth becomes 0 and its links
        // are refilled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientInstanceData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientInstanceData) cachedObject.object;
            }
            unmanagedObject = (ClientInstanceData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ClientInstanceData();
            // Cached before the links are copied, so a link cycle back to this object returns this
            // instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$clientInstanceId(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$clientInstanceId());
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$systemId(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$systemId());
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$displayName(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$displayName());
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$domain(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$domain());
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$emailAddress(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$emailAddress());

        // Deep copy of hostProfileData
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$hostProfileData(HostProfileDataRealmProxy.createDetachedCopy(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$hostProfileData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of clientProfileData
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$clientProfileData(ClientProfileDataRealmProxy.createDetachedCopy(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$clientProfileData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventPolicyData
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$eventPolicyData(EventPolicyDataRealmProxy.createDetachedCopy(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$eventPolicyData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of softwarePolicyData
        ((ClientInstanceDataRealmProxyInterface) unmanagedObject).realmSet$softwarePolicyData(SettingsPolicyDataRealmProxy.createDetachedCopy(((ClientInstanceDataRealmProxyInterface) realmObject).realmGet$softwarePolicyData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }



    /**
     * A deleted object or a closed Realm yields "Invalid object" instead of an exception. Link
     * fields print only the class name or "null", not their contents, so output never recurses
     * into linked rows. Example: ClientInstanceData =
     * [{clientInstanceId:abc},{systemId:null},...,{softwarePolicyData:SettingsPolicyData}].
     */
    @Override
    public String toString() {

        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientInstanceData = [");
        stringBuilder.append("{clientInstanceId:");
        stringBuilder.append(realmGet$clientInstanceId() != null ? realmGet$clientInstanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemId:");
        stringBuilder.append(realmGet$systemId() != null ? realmGet$systemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domain:");
        stringBuilder.append(realmGet$domain() != null ? realmGet$domain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? realmGet$emailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hostProfileData:");
        stringBuilder.append(realmGet$hostProfileData() != null ? "HostProfileData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientProfileData:");
        stringBuilder.append(realmGet$clientProfileData() != null ? "ClientProfileData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventPolicyData:");
        stringBuilder.append(realmGet$eventPolicyData() != null ? "EventPolicyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softwarePolicyData:");
        stringBuilder.append(realmGet$softwarePolicyData() != null ? "SettingsPolicyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies call this to get this object's Realm, for their same-Realm checks, and its row
     * index, for linking.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from Realm path, table name and row index, not from field values, so editing
     * a field does not change it and two proxies of one row hash the same. The long index is
     * folded into 32 bits by XOR of its halves; for index 5 that gives 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only if both are this proxy class and point at the same path, table
     * name and row index. A plain ClientInstanceData with identical values is never equal to a
     * proxy, because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientInstanceDataRealmProxy aClientInstanceData = (ClientInstanceDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClientInstanceData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClientInstanceData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aClientInstanceData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
