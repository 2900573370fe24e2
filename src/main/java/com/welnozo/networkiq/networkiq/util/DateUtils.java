/*
 * Turns millisecond timestamps into short English phrases about elapsed or remaining time, and
 * formats minute and second displays. Most phrase methods read the current clock, build a Joda
 * Period between two instants and print it with getNIQPeriodFormatter. That formatter picks a
 * single unit, the largest with at least one whole unit in the span, so only that field of the
 * Period is printed. getTimeDiffInMin takes seconds; the other methods take milliseconds.
 */
package com.welnozo.networkiq.networkiq.util;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DateUtils {
    public static String getWhenUnlocked(long unlockAt, long expireAt) {
        String val;
        Period timePeriod;
        PeriodFormatter periodFormatter;
        long time = System.currentTimeMillis();
        // Expiry is checked first, so a time past both unlock and expiry reads "Expired".
        if(time > expireAt) {
            val = "Expired";
        }  else {
            // The Period runs from the earlier instant to the later one, so the printed amount is
            // positive: the time elapsed since unlock, or the time remaining until it.
            if (time > unlockAt) {
                timePeriod = new Period(new DateTime(unlockAt), new DateTime(time));
                periodFormatter = getNIQPeriodFormatter(unlockAt, time);
                val = String.format(Locale.ENGLISH, "Unlocked %s ago", periodFormatter.print(timePeriod));
            } else {
                timePeriod = new Period(new DateTime(time), new DateTime(unlockAt));
                periodFormatter = getNIQPeriodFormatter(time, unlockAt);
                val = String.format(Locale.ENGLISH, "Unlocks in %s", periodFormatter.print(timePeriod));
            }
        }
        return val;
    }

    public static String getWhenSent(long sentAt) {
        String val;
        Period timePeriod;
        PeriodFormatter periodFormatter;
        long time = System.currentTimeMillis();
        // For example, a sentAt 90 minutes ago prints "1 hour ago", because only the hours field
        // of the Period is shown.
        timePeriod = new Period(new DateTime(sentAt), new DateTime(time));
        periodFormatter = getNIQPeriodFormatter(sentAt, time);
        val = String.format(Locale.ENGLISH, "%s ago", periodFormatter.print(timePeriod));
        return val;
    }


    public static PeriodFormatter getNIQPeriodFormatter(long startMs, long endMs) {
        // The extra millisecond lets a span one millisecond short of a unit count as that unit.
        DateTime startTime = new DateTime(startMs), endTime = new DateTime(endMs+1);

        PeriodFormatterBuilder periodFormatterBuilder = new PeriodFormatterBuilder();

        // Branches go from the largest unit down and the first positive count wins. The returned
        // formatter prints only that field of whatever Period it is given, so callers build the
        // Period from the same two instants.
        if(Years.yearsBetween(startTime, endTime).getYears() > 0) {
            periodFormatterBuilder.appendYears().appendSuffix(" year", " years");
        } else if(Months.monthsBetween(startTime, endTime).getMonths()>0) {
            periodFormatterBuilder.appendMonths().appendSuffix(" month", " months");
        } else if(Weeks.weeksBetween(startTime, endTime).getWeeks()>0) {
            // A span of at least a week but under a month is written as a day count computed here,
            // so a 10-day span prints "10 days" and not the Period's split of 1 week plus 3 days.
            periodFormatterBuilder.appendLiteral(String.valueOf(Days.daysBetween(startTime, endTime).getDays()) + " days");
        } else if(Days.daysBetween(startTime, endTime).getDays()>0) {
            periodFormatterBuilder.appendDays().appendSuffix(" day", " days");
        } else if(Hours.hoursBetween(startTime, endTime).getHours()>0) {
            periodFormatterBuilder.appendHours().appendSuffix(" hour", " hours");
        } else if(Minutes.minutesBetween(startTime, endTime).getMinutes()>0) {
            periodFormatterBuilder.appendMinutes().appendSuffix(" min", " mins");
        } else {
            periodFormatterBuilder.appendSeconds().appendSuffix(" sec", " secs");
        }

        // printZeroNever keeps a zero-valued field out of the output.
        return periodFormatterBuilder.printZeroNever().toFormatter();
    }

    /**
     * <p> Get the days left </p>
     * <p> Once the unlock time has passed, the user is prompted to review answers;
     * otherwise the remaining time until expiry is described.
     * </p>
     */
    public static String getDaysLeft(long unlockAt, long expireAt) {
        String val;
        Period timePeriod;
        PeriodFormatter periodFormatter;
        long currentTime = System.currentTimeMillis();

        DateTime currentDt = new DateTime(currentTime);
        DateTime unlockDt = new DateTime(unlockAt);
        DateTime expiryDt = new DateTime(expireAt);

        // The unlock check below replaces this text whenever the current time is past unlockAt, so
        // the template is formatted only while unlock is still ahead.
        if (currentTime > expireAt) {
            //current time > expire time, counting from current to unlock
            timePeriod = new Period(currentDt, unlockDt);
            periodFormatter = getNIQPeriodFormatter(currentTime, unlockAt);
            val = "Expires in %s";
        } else {
            //current time < expire time, counting from expire to unlock
            timePeriod = new Period(expiryDt, unlockDt);
            periodFormatter = getNIQPeriodFormatter(expireAt, unlockAt);
            val = "Expires in %s after unlocking";
        }

        if (currentTime>unlockAt) {
            val = "Tap to review answers";
        } else {
            val = String.format(Locale.ENGLISH, val, periodFormatter.print(timePeriod));
        }

        return val;
    }

    /**
     * get days to rate
     */
    public static String getDaysLeftToReview(long rateAt, long expireAt, boolean isChunkSent) {
        String val = null;
        Period timePeriod;
        PeriodFormatter periodFormatter;
        long currentTime = System.currentTimeMillis();

        DateTime currentDt = new DateTime(currentTime);
        DateTime rateDt = new DateTime(rateAt);
        DateTime expiryDt = new DateTime(expireAt);


        // The span to rateAt is built up front but printed only when neither earlier condition
        // holds.
        timePeriod = new Period(currentDt, rateDt);
        periodFormatter = getNIQPeriodFormatter(currentTime, rateAt);

        // isChunkSent takes priority over rateAt, so a sent chunk shows the review prompt whatever
        // the time.
        if(isChunkSent) {
            val = "Tap to review answers";
        } else if(currentTime>rateAt) {
            val = "Tap to check the score";
        } else {
            val = String.format(Locale.ENGLISH, "Review after %s", periodFormatter.print(timePeriod));
        }
        return val;
    }

    public static CharSequence getTimeDiffInMin(int timeInSeconds) {

        // The product is computed as an int, so inputs above 2,147,483 seconds overflow before
        // reaching Duration.
        Duration duration = new Duration(timeInSeconds*1000);
        // getStandardMinutes truncates, so 119 seconds gives 1.
        int dMin = (int) duration.getStandardMinutes();

        String dMinStr = String.format(Locale.ENGLISH,"%d", dMin);
        SpannableString dMinSpan = new SpannableString(dMinStr);
        // Only the number is drawn at twice the size. The unit follows after a space and is
        // singular for 0 or 1 minute.
        dMinSpan.setSpan(new RelativeSizeSpan(2f),0,dMinStr.length(),0);

        CharSequence unit=null;

        if(dMin>1){
            unit = new SpannableString("mins");
        }
        else{
            unit = new SpannableString("min");
        }

        return TextUtils.concat(dMinSpan," ", unit);
    }


    public static String getTimeInMinandSecString(Long time){


        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        // Seconds are the remainder after whole minutes: 125000 ms gives 2 minutes and 5 seconds,
        // printed as "2:05 mins".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));

        String minutesVerbose = "";
        String secondsTemplate = "%d:%d";

        if(seconds<10){
            secondsTemplate = "%d:0%d";
        }

        // Only more than one minute takes the plural, so 90000 ms prints "1:30 min".
        if(minutes>1){
            minutesVerbose = secondsTemplate + " mins";
        }
        else{
            minutesVerbose = secondsTemplate + " min";
        }
        return String.format(Locale.ENGLISH,minutesVerbose, minutes, seconds); //converting in string
    }

    public static long getTimeInMinandSecLong(Long time){


        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));

        int secondsOrder;
        if(seconds<10){
           secondsOrder = -1;
        }
        else if(seconds==10){
            secondsOrder = 0;
        }
        else{
            secondsOrder = 1;
        }

        int minutesOrder;
        if(minutes<1){
            minutesOrder = -1;
        }
        else if(minutes==1){
            minutesOrder = 0;
        }
        else{
            minutesOrder = 1;
        }

        // The result is the truncated minute count alone, so 125000 ms gives 2.
        return minutes;
    }

    public static String getQuestsOverWeeks(int score, Long unlockAt, Long reviewedAt, String label){
        DateTime startDt = new DateTime(unlockAt);
        DateTime endDt = new DateTime(reviewedAt);

        PeriodFormatter periodFormatter = getNIQPeriodFormatter(unlockAt, reviewedAt);

        Period timePeriod = new Period(new DateTime(startDt), new DateTime(endDt));
        // For example, score 5, label "quests" and a 14-day span give "5 quests over 14 days "
        // with a trailing space.
        return String.format(Locale.ENGLISH,"%d %s over %s ",score, label, periodFormatter.print(timePeriod));
    }

}
