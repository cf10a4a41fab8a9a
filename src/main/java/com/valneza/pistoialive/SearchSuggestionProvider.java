package com.valneza.pistoialive;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

    /**
     * Authority must match the manifest provider. Mode 1 is DATABASE_MODE_QUERIES.
     */
    public SearchSuggestionProvider() {
        setupSuggestions("com.valneza.pistoialive.SearchSuggestionProvider", 1);
    }
}
