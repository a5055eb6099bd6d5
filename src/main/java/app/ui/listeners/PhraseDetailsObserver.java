/*
 * Turns each emitted phrase-data object into source/target text pairs for the activity's phrase
 * list, then rebuilds the detail adapter's rows and inserts native-ad slots when ads are allowed.
 * For every Details entry, the activity's sourceLanguage and targetLanguage are matched in turn
 * against the first seven entries of dorbeNo.getLanguages(). The matching position decides which
 * translation getter supplies the text. The resulting pairs go into the activity's phraseDetails
 * list, which the adapter then shares as its details list. Premium state and ad settings are read
 * from the view model after the pairs are built, and dorbeNo and dorbeNoDetailAdapter must be
 * assigned beforehand.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.dorbeno.model.DorbeNoDetailsModel;
import app.ui.adapter.PhraseDetailAdapter;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.Details;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoData;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhraseDetailsObserver implements androidx.lifecycle.Observer {
    public final PharesDetailsListActivity activity;

    public PhraseDetailsObserver(PharesDetailsListActivity pharesDetailsListActivity) {
        this.activity = pharesDetailsListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        PharesDetailsListActivity pharesDetailsListActivity = this.activity;
        DorbeNoData dorbeNoData = (DorbeNoData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pharesDetailsListActivity, "this$0");
        // phraseDetails is cleared before the null checks, so a null emission or a null data list
        // leaves it empty and the adapter below is rebuilt with no rows. After an earlier
        // emission, the adapter's details field is this same list, so the clear empties what the
        // adapter holds as well.
        pharesDetailsListActivity.phraseDetails.clear();
        if (dorbeNoData != null) {
            List<Details> data = dorbeNoData.getData();
            if (data != null) {
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                int index = 0;
                for (Details next : data) {
                    int nextIndex = index + 1;
                    // index is counted only for this overflow check; the language chosen for a row
                    // doesn't depend on it.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Positions 0 to 6 are tried in order and the first equal entry wins: 0
                    // Arabic, 1 Dutch, 2 English, 3 French, 4 German, 5 Hindi, 6 Spanish; no match
                    // falls back to English. areEqual is null-safe, so a null sourceLanguage
                    // matches only an entry whose language is also null.
                    String sourceLanguage = pharesDetailsListActivity.sourceLanguage;
                    DorbeNoModel dorbeNoModel = pharesDetailsListActivity.dorbeNo;
                    if (dorbeNoModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                        throw null;
                    }
                    String sourceText;
                    // dorbeNo must be assigned, and its languages list must reach every index
                    // compared. A list shorter than seven entries throws IndexOutOfBoundsException
                    // once no earlier entry has matched.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel.getLanguages().get(0).getLanguage())) {
                        sourceText = next.getArabic();
                    } else {
                        DorbeNoModel dorbeNoModel2 = pharesDetailsListActivity.dorbeNo;
                        if (dorbeNoModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel2.getLanguages().get(1).getLanguage())) {
                            sourceText = next.getDutch();
                        } else {
                            DorbeNoModel dorbeNoModel3 = pharesDetailsListActivity.dorbeNo;
                            if (dorbeNoModel3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                throw null;
                            }
                            // This test is negated: a match on position 2 takes the else branch
                            // below and getEnglish(), while a miss goes on to position 3.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel3.getLanguages().get(2).getLanguage())) {
                                DorbeNoModel dorbeNoModel4 = pharesDetailsListActivity.dorbeNo;
                                if (dorbeNoModel4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                    throw null;
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel4.getLanguages().get(3).getLanguage())) {
                                    sourceText = next.getFrench();
                                } else {
                                    DorbeNoModel dorbeNoModel5 = pharesDetailsListActivity.dorbeNo;
                                    if (dorbeNoModel5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                        throw null;
                                    }
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel5.getLanguages().get(4).getLanguage())) {
                                        sourceText = next.getGerman();
                                    } else {
                                        DorbeNoModel dorbeNoModel6 = pharesDetailsListActivity.dorbeNo;
                                        if (dorbeNoModel6 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                            throw null;
                                        }
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel6.getLanguages().get(5).getLanguage())) {
                                            sourceText = next.getHindi();
                                        } else {
                                            DorbeNoModel dorbeNoModel7 = pharesDetailsListActivity.dorbeNo;
                                            if (dorbeNoModel7 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                                throw null;
                                            }
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(sourceLanguage, dorbeNoModel7.getLanguages().get(6).getLanguage())) {
                                                sourceText = next.getSpanish();
                                            } else {
                                                // Falling through all seven positions gives English,
                                                // the same result as a match on position 2, so the
                                                // stored pair can't tell an unknown source language
                                                // from that position.
                                                sourceText = next.getEnglish();
                                            }
                                        }
                                    }
                                }
                            } else {
                                sourceText = next.getEnglish();
                            }
                        }
                    }
                    // targetLanguage uses the same lookup and needs the same seven entries, but no
                    // match falls back to French instead of English. For example, a sourceLanguage
                    // equal to entry 3's language and a targetLanguage equal to entry 5's give
                    // each row (getFrench(), getHindi()). A targetLanguage that matches nothing,
                    // with the same source, gives (getFrench(), getFrench()).
                    String targetLanguage = pharesDetailsListActivity.targetLanguage;
                    DorbeNoModel dorbeNoModel8 = pharesDetailsListActivity.dorbeNo;
                    if (dorbeNoModel8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                        throw null;
                    }
                    String targetText;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel8.getLanguages().get(0).getLanguage())) {
                        targetText = next.getArabic();
                    } else {
                        DorbeNoModel dorbeNoModel9 = pharesDetailsListActivity.dorbeNo;
                        if (dorbeNoModel9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel9.getLanguages().get(1).getLanguage())) {
                            targetText = next.getDutch();
                        } else {
                            DorbeNoModel dorbeNoModel10 = pharesDetailsListActivity.dorbeNo;
                            if (dorbeNoModel10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                throw null;
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel10.getLanguages().get(2).getLanguage())) {
                                targetText = next.getEnglish();
                            } else {
                                DorbeNoModel dorbeNoModel11 = pharesDetailsListActivity.dorbeNo;
                                if (dorbeNoModel11 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                    throw null;
                                }
                                // Negated like the source test at position 2: a match on position
                                // 3 takes the else branch and getFrench(), and a miss continues to
                                // position 4.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel11.getLanguages().get(3).getLanguage())) {
                                    DorbeNoModel dorbeNoModel12 = pharesDetailsListActivity.dorbeNo;
                                    if (dorbeNoModel12 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                        throw null;
                                    }
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel12.getLanguages().get(4).getLanguage())) {
                                        targetText = next.getGerman();
                                    } else {
                                        DorbeNoModel dorbeNoModel13 = pharesDetailsListActivity.dorbeNo;
                                        if (dorbeNoModel13 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                            throw null;
                                        }
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel13.getLanguages().get(5).getLanguage())) {
                                            targetText = next.getHindi();
                                        } else {
                                            DorbeNoModel dorbeNoModel14 = pharesDetailsListActivity.dorbeNo;
                                            if (dorbeNoModel14 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNo");
                                                throw null;
                                            }
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(targetLanguage, dorbeNoModel14.getLanguages().get(6).getLanguage())) {
                                                targetText = next.getSpanish();
                                            } else {
                                                // No target match yields French, so an unknown
                                                // target language is stored as the French text.
                                                targetText = next.getFrench();
                                            }
                                        }
                                    }
                                } else {
                                    targetText = next.getFrench();
                                }
                            }
                        }
                    }
                    // Pairs are appended in the order of data, so entry i of phraseDetails comes
                    // from data entry i.
                    list.add(Boolean.valueOf(pharesDetailsListActivity.phraseDetails.add(new DorbeNoDetailsModel(sourceText, targetText))));
                    index = nextIndex;
                }
            }
        }
        // Premium is read with isPremium() here, after the pairs are built; it affects only ad
        // placement below, not the text pairs.
        pharesDetailsListActivity.isPremium = pharesDetailsListActivity.getViewModel().isPremium();
        RemoteConfigModel remoteConfigModel = pharesDetailsListActivity.getViewModel().remoteConfig;
        RemoteAdDetails phraseDetailListNativeAd = remoteConfigModel == null ? null : remoteConfigModel.getPhraseDetailListNativeAd();
        // Without remote ad details the adapter's items are still rebuilt, with no ad slots.
        if (phraseDetailListNativeAd == null) {
            phraseDetailListNativeAd = new RemoteAdDetails();
            phraseDetailListNativeAd.setShow(false);
        }
        // This always passes after the fallback above, so the rows are rebuilt on every emission,
        // including a null one.
        if (phraseDetailListNativeAd != null) {
            PhraseDetailAdapter phraseDetailAdapter = pharesDetailsListActivity.dorbeNoDetailAdapter;
            if (phraseDetailAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNoDetailAdaptor");
                throw null;
            }
            boolean show = phraseDetailListNativeAd.getShow();
            boolean premium = pharesDetailsListActivity.isPremium;
            List<DorbeNoDetailsModel> list = pharesDetailsListActivity.phraseDetails;
            // Sampled once per rebuild, so every row in this pass sees the same network result.
            boolean canShowAds = AppUtils.isNetworkAvailable(pharesDetailsListActivity);
            int priority = phraseDetailListNativeAd.getPriority();
            int adAfterCount = phraseDetailListNativeAd.getAdAfterCount();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("PhraseDetails_List_Native", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "packsList");
            // Clearing items first keeps a repeat emission from stacking rows. details then
            // becomes the activity's phraseDetails object, the same list that is cleared at the
            // start of the next emission.
            phraseDetailAdapter.items.clear();
            phraseDetailAdapter.details = list;
            AppUtils.log("PhraseDetails_List_Native", " ");
            Iterator<DorbeNoDetailsModel> iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DorbeNoDetailsModel dorbeNoDetailsModel = (DorbeNoDetailsModel) item;
                // With the remote flag off, no network, or a premium user, items mirrors details
                // one to one.
                if (!show || !canShowAds || premium) {
                    // DetailItem is an inner class of the adapter, so each instance is created
                    // through this adapter.
                    phraseDetailAdapter.items.add(phraseDetailAdapter.new DetailItem(dorbeNoDetailsModel));
                    index = nextIndex;
                } else {
                    // An AdItem goes ahead of the detail at index 2, then one every adAfterCount
                    // details after that. With adAfterCount 3 and eight details, ads precede
                    // indexes 2 and 5 (5 > 3 and 3 % 3 == 0), giving ten rows. Index 3 gets no ad
                    // because (3 - 2) % 3 is 1. An adAfterCount of 0 divides by zero at index 1.
                    if (index == 2) {
                        phraseDetailAdapter.items.add(new PhraseDetailAdapter.AdItem(null, priority));
                    } else if (index > adAfterCount && (index - 2) % adAfterCount == 0) {
                        phraseDetailAdapter.items.add(new PhraseDetailAdapter.AdItem(null, priority));
                    }
                    phraseDetailAdapter.items.add(phraseDetailAdapter.new DetailItem(dorbeNoDetailsModel));
                    index = nextIndex;
                }
            }
            RecyclerView.Adapter<?> adapter = pharesDetailsListActivity.dorbeNoDetailAdapter;
            if (adapter != null) {
                // Only the adapter is refreshed here; nothing toggles an empty view or scrolls the
                // list, unlike the notifications screen.
                adapter.notifyDataSetChanged();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dorbeNoDetailAdaptor");
                throw null;
            }
        }
    }
}
