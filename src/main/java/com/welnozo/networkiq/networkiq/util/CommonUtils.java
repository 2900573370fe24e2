/*
 * String helpers for capitalizing and abbreviating text. The list variants overwrite each item of
 * the passed list with abbreviateString's result and return that same list. The unique variant
 * also adds a counter to repeated abbreviations.
 */
package com.welnozo.networkiq.networkiq.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {
    public static String capitalizeFirstLetter(final String line) {
        if (line == null || line.length() == 0)
            return line;
        return line.substring(0, 1).toUpperCase() + line.substring(1);
    }



    public static String abbreviateString(String str) {
        String abbreviation = "";
        String split[] = str.split(" ");
        for(String word: split) {
            if(word.equals("and"))
                continue;
            // Takes the first character of each space-separated word and skips the word "and", so
            // "Research and Development" becomes "RD".
            abbreviation += word.charAt(0);
        }
        return abbreviation.toUpperCase();
    }

    public static List<String> abbreviateStringList(List<String> list) {
        int index= 0;
        for(String item: list) {
            String abbreviation = abbreviateString(item);
            list.set(index++, abbreviation);
        }
        return list;
    }

    public static List<String> abbreviateStringListUnique(List<String> list) {
        int index= 0;
        Map<String, Integer> counterMap = new HashMap<>();
        for(String item: list) {
            String abbreviation = abbreviateString(item);
            Integer counter = counterMap.get(abbreviation);
            if(counter==null) {
                counterMap.put(abbreviation, 0);
            } else {
                // The first occurrence keeps the bare abbreviation and later ones get 1, 2 and so
                // on, so ["Sales", "Support"] becomes ["S", "S1"].
                counterMap.put(abbreviation, ++counter);
                abbreviation = abbreviation+counter;
            }
            list.set(index++, abbreviation);
        }
        return list;
    }
}
