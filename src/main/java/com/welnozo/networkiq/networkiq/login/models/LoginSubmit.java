/*
 * Holds login credentials plus a device description string and a platform number, and both
 * constructors fill in the description and the number. Only the username has a getter here.
 */
package com.welnozo.networkiq.networkiq.login.models;

import android.os.Build;
import android.provider.Settings;

public class LoginSubmit {

    private String username;

    public String getUsername() {
        return username;
    }

    private String password;
    private String metaData;
    private int platformId;

    public LoginSubmit(String user, String password){
        this.username = user;
        this.password = password;
        setMetaData();
        setPlatformId();
    }

    /**
     * Leaves username and password null; only the metadata and the platform id are set.
     */
    public LoginSubmit(){
        setMetaData();
        setPlatformId();
    }

    /**
     * Builds the text by appending labelled lines, each starting with a newline, after the
     * "Metadata:" header, using a system property and Build constants.
     */
    private void setMetaData(){
        metaData = "Metadata:";
        metaData += "\n OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
        metaData += "\n OS API Level: " + Build.VERSION.SDK_INT;
        metaData += "\n Android ID: " + Settings.Secure.ANDROID_ID;
        metaData += "\n Device: " + Build.DEVICE;
        metaData += "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
    }

    private void setPlatformId(){
        this.platformId = 1;
    }

}
