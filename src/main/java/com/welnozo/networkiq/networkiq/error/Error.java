package com.welnozo.networkiq.networkiq.error;

/**
 * The API error body {code, message}; errorCode is the key looked up in ErrorCodes.errorList.
 */
public class Error {

    private int code;
    private String message;
    /**
     * A string key, separate from the numeric code; when errorList has no entry for it, callers
     * show message instead.
     */
    private String errorCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
