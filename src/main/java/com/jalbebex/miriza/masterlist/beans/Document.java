package com.jalbebex.miriza.masterlist.beans;

import java.util.Objects;

/**
 * One masterlist document: a display name, a URL relative to the base URL, and its type. Gson
 * fills the public fields from doc_list entries and maps doc_type by the constant's name.
 */
@SuppressWarnings("unused")
public class Document {

    public enum DocType {
        HOW_DO_I,
        CONTROLS_IMAGE,
        CONTROLS_LIST,
    }

    public String displayName;
    public String url;
    public DocType docType;

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return url;
    }

    public DocType getDocType() {
        return docType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Document other = (Document) o;
        return Objects.equals(displayName, other.displayName) && Objects.equals(url, other.url)
                && docType == other.docType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, url, docType);
    }
}
