package app.download.ui;

import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;

import app.di.Qualifier;
import app.nowplaying.NowPlayingMapper;
import app.util.collections.LambdaBase;
import app.util.collections.Reflection;

import functions.NullaryFunction;

/**
 * Resolves DownloadingViewModel through NowPlayingMapper.createViewModel. Null qualifier and
 * producers are passed through unchanged. SongListFragment supplies only ownerProducer.
 */
public final class ViewModelCreator extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final NullaryFunction ownerProducer;
    public final NullaryFunction storeProducer;
    public final NullaryFunction extrasProducer;

    @Override
    public Object invoke() {
        Fragment targetFragment = fragment;
        Qualifier targetQualifier = qualifier;
        NullaryFunction owner = ownerProducer;
        NullaryFunction store = storeProducer;
        NullaryFunction extras = extrasProducer;
        return NowPlayingMapper.createViewModel(targetFragment, targetQualifier, owner, store, Reflection.getOrCreateKotlinClass(DownloadingViewModel.class), extras);
    }

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, NullaryFunction ownerProducer, NullaryFunction storeProducer, NullaryFunction extrasProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
    }
}
