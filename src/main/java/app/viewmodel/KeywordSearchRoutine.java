package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.KeywordRankViewModel$search_keyword$1", f = "KeywordRankViewModel.kt", l = {}, m = "invokeSuspend")
public final class KeywordSearchRoutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;


    public final o.d call;

    public final AppContextViewModel viewModel;
    public final MutableLiveData resultLiveData;

    public final String keyword;

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        KeywordSearchRoutine keywordRankViewModelKtKeywordSearchCallback1 = new KeywordSearchRoutine(viewModel, call, resultLiveData, keyword, completion);
        keywordRankViewModelKtKeywordSearchCallback1.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) keywordRankViewModelKtKeywordSearchCallback1;
    }

    @Override
    public final Object c(Object value) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(value);
        call.a(new KeywordSearchCallback(this));
        return l.m_2.a;
    }

    public KeywordSearchRoutine(AppContextViewModel appContextViewModel, o.d call, MutableLiveData resultLiveData, String keyword, l.o.c completion) {
        super(2, completion);
        this.viewModel = appContextViewModel;
        this.call = call;
        this.resultLiveData = resultLiveData;
        this.keyword = keyword;
    }

    @Override
    public final Object a(Object value, Object completion) {
        KeywordSearchRoutine keywordRankViewModelKtKeywordSearchCallback = (KeywordSearchRoutine) (Object) a(value, (l.o.c) completion);
        l.m_2 unit = l.m_2.a;
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(unit);
        keywordRankViewModelKtKeywordSearchCallback.call.a(new KeywordSearchCallback(keywordRankViewModelKtKeywordSearchCallback));
        return l.m_2.a;
    }
}
