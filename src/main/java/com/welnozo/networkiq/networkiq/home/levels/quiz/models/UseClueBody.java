package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

/**
 * Mutable request body naming the sequence of the clue to unlock.
 */
public class UseClueBody
{
    /**
     * Stays 0 until setSequence is called. Nothing checks its range.
     */
    private int sequence;

    public void setSequence(int sequence){
        this.sequence = sequence;
    }

    public int getSequence(){
        return sequence;
    }

    @Override
    public String toString()
    {
        return
            "UseClueBody{" +
                    "sequence = '" + sequence + '\'' +
            "}";
    }
}
