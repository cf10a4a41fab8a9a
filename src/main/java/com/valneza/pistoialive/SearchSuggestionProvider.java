/*
 * Saves recent search queries for suggestions. DATABASE_MODE_QUERIES keeps only the query text,
 * with no second line.
 */
package com.valneza.pistoialive;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

    /**
     * Authority must match the manifest provider.
     */
    public SearchSuggestionProvider() {
        setupSuggestions("com.valneza.pistoialive.SearchSuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
