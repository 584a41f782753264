/*
 * Runs a keyword-rank search for one app id passed in the launching intent. onCreate initialises
 * Mobile Ads, loads a banner and an interstitial whose close callback reloads it, requires the
 * "appid" extra, obtains AppContextViewModel and binds the screen's views into public fields. A
 * tap on the search area shows the interstitial if it is ready and hides the search area. It then
 * builds a Retrofit search call from the typed keyword and the device country and hands it with a
 * new LiveData to KeywordSearchRoutine, launched in the view model's coroutine scope.
 * KeywordRankObserver receives whatever that LiveData is given.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;


import app.model.GooglePlaySearchClient;
import app.model.GooglePlaySearchService;
import app.model.KeywordResults;
import app.ui.listeners.KeywordRankObserver;
import app.viewmodel.KeywordSearchRoutine;
import app.viewmodel.AppContextViewModel;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import retrofit2.Call;

public final class keyword_rank extends AppCompatActivity {
    public TextView appNameText;

    public ProgressBar progressBar;
    public TextView resultText;
    public AppContextViewModel model;
    public RelativeLayout searchLayout;
    public EditText keywordEdit;
    /**
     * Starts empty and is replaced in onCreate by the "appid" extra; it is shown in the name view
     * and passed to the search routine.
     */
    public String appId = "";
    public ImageView cancelButton;
    public InterstitialAd interstitialAd;

    // Returns the interstitial ad, failing if it has not been created yet.
    public static final InterstitialAd getInterstitialAd(keyword_rank activity) {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        return interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword_rank);
        // Called on each onCreate, before any ad here is requested.
        MobileAds.initialize(this);

        this.interstitialAd = new InterstitialAd(this);

        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The ad unit id has to be set before loadAd is called on an interstitial, so this
            // step must stay ahead of the load below.
            interstitialAd.setAdUnitId(getResources().getString(R.string.popup));
            interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    // Each time this callback's onAdClosed() runs, the same call as at setup is repeated on
                    // the current interstitialAd with a freshly built argument.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            getInterstitialAd(keyword_rank.this).loadAd(new AdRequest.Builder().build());
                        }
                    });
                    ((AdView) findViewById(R.id.keyword_adView)).loadAd(new AdRequest.Builder().build());
                    // The launching intent must carry a non-null string extra named "appid". If
                    // there are no extras, or that key is missing or not a string, throwNpe raises
                    // a NullPointerException and the screen is never set up.
                    Intent intent = getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String appid = extras.getString("appid");
                        if (appid != null) {
                            this.appId = appid;
                            // Scoped to this activity, so the view model and the searches launched
                            // in its scope survive configuration changes and are cleared when the
                            // activity finishes.
                            AppContextViewModel provided = new ViewModelProvider(this).get(AppContextViewModel.class);
                            Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(this).…del::class.java\n        )");
                            this.model = provided;
                            View view = findViewById(R.id.keywork_app_name);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.keywork_app_name)");
                            this.appNameText = (TextView) view;
                            view = findViewById(R.id.cancel_keyword);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cancel_keyword)");
                            this.cancelButton = (ImageView) view;
                            view = findViewById(R.id.keyword_edit);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.keyword_edit)");
                            this.keywordEdit = (EditText) view;
                            view = findViewById(R.id.search_keyword);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.search_keyword)");
                            this.searchLayout = (RelativeLayout) view;
                            view = findViewById(R.id.keyword_progress);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.keyword_progress)");
                            this.progressBar = (ProgressBar) view;
                            view = findViewById(R.id.keyword_result);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.keyword_result)");
                            this.resultText = (TextView) view;
                            TextView appName = this.appNameText;
                            if (appName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("app_name");
                                throw null;
                            }
                            // The name view is given the id string itself, not a looked-up name.
                            appName.setText(this.appId);
                            RelativeLayout search = this.searchLayout;
                            if (search == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("search");
                                throw null;
                            }
                            // Each else branch below throws an
                            // UninitializedPropertyAccessException or a NullPointerException, so a
                            // search only starts when every field it reads holds a value.
                            View.OnClickListener searchListener = new View.OnClickListener() {
                                @Override
                                public final void onClick( View it) {
                                    // The ad is shown only when it has already loaded; otherwise
                                    // the search runs without it, and in neither case does the
                                    // search wait for the ad.
                                    if (getInterstitialAd(keyword_rank.this).isLoaded()) {
                                        getInterstitialAd(keyword_rank.this).show();
                                    }
                                    RelativeLayout searchLayout = keyword_rank.this.searchLayout;
                                    if (searchLayout != null) {
                                        // Gone, not invisible, so the search control disappears and
                                        // takes no space once a search begins.
                                        searchLayout.setVisibility(View.GONE);

                                        TextView resultText = keyword_rank.this.resultText;
                                        if (resultText != null) {
                                            resultText.setText("Searching Keyword...");
                                            AppContextViewModel model = keyword_rank.this.model;
                                            if (model != null) {
                                                EditText editText = keyword_rank.this.keywordEdit;
                                                if (editText != null) {
                                                    // The text is used as typed, without trimming, so an
                                                    // empty field still produces a search with an empty
                                                    // keyword.
                                                    String searchTerms = editText.getText().toString();
                                                    String currentAppId = keyword_rank.this.appId;
                                                    if (currentAppId != null) {
                                                        if (searchTerms != null) {
                                                            // Country of the device's primary locale
                                                            Resources systemResources = Resources.getSystem();
                                                            Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
                                                            Configuration configuration = systemResources.getConfiguration();
                                                            LocaleListCompat locales;
                                                            // From API 24 the configuration holds a full locale
                                                            // list; older releases expose a single locale, which
                                                            // is wrapped in a one-element list so both paths
                                                            // read index 0.
                                                            if (Build.VERSION.SDK_INT >= 24) {
                                                                LocaleList localeList = configuration.getLocales();
                                                                locales = LocaleListCompat.wrap(localeList);
                                                            } else {
                                                                locales = LocaleListCompat.create(configuration.locale);
                                                            }
                                                            Locale locale = locales.get(0);
                                                            Intrinsics.checkNotNullExpressionValue(locale, "locale");
                                                            locale.getLanguage();
                                                            Intrinsics.checkNotNullExpressionValue(locale, "locale");
                                                            // The country is the region code of that first
                                                            // locale, for example "US" for en-US; a locale with
                                                            // no region, such as plain "en", gives an empty
                                                            // string, which is still passed on.
                                                            String country = locale.getCountry();
                                                            GooglePlaySearchService service = GooglePlaySearchClient.searchService;
                                                            Intrinsics.checkNotNullExpressionValue(country, "country.country");
                                                            // Creating the Retrofit Call sends nothing; the
                                                            // request runs only when the call is executed or
                                                            // enqueued, and here it is handed unexecuted to the
                                                            // routine below with 170 passed through unchanged.
                                                            Call<KeywordResults> searchCall = service.searchApps(searchTerms, 170, country);
                                                            // A fresh LiveData is made on each tap and shared
                                                            // only by the routine launched next and the observer
                                                            // registered after it, so results of one search
                                                            // never reach another tap's observer.
                                                            MutableLiveData keywordSearch = new MutableLiveData<>();
                                                            // Launched in the view model's scope with the
                                                            // default context and start mode, so the routine is
                                                            // scheduled at once and is cancelled when the view
                                                            // model is cleared.
                                                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeywordSearchRoutine(model, searchCall, keywordSearch, currentAppId, null));
                                                            // With the activity as lifecycle owner, the observer
                                                            // receives values only while the activity is at
                                                            // least started and is removed when it is destroyed;
                                                            // a value set while stopped is delivered on the next
                                                            // start.
                                                            keywordSearch.observe(keyword_rank.this, new KeywordRankObserver(keyword_rank.this));
                                                            return;
                                                        }
                                                        // checkNotNullParameter throws a
                                                        // NullPointerException naming keyword when the text
                                                        // is null.
                                                        Intrinsics.checkNotNullParameter(searchTerms, "keyword");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("keyword");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("model");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("result");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("search");
                                    throw null;
                                }
                            };

                            // The listener is attached last, after every field it reads has been
                            // assigned.
                            search.setOnClickListener(searchListener);
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
        throw null;
    }
}
