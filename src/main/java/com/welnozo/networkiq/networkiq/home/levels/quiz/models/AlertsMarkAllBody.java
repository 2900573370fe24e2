/*
 * Mutable request body holding an optional Integer id and two flags, read and checked; id stays
 * null until set, and both flags default to false.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

public class AlertsMarkAllBody
{
    private Integer id;

    private boolean isRead;

    private boolean isChecked;

    public void setId(Integer id){
        this.id = id;
    }

    public Integer id(){
        return id;
    }


    public void setIsRead(boolean isRead){
        this.isRead = isRead;
    }

    public boolean isIsRead(){
        return isRead;
    }

    public void setIsChecked(boolean isChecked){
        this.isChecked = isChecked;
    }

    public boolean isIsChecked(){
        return isChecked;
    }

    @Override
    public String toString()
    {
        // toString prints only isRead and isChecked, each wrapped in single quotes, and leaves id
        // out.
        return 
            "AlertsMarkAllBody{" + 
                    "isRead = '" + isRead + '\'' + 
                    ",isChecked = '" + isChecked + '\'' + 
            "}";
        }
}
