/*
 * Serves the active tenant's authentication details through a read-only content provider. onCreate
 * sets up Realm and loads the stored tenant into the CloudAuthentication singleton. query then
 * asks that singleton for a token on a single-thread executor and blocks until the request
 * finishes. It serialises the tenant data, client instance and credentials into one JSON string.
 * insert, update, delete and getType do nothing.
 */
package com.jalbebex.miriza.metrics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.TenantAuthConfig;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * ElaraAuthProvider is a {@link ContentProvider ContentProvider} which
 * returns the active tenant's authentication data as a JSON string in a single column.
 */
public class ElaraAuthProvider extends ContentProvider {

    static final String PROVIDER_NAME = "com.jalbebex.miriza.ElaraAuthProvider";

    /**
     * The path is part of the advertised URI only; query does not inspect it.
     */
    static final String URI = "content://"+ PROVIDER_NAME + "/enterprise";

    /**
     * Token requests run on this one worker thread, which is reused across queries.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    private static final String COLUMN_NAME = "plt_auth";

    private ObjectMapper jacksonObjectMapper = new ObjectMapper();


    /**
     * Realm gets a default configuration that deletes the database when a migration would be
     * needed, and this happens before any persistence lookup runs. When a stored tenant exists,
     * its settings and client instance are copied into a TenantAuthConfig for CloudAuthentication;
     * with no tenant, the singleton is left unchanged. Returns true in both cases.
     */
    @Override
    public boolean onCreate() {
        Realm.init(getContext());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfiguration);


        TenantsData tenantsData = AuthPersistence.getTenant(true);
        CloudAuthentication instance = CloudAuthentication.getInstance();

        if(tenantsData != null) {
            TenantAuthConfig tenantAuthConfig = new TenantAuthConfig();
            tenantAuthConfig.setTenantId(tenantsData.getTenantId());
            tenantAuthConfig.setTenantAuth(tenantsData.getTenantAuth());
            tenantAuthConfig.setAuthBaseUrl(tenantsData.getAuthBaseUrl());
            tenantAuthConfig.setApiBaseUrl(tenantsData.getApiBaseUrl());
            tenantAuthConfig.setBasicAuthValue(tenantsData.getBasicAuthValue());
            tenantAuthConfig.setClientInstance(AuthPersistence.getClientInstanceData(tenantsData.getFullDomain()));
            instance.setAuthConfiguration(tenantAuthConfig);
        }
        return true;
    }

    /**
     * Ignores the uri, projection, selection and sort order; every call returns one column named
     * "plt_auth" and blocks the calling thread until the token request ends.
     */
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{COLUMN_NAME});

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        final AtomicReference<PasswordCredentials> passwordCredentials = new AtomicReference<>(null);

        // first() takes only the first token, and doOnTerminate counts the latch down on
        // completion or error, so the wait below ends either way. If the source completes with no
        // token, first() signals an error, which is logged and leaves the credentials null.
        CloudAuthentication.getInstance().getAuthToken(getContext(), mExecutorService).first()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        countDownLatch.countDown();
                    }
                })
                .subscribe(new Action1<PasswordCredentials>() {
            @Override
            public void call(PasswordCredentials authToken) {
                passwordCredentials.set(authToken);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtilities.e(this, "Error occurred during fetching token information. Error is: " + throwable.getMessage());
            }
        });

        // If the wait is interrupted, the method goes on with whatever credentials have arrived,
        // possibly none.
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Realm realm = Realm.getDefaultInstance();
        PltAuthData pltAuthData = null;

        TenantsData tenant = AuthPersistence.getTenant(true);

        // Without a stored tenant or a token, pltAuthData stays null and Jackson writes it as the
        // JSON literal null, so the row is still added.
        if(tenant != null && passwordCredentials.get() !=null) {
            ClientInstance clientInstanceData = AuthPersistence.getClientInstanceData(tenant.getFullDomain());
            PasswordCredentials credentials = passwordCredentials.get();

            pltAuthData = convertToPltAuthData(tenant, credentials, clientInstanceData);
        }

        try {
            // If serialisation fails, no row is added and the cursor is returned empty.
            matrixCursor.addRow(new String[]{jacksonObjectMapper.writeValueAsString(pltAuthData)});

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        realm.close();


        return matrixCursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }


    /**
     * Copies the tenant's auth URL, basic auth value, tenant auth and tenant id, plus the client
     * instance and credentials, into the object that query serialises.
     */
    private PltAuthData convertToPltAuthData(TenantsData tenantsData,
                                             PasswordCredentials passwordCredentials,
                                             ClientInstance clientInstanceData ){

        PltAuthData pltAuthData = new PltAuthData();

        pltAuthData.setAuthBaseUrl(tenantsData.getAuthBaseUrl());
        pltAuthData.setClientAuth(tenantsData.getBasicAuthValue());
        pltAuthData.setClientInstance(clientInstanceData);
        pltAuthData.setAuthBaseUrl(tenantsData.getAuthBaseUrl());
        pltAuthData.setTenantAuth(tenantsData.getTenantAuth());
        pltAuthData.setTenantId(tenantsData.getTenantId());
        pltAuthData.setPasswordCredentials(passwordCredentials);

        return pltAuthData;
    }
}
