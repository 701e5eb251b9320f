package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Cloud json class.
 * Main cloud json class used for serialization and deserialization
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CloudModelJson {
}
