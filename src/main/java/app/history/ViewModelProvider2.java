package app.history;

import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel;

import s9.a_2;

import app.util.collections.j_2;

/**
 * Lazy supplier of the HistoryFragViewModel scoped to the fragment. A null qualifier, null
 * parameters and null extras mean defaults are used.
 */
public final class ViewModelProvider2 extends j_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 extrasProvider;
    public final a_2 ownerProvider;
    public final a_2 parametersProvider;
    public final cb.a_2 qualifier;

    public ViewModelProvider2(Fragment fragment, cb.a_2 qualifier, a_2 parametersProvider, a_2 ownerProvider, a_2 extrasProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public Object invoke() {

        return w.b_2.b(this.fragment,
                this.qualifier,
                this.parametersProvider,
                this.ownerProvider,
                t9.p_2.a(HistoryFragViewModel.class),
                extrasProvider);

    }
}
