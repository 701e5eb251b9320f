/*
 * Empty Jackson model: any JSON object reads into it, because unknown keys are ignored.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Settings
{
}
