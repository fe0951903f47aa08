/*
 * Value type for a search suggestion, defined by its source type and title; equality and hashing
 * use both fields, so a recent and an online entry with the same title stay distinct.
 */
package app.suggest;

import app.loader.Checks;

public final class SuggestionItem {

    public SuggestionType type;

    public String title;

    public SuggestionItem(SuggestionType type, String title) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(title, "title");

        this.type = type;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionItem)) {
            return false;
        }
        SuggestionItem suggestionItem = (SuggestionItem) other;
        if (this.type != suggestionItem.type) {
            return false;
        }
        if (!Checks.areEqual(this.title, suggestionItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the type hash plus the title hash; enum hash codes come from identity
        // and can differ between runs, so these values should not be stored.
        int hashC = this.type.hashCode() * 31;
        return this.title.hashCode() + hashC;
    }

    @Override
    public String toString() {
        return new StringBuilder("SuggestionItem(type=")
                .append(type).append(", title=")
                .append(title).append(')').toString();
    }

    public enum SuggestionType {
        RECENT,
        ONLINE
    }
}
