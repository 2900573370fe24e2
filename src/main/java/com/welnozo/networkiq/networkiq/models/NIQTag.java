package com.welnozo.networkiq.networkiq.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A view tag that holds several tag strings in the order added; the first one selects the style
 * ThemeManager applies.
 */
public class NIQTag {

    /**
     * Tags keep the order they were added in, and duplicates are kept.
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * A null tag adds nothing, so new NIQTag(null) starts empty.
     */
    public NIQTag(String tag) {
        if (tag != null) {
            tags.add(tag);
        }
    }

    /**
     * Unlike the constructor, this method stores a null, so first() can return null even when the
     * list is not empty.
     */
    public void addTag(String tag) {
        tags.add(tag);
    }

    /**
     * The first tag added, or null when there is none.
     */
    public String first() {
        return tags.isEmpty() ? null : tags.get(0);
    }
}
