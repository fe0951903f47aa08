package app.download.ui;

import androidx.fragment.app.Fragment;

import app.util.collections.LambdaBase;
import app.viewmodel.ActivityViewModelSource;

import functions.NullaryFunction;

public final class FragmentOwnerProvider extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ActivityViewModelSource.Companion source = ActivityViewModelSource.companion;
        Fragment owner = fragment;
        return source.create(owner, owner);
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
