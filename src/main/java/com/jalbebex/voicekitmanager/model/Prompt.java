/*
 * Holds one prompt: an ID, a locale, a statement, optional retry settings, and the actions to take
 * on replies. The actions are kept as a Response map from string keys to Action, plus a separate
 * DefaultResponse. Each constructor sets a different subset of these fields, and any field it
 * skips keeps its initializer value (retry count 0, the rest null). Every field can also be
 * changed through plain setters that do no validation.
 */
package com.jalbebex.voicekitmanager.model;

public class Prompt {

    private String id;
    /**
     * Only the no-argument constructor keeps this default; every other constructor overwrites it
     * with the locale it is given, even a null one.
     */
    private String locale = "en"; //Default English.
    private String statement = null;
    /**
     * Stays 0 unless a retry constructor or setRetryCount sets it; nothing here rejects negative
     * values.
     */
    private int retryCount = 0;
    /**
     * Like retryCount, this is set only by the two retry constructors or its setter.
     */
    private String retryStatement = null;

    /**
     * Null when no constructor or setter supplied a map, so readers of getResponses must handle
     * null as well as an empty map.
     */
    private Response responses = null;
    /**
     * Independent of responses: a prompt can have either one, both or neither.
     */
    private DefaultResponse defaultResponse = null;

    public Prompt(){}

    public Prompt(String id, String locale, String statement){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
    }

    public Prompt(String id, String locale, String statement, DefaultResponse defaultResponse){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
        this.defaultResponse = defaultResponse;
    }

    public Prompt(String id, String locale, String statement, Response responses){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
        this.responses = responses;
    }

    public Prompt(String id, String locale, String statement, Response responses, int retryCount, String retryStatement){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
        this.retryCount = retryCount;
        this.retryStatement = retryStatement;
        this.responses = responses;
    }

    public Prompt(String id, String locale, String statement, Response responses, int retryCount, String retryStatement, DefaultResponse defaultResponse){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
        this.retryCount = retryCount;
        this.retryStatement = retryStatement;
        this.responses = responses;
        this.defaultResponse = defaultResponse;
    }

    public Prompt(String id, String locale, String statement, Response responses, DefaultResponse defaultResponse){
        this.id = id;
        this.locale = locale;
        this.statement = statement;
        this.responses = responses;
        this.defaultResponse = defaultResponse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Declared final, so subclasses cannot override how the statement is read, though setStatement
     * can still be overridden.
     */
    public final String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getRetryStatement() {
        return retryStatement;
    }

    public void setRetryStatement(String retryStatement) {
        this.retryStatement = retryStatement;
    }

    public Response getResponses() {
        return responses;
    }

    public void setResponses(Response responses) {
        this.responses = responses;
    }

    public DefaultResponse getDefaultResponse() {
        return defaultResponse;
    }

    public void setDefaultResponse(DefaultResponse defaultResponse) {
        this.defaultResponse = defaultResponse;
    }
}
