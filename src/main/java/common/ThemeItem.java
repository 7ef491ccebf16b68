/*
 * Plain holder: themeDrawable is the drawable resource id given to setImageResource, and selected
 * is flipped by the adapter so one item holds it after a tap.
 */
package common;

/**
 * One keyboard theme in the theme grid: its preview drawable and whether it is the chosen one.
 */
public class ThemeItem {
    private int themeDrawable;
    private boolean selected;

    public int getThemeDrawable() {
        return themeDrawable;
    }

    public void setThemeDrawable(int themeDrawable) {
        this.themeDrawable = themeDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
