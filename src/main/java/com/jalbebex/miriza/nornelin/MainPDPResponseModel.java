/*
 * Wraps one parsed reply; a null parsedResponse, as left by the no-argument constructor, is how
 * PDPExecutor reports a failed or unparseable exchange.
 */
package com.jalbebex.miriza.nornelin;

public class MainPDPResponseModel<T> {
    private T parsedResponse;

    public MainPDPResponseModel() {

    }

    public MainPDPResponseModel(T parsedResponse) {
        this.parsedResponse = parsedResponse;
    }

    public T getParsedResponse() {
        return parsedResponse;
    }

    public void setParsedResponse(T parsedResponse) {
        this.parsedResponse = parsedResponse;
    }
}
