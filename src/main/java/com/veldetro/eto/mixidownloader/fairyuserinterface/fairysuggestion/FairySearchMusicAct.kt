/*
 * Runs the online music search screen: typed text is debounced for 200 ms and, while the field has
 * focus, sent to the view model as a suggestion request. Picking a suggestion, pressing back,
 * pressing the keyboard action or tapping retry sends the query on as a search. Results come back
 * through searchResultLiveData, and a skeleton loading list is shown while they load. Tapping a
 * result plays it, and its option button opens a song options dialog. A banner ad sits in
 * frameAds, and a progress dialog serves the ad progress host calls.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion

import search2.ResultAdapter
import search2.SuggestionAdapter
import ads.AdConfig
import ads.AdProgressHost
import ads.NoOpAction
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BasePlayerFragment
import app.binding.SearchBinding
import app.dialog.ProgressDialog
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import app.common.clearText
import app.common.hide
import app.common.hideKeyboard
import app.common.refocus
import app.common.setOnClick
import app.common.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shimmer.LoadingCallback
import mapper.toSong
import app.online.repository.StateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchEditorActionListener
import search.SearchFocusListener
import search.SearchResultObserver
import songoptions.SongOptionsDialog

class FairySearchMusicAct : BasePlayerFragment<SearchBinding>(), AdProgressHost {
    companion object{
        const val DEFAULT_POSITION = 0
    }
    override fun inflateBinding(inflater: LayoutInflater): SearchBinding =  SearchBinding.inflate(layoutInflater)

    /**
     * The dialog is built on first use, so calling hideProgress before showProgress still creates
     * it before dismissing it.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    /**
     * The mode is ignored, so every progress mode shows the same dialog.
     */
    override fun showProgress(mode: AdProgressHost.ProgressMode) {
        progressDialog.show()
    }

    override fun hideProgress(mode: AdProgressHost.ProgressMode) {
        progressDialog.dismiss()
    }

    /**
     * The JvmName gives the property getter a different JVM name, so it does not clash with the
     * explicit getSearchViewModel() method declared below.
     */
    @get:JvmName("searchViewModelDelegate")
    private val searchViewModel: SearchViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fairy_at_search

    @get:JvmName("suggestionAdapterDelegate")
    private val suggestionAdapter by lazy { SuggestionAdapter() }

    @get:JvmName("searchAdapterDelegate")
    private val searchAdapter by lazy { ResultAdapter() }

    /**
     * These methods return the lazy instances, so every caller gets the same adapter or view model
     * object.
     */
    fun getSearchAdapter(): ResultAdapter {
        return searchAdapter;
    }

    fun getSuggestionAdapter(): SuggestionAdapter {
        return suggestionAdapter;
    }

    fun getSearchViewModel(): SearchViewModel {
        return searchViewModel;
    }

    override fun initView() {
        super.initView();
        AdConfig.instance.apply {
            // The remote config is fetched only while isFirstFetch is false, and the banner load
            // runs either way.
            if(!isFirstFetch){
                fetchRemoteConfig(NoOpAction.INSTANCE as () -> Unit)
            }
            loadBannerAd(this@FairySearchMusicAct, mViewBinding.frameAds, null)
        }
        mViewBinding.ivBack.setOnClick {
            finish()
        }
        mViewBinding.ivClear.setOnClick {
            mViewBinding.edtSearch.clearText()
        }
        // The skeleton config is given the same result adapter as rcvSearch. It is built here so
        // it can be handed to the StateObserver that watches search results.
        val loadingCallback = LoadingCallback.SkeletonAdapterConfigBuilder(mViewBinding.rcvSearch).apply {
            adapter = getSearchAdapter()
            itemLayoutId = R.layout.item_skeleton_search
        }.build()
        mViewBinding.edtSearch.apply {
            // The soft keyboard is asked for only when the field actually takes focus.
            if(requestFocus()) {

                val imgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.showSoftInput(
                    mViewBinding.edtSearch,
                    InputMethodManager.SHOW_FORCED,
                )
            }
        }

        mViewBinding.rcvSearch.apply {
            layoutManager = LinearLayoutManager(this@FairySearchMusicAct)
            adapter = getSearchAdapter()
        }

        mViewBinding.rcvSuggestion.apply {
            layoutManager = LinearLayoutManager(this@FairySearchMusicAct)
            adapter = getSuggestionAdapter()
        }
        // A suggestion click only copies the title into the field, and no search starts. The
        // submit listener below also hides the keyboard, refocuses the field and runs the search.
        getSuggestionAdapter().setSuggestionClickListener { _, item ->
            mViewBinding.edtSearch.apply {
                this.setText(item.title)
                val length = text?.length
                // Text can be null, so the cursor is moved only when a length exists. For "hello"
                // the length is 5, and the cursor lands after the last character.
                if (length != null) setSelection(length)
            }
        }
        getSuggestionAdapter().setSuggestionSubmitListener { _, item ->
            mViewBinding.edtSearch.apply {
                this.setText(item.title)
                hideKeyboard()
                refocus()
                getSearchViewModel().applySuggestionToSearch(item.title)
            }
        }
        mViewBinding.edtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        mViewBinding.edtSearch.setOnFocusChangeListener(SearchFocusListener(this))
        mViewBinding.edtSearch.setOnBackPress {
            getSearchViewModel().applySuggestionToSearch(mViewBinding.edtSearch.text.toString())
            mViewBinding.edtSearch.refocus()
        }
        // Typing "a", "ab", "abc" within 200 ms yields a single request for "abc". Text that
        // changes while the field lacks focus sends no request. The collection is tied to
        // lifecycleScope, so it stops with this screen.
        mViewBinding.edtSearch.textChanges()
            .debounce(200)
            .onEach {
                if (mViewBinding.edtSearch.isFocused) {
                    getSearchViewModel().requestSuggestion(it.toString());
                }
            }
            .launchIn(lifecycleScope)

        // The same observer class serves suggestions here with 0 and playlists further down with
        // 1.
        getSearchViewModel().suggestionsLiveData.observe(this, SearchResultObserver(this, 0))

        mViewBinding.tvRetry.setOnClick {
            getSearchViewModel().applySuggestionToSearch(mViewBinding.edtSearch.text.toString())
        }
        getSearchViewModel().searchResultLiveData.observe(this, StateObserver(this, loadingCallback))

        // A click on a result opens song options, while a click on the whole item runs the play
        // action.
        getSearchAdapter().setClickListener { _, item ->
            showSongOptions(item.toSong())
        }
        getSearchAdapter().setItemClickListener { it ->
            runAction(PlaySearchResultAction(this, it))
        }

        getSearchAdapter().setOptionListener { _, _, item ->
            val dialog = SongOptionsDialog.Companion().newInstance(item.toSong(), "FROM_SEARCH_ONLINE")
            dialog.listener = SearchSongActionListener(this, dialog)
            dialog.show(supportFragmentManager, "Option")
        }

        getSearchViewModel().playlistLiveData.observe(this, SearchResultObserver(this, 1))
    }
    override fun getOverlayView(): AppCompatImageView = mViewBinding.ivBackgroundForeground
    override fun getContainer(): FrameLayout = mViewBinding.framePlayer
    override fun getBackgroundView(): AppCompatImageView  = mViewBinding.ivBackground
    override fun onAdsChanged() {
        mViewBinding.frameAds.hide()
    }

    /**
     * The banner container is given out only when canShowInterstitialApplovin() is true, and null
     * otherwise.
     */
    override fun getBannerContainer(): ViewGroup? =
        if (canShowInterstitialApplovin()) mViewBinding.frameAds else null

    /**
     * Once an MREC has loaded, the banner is loaded again into the same frameAds container.
     */
    override fun onMrecLoaded() {
        loadBannerAd(this@FairySearchMusicAct, mViewBinding.frameAds, null)
    }

    /**
     * The search view model also serves as the player view model, so one instance backs both
     * search and playback.
     */
    override fun getViewModel(): PlayerViewModel = getSearchViewModel()
}

// The views of fairy_at_search under their ids, as SearchBinding holds them.
private val SearchBinding.frameAds get() = frameOne
private val SearchBinding.framePlayer get() = frameThree
private val SearchBinding.ivBack get() = iconOne
private val SearchBinding.ivBackground get() = iconTwo
private val SearchBinding.ivBackgroundForeground get() = iconThree
private val SearchBinding.ivClear get() = image
private val SearchBinding.edtSearch get() = searchInput
private val SearchBinding.rcvSearch get() = listOne
private val SearchBinding.rcvSuggestion get() = listTwo
private val SearchBinding.tvRetry get() = textTwo
