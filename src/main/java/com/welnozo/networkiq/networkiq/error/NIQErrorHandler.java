/*
 * Turns a failed network call into an NIQError and broadcasts it on the default EventBus, tagged
 * with a caller-supplied source hash code so that only the matching screen reacts. An HTTP error
 * has its response body parsed as JSON; no-network and timeout failures, and anything else, get
 * fixed local JSON texts with code 1. A code of 401 in the body also starts LoginActivity before
 * the error is posted. Any exception while doing this is caught and replaced by the unknown error,
 * so a failure during handling still ends in a posted error.
 */
package com.welnozo.networkiq.networkiq.error;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnozo.networkiq.networkiq.MainApplication;
import com.welnozo.networkiq.networkiq.login.LoginActivity;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import timber.log.Timber;

public class NIQErrorHandler {

    /** The error posted for any other failure, and for a response whose error body can't be read. */
    private static final String UNKNOWN_ERROR = "{\'code\':1,\'type\':\'UNKNOWN_ERROR\',\'errorCode\':\'UNKNOWN_ERROR\',\'message\':\'Something went wrong, please retry\'}";

    Throwable throwable;
    private Context context;
    private NIQErrorCallbacks client;

    public NIQErrorHandler(Throwable throwable,Context context)
    {
        this.throwable = throwable;
        // context and client are set only when the given context implements NIQErrorCallbacks,
        // otherwise both stay null; the context kept is the one the callbacks return, not the
        // argument itself.
        if (context instanceof NIQErrorCallbacks) {
            this.client = (NIQErrorCallbacks) context;
            this.context = client.getClientContext();
        }
    }

    public void handleError(int sourceHashCode)
    {
        handleErrorInternal(sourceHashCode);
    }

    private void handleErrorInternal(int sourceHashCode)
    {
        // Logs the original throwable before it is classified, whichever branch follows.
        Timber.e(throwable, throwable.getMessage());

        try
        {

            if (throwable instanceof HttpException)
            {
                HttpException httpException =(HttpException) throwable;
                retrofit2.Response<?> response = httpException.response();
                // The error body is read once here; a non-JSON body makes parse throw, and the
                // catch below posts an unknown error instead.
                String errorBody = response.errorBody().string();
                Timber.e(errorBody);
                JsonParser parser = new JsonParser();

                JsonObject errorObj = parser.parse(errorBody).getAsJsonObject();
                Timber.d("JSON OBject " + errorObj.toString());
                NIQError error = NIQError.createFromJsonString(errorObj);
                error.setSourceHashCode(sourceHashCode);

                Timber.e("source hashcode = %s",sourceHashCode);
                error.getError().getErrorCode();
                error.getError().getMessage();
                // This tests the code field of the server's JSON body, not the HTTP status line.
                // The login screen is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK, and the error is still posted afterwards.
                if(error.getError().getCode() == 401)
                {
                    Intent intent = new Intent(this.context, LoginActivity.class);
                    // Closing all the Activities
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainApplication.getAppContext().startActivity(intent);
                }

                EventBus.getDefault().post(error);



            }
            else if(throwable instanceof UnknownHostException)
            {
                JsonParser parser = new JsonParser();

                // Gson's JsonParser.parse reads leniently, so these single-quoted keys and strings
                // parse; createFromJsonString reads only code and message, so type and errorCode
                // here are dropped.
                JsonObject errorObj = parser.parse("{\'code\':1,\'type\':\'UNKNOWN_HOST\',\'errorCode\':\'UNKNOWN_HOST\',\'message\':\'Looks like you are not connected to the Internet.\'}").getAsJsonObject();
                NIQError error = NIQError.createFromJsonString(errorObj);
                error.setSourceHashCode(sourceHashCode);
                EventBus.getDefault().post(error);
            }
            else if(throwable instanceof InterruptedIOException)
            {
                JsonParser parser = new JsonParser();

                JsonObject errorObj = parser.parse("{\'code\':1,\'type\':\'TIMEOUT\',\'errorCode\':\'TIMEOUT\',\'message\':\'Looks like your internet connection is low, please retry\'}").getAsJsonObject();
                NIQError error = NIQError.createFromJsonString(errorObj);
                error.setSourceHashCode(sourceHashCode);
                EventBus.getDefault().post(error);
            }

            else
            {
                JsonParser parser = new JsonParser();

                JsonObject errorObj = parser.parse(UNKNOWN_ERROR).getAsJsonObject();
                NIQError error = NIQError.createFromJsonString(errorObj);
                error.setSourceHashCode(sourceHashCode);
                EventBus.getDefault().post(error);
            }
        }
        catch (Exception e)
        {
            // Any parsing or body-reading failure ends here and is posted as an unknown error.
            Timber.e(e, e.getMessage());
            // Rebuilt from the fixed constant string, so this fallback does not depend on the
            // input that just failed.
            NIQError error = NIQError.createFromJsonString(new JsonParser().parse(UNKNOWN_ERROR).getAsJsonObject());
            error.setSourceHashCode(sourceHashCode);
            EventBus.getDefault().post(error);

        }
    }

    /**
     * Implemented by a screen passed in as the context; the constructor reads getClientContext
     * from it.
     */
    public interface NIQErrorCallbacks {

        Context getClientContext();
        void onError(NIQError error);
    }

}
