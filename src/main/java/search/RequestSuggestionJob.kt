/*
 * Fetches search suggestions for a query and posts them as a success Resource to the view model's
 * suggestionsLiveData. When the online flag is on, it requests the suggestion endpoint, unwraps
 * the response and collects the suggestion strings. Only when that yields nothing and the query
 * has text does it query mRepository for local songs whose titles match. Every path posts exactly
 * one result.
 */
package search

import ads.AdConfig
import android.util.Log
import app.model.Resource
import app.suggest.SuggestionItem
import app.suggest.SuggestionItem.SuggestionType
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.SearchViewModel
import org.json.JSONArray
import org.jsoup.Jsoup
import java.net.URLEncoder
import music.OnlineSite

suspend fun requestSuggestionJob(it: SearchViewModel, query: String) {
    val settings = it.historyStore
    val items = arrayListOf<String>()
    // The online lookup only runs when the online flag (activeLiveData) is true; otherwise only
    // local songs can be offered.
    if (AdConfig.instance.activeLiveData.value == true) {
        try {
            // Both the region value from historyStore and the query are URL-encoded, so spaces or
            // '&' in them cannot break the query string.
            val searchUrl =
                "https://suggestqueries.google.com/complete/search?client=youtube&jsonp=JP&ds=yt&gl=${URLEncoder.encode(settings.defaultName, "UTF-8")}&q=${
                    URLEncoder.encode(query, "UTF-8")
                }"
            val document = Jsoup.connect(OnlineSite.address(searchUrl)).execute().body().toString()
            Log.d("RequestSuggestionJob", "document " + document)

            // strip the JSONP wrapper "JP(...)"
            var myString = document.substring(3, document.length - 1)
            // Element 1 of the outer array holds the entries; each entry is an array whose first
            // element is the suggestion text, e.g. [["rock",...],...] gives "rock".
            val jsArr = JSONArray(myString).getJSONArray(1)
            for (i in 0 until jsArr.length()) {
                val value = jsArr.optJSONArray(i).optString(0)
                // optString returns "" for a missing text, so such entries are skipped.
                if (value != null && value.isNotEmpty()) items.add(value)
            }
        } catch (e: Exception) {
            // Network or parse failures only get logged; items added before the failure are kept.
            Log.d("RequestSuggestionJob", "ex : " + e.message)
        }
    }
    val suggestions = arrayListOf<SuggestionItem>()
    items.forEach {
        suggestions.add(SuggestionItem(SuggestionType.ONLINE, it))
    }
    // A blank query posts the online list even when it is empty, so no local lookup runs for it.
    if (!suggestions.isNullOrEmpty() || query.isBlank()) {
        it.suggestionsLiveData.postValue(Resource.success(suggestions))
    } else {
        val songs = it.mRepository.getSongByQuery(query).map {
            SuggestionItem(SuggestionType.ONLINE, it.title)
        }
        it.suggestionsLiveData.postValue(Resource.success(songs))
    }
}
