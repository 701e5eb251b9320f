/*
 * Describes a firmware update for Jackson: id, product id, release date, version, release notes
 * link and a list of Component parts. releaseNotesUrl has only a getter, so Jackson fills it
 * through its annotated field. isUpdateValid is the one method with logic, and it hands the whole
 * object to FirmwareUpdateValidator once the component list is present.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;

/**
 * A firmware update the cloud offers for a product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FirmwareUpdate {

    @JsonProperty("id")
    String id;

    @JsonProperty("productId")
    String productId;

    /**
     * Kept as the received text; no date parsing happens here.
     */
    @JsonProperty("releaseDate")
    String releaseDate;

    @JsonProperty("csrVersion")
    String csrVersion;

    @JsonProperty("releaseNotesUrl")
    String releaseNotesUrl;

    @JsonProperty("components")
    ArrayList<Component> components;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getCsrVersion() {
        return csrVersion;
    }

    public void setCsrVersion(String csrVersion) {
        this.csrVersion = csrVersion;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public String getReleaseNotesUrl() {
        return releaseNotesUrl;
    }

    /**
     * Whether the answer names a whole update (see FirmwareUpdateValidator); the stand-in answer
     * for a failed check, with only the product id, is not.
     */
    public boolean isUpdateValid() {
        // The null check runs first and && stops there, so an answer without a components property
        // counts as invalid and FirmwareUpdateValidator is never called for it.
        return components != null && FirmwareUpdateValidator.validate(this);
    }
}
