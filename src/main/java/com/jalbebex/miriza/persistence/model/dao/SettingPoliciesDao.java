package com.jalbebex.miriza.persistence.model.dao;

import com.jalbebex.miriza.persistence.model.entity.PolicyEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Continuation-taking calls return Object; only observeSettingsPolicyByDeviceId returns a Flow.
 */
public interface SettingPoliciesDao {
    Object clear(Continuation continuation);

    Object getGenesByDeviceId(String str, Continuation continuation);

    Object insert(PolicyEntity policyEntity, Continuation continuation);

    Flow observeSettingsPolicyByDeviceId(String str);
}
