package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;

/**
 * Base of the sign-in server's answers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerResponse extends CloudModelJson {
}
