/*
 * An immutable pair of display name and code, both set once in the constructor.
 */
package models;

import android.content.Context;

/**
 * A language the picker lists: its name and its translation code.
 */
public class LanguageItem {
    private final String name;
    private final String code;

    public LanguageItem(String name, String code, Context context) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
