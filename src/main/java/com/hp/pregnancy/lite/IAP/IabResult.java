package com.hp.pregnancy.lite.IAP;

/**
 * Result of an in-app billing operation.
 */
public class IabResult {
    public int responseCode;
    public String message;

    public IabResult(int responseCode, String message) {
        this.responseCode = responseCode;
        if (message == null || message.trim()
                .length() == 0) {
            this.message = IabHelper.getResponseDesc(responseCode);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(responseCode) + ")";
        }
    }

    /**
     * <p>Returns the message, always including the response description</p>
     */
    public String getMessage() {
        return message;
    }

    /**
     * <p>Returns {@code true} if the response code is 0</p>
     */
    public boolean isSuccess() {
        return responseCode == 0;
    }

    /**
     * @see IabResult#getMessage()
     */
    @Override
    public String toString() {
        return "IapResult: " + getMessage();
    }
}
