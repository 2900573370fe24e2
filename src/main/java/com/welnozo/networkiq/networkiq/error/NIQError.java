package com.welnozo.networkiq.networkiq.error;

import com.google.gson.JsonObject;

public class NIQError {

    private Error error;
    /**
     * Identifies which subscriber asked for the request, so only that screen reacts to the posted
     * event.
     */
    int sourceHashCode;

    public void setSourceHashCode(int sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
    }

    public int getSourceHashCode() {
        return this.sourceHashCode;
    }


    public NIQError() {
    }

    /**
     *
     * @return
     * The error
     */
    public Error getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Reads only "code" and "message"; a missing key throws, and the caller's catch block posts
     * an unknown error instead.
     */
    public static NIQError createFromJsonString(JsonObject errorJson)
    {
        NIQError error = new NIQError();
        Error errorBody = new Error();
        errorBody.setCode(errorJson.get("code").getAsInt());
        errorBody.setMessage(errorJson.get("message").getAsString());
        error.setError(errorBody);
        return error;
    }

    @Override
    public String toString() {
        return "NIQError{" +
                "error = '" + error + '\'' +
                '}';
    }
}
