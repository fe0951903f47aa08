package app.di;

import android.content.ContentResolver;

import com.bumptech.glide.CoroutineResultUtils;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.DetailAlbumViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.DeviceViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.DownloadActViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.MainViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.devicelist.DeviceListInsideViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi.ResultNotificationViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash.SplashViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.SearchViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.ThemeViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.DetailThemeViewModel;
import com.veldetro.eto.mixidownloader.widgets.fairyplaylist.DialogSelectPlaylistViewModel;

import module.Module;
import app.album.DetailAlbumRepository;
import app.download.ui.ResourceRepository;
import app.history.HistoryRepository;
import app.history.frag.HistoryFragRepository;
import app.loader.Checks;
import app.online.repository.OnlineRepository;
import app.playlist.offline.OfflineRepository;
import app.playlist3.PlayerInsideMainRepository;
import app.playlist4.DetailPlaylistRepository;
import app.theme.AppProviderHolder;
import app.theme.ui.ThemeDataSource;
import app.util.collections.Lambda;
import app.util.collections.Reflections;
import alarm.AppProviderLoader;
import album.AlbumRepository;
import app.playback.MusicServiceConnection;
import devicelist.DeviceListInsideMainRepository;
import app.devicelist.MediaRepository;
import downloaded.ui.DownloadedRepository;
import lists.EmptyListHolder;
import core.Unit;
import functions.Function1;
import viewmodel.AppProviderViewModel;
import definition.BeanDefinition;
import definition.Kind;
import definition.Options;
import qualifier.Qualifier;
import local.LocalSource;
import splash.SplashRepository;
import search.SearchRepository;

// Registers the app's singletons, factories and view models in the module.
public final class ModuleDefinition extends Lambda implements Function1 {

    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The module is passed in as the single untyped argument, so the cast fails if a caller
        // hands in anything else.
        Module module = (Module) obj;
        // A null module is rejected here before any definition is built.
        Checks.checkNotNullParameter(module, "$this$module");
        AppProviderDefinition appProviderDefinition = AppProviderDefinition.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier qualifier = module.qualifier;
        // Kind.Single is reused below for AppProvider, MusicServiceConnection, ContentResolver,
        // MediaRepository and AppProviderLoader, so each of those is built once and shared.
        Kind kind = Kind.Single;
        // The 128 mask with a trailing null leaves the secondary-types argument at its default;
        // the null third argument means no extra qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflections.getKotlinClass(AppProvider.class), null, appProviderDefinition, kind, EmptyListHolder.INSTANCE, options, null, 128, null);
        // Definitions are added in order; a later definition for the same class and qualifier
        // would compete with this one.
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition);
        MusicConnectionDefinition musicConnectionDefinition = MusicConnectionDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier qualifier2 = module.qualifier;
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflections.getKotlinClass(MusicServiceConnection.class), null, musicConnectionDefinition, kind, EmptyListHolder.INSTANCE, options2, null, 128, null);
        // MusicServiceConnection is a single so every view model that asks for it shares one
        // connection.
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition2);
        ContentResolverDefinition contentResolverDefinition = ContentResolverDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier qualifier3 = module.qualifier;
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflections.getKotlinClass(ContentResolver.class), null, contentResolverDefinition, kind, EmptyListHolder.INSTANCE, options3, null, 128, null);
        // ContentResolver is a single; OfflineRepository below takes it from the scope instead of
        // building its own.
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition3);
        NotificationHelperDefinition notificationHelperDefinition = NotificationHelperDefinition.INSTANCE;
        // Everything registered with kind2 is a factory and yields a new instance on each lookup.
        Kind kind2 = Kind.Factory;
        Options options4 = module.makeOptions(false, false);
        Qualifier qualifier4 = module.qualifier;
        // This factory is registered under LocalSource, so lookups must ask for that type, not for
        // the type its definition name suggests.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflections.getKotlinClass(LocalSource.class), null, notificationHelperDefinition, kind2, EmptyListHolder.INSTANCE, options4, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition4);
        ContentDataSourceDefinition contentDataSourceDefinition = ContentDataSourceDefinition.INSTANCE;
        Options options5 = module.makeOptions(false, false);
        Qualifier qualifier5 = module.qualifier;
        // Registered under SearchRepository; SearchViewModel below depends on it being resolvable
        // at lookup time.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflections.getKotlinClass(SearchRepository.class), null, contentDataSourceDefinition, kind2, EmptyListHolder.INSTANCE, options5, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition5);
        SearchViewModelDefinition searchViewModelDefinition = SearchViewModelDefinition.INSTANCE;
        Options options6 = module.makeOptions(false, false);
        Qualifier qualifier6 = module.qualifier;
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflections.getKotlinClass(SearchViewModel.class), null, searchViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options6, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition6);
        // View model entries also go through addViewModelDefinition; repositories skip this step,
        // so leaving it out would stop a view model being treated as one.
        CoroutineResultUtils.addViewModelDefinition(beanDefinition6);
        DeviceListRepositoryDefinition deviceListRepositoryDefinition = DeviceListRepositoryDefinition.INSTANCE;
        Options options7 = module.makeOptions(false, false);
        Qualifier qualifier7 = module.qualifier;
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflections.getKotlinClass(DeviceListInsideMainRepository.class), null, deviceListRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options7, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition7);
        DeviceListInsideViewModelDefinition deviceListInsideViewModelDefinition = DeviceListInsideViewModelDefinition.INSTANCE;
        Options options8 = module.makeOptions(false, false);
        Qualifier qualifier8 = module.qualifier;
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflections.getKotlinClass(DeviceListInsideViewModel.class), null, deviceListInsideViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options8, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition8);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition8);
        DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
        Options options9 = module.makeOptions(false, false);
        Qualifier qualifier9 = module.qualifier;
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflections.getKotlinClass(PlayerInsideMainRepository.class), null, dataSourceDefinition, kind2, EmptyListHolder.INSTANCE, options9, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition9);
        PlayerInsideMainViewModelDefinition playerInsideMainViewModelDefinition = PlayerInsideMainViewModelDefinition.INSTANCE;
        Options options10 = module.makeOptions(false, false);
        Qualifier qualifier10 = module.qualifier;
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, Reflections.getKotlinClass(PlayerInsideMainViewModel.class), null, playerInsideMainViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options10, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition10);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition10);
        SongRepositoryDefinition songRepositoryDefinition = SongRepositoryDefinition.INSTANCE;
        Options options11 = module.makeOptions(false, false);
        Qualifier qualifier11 = module.qualifier;
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, Reflections.getKotlinClass(DetailPlaylistRepository.class), null, songRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options11, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition11);
        DetailPlaylistViewModelDefinition detailPlaylistViewModelDefinition = DetailPlaylistViewModelDefinition.INSTANCE;
        Options options12 = module.makeOptions(false, false);
        Qualifier qualifier12 = module.qualifier;
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, Reflections.getKotlinClass(DetailPlaylistViewModel.class), null, detailPlaylistViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options12, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition12);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition12);
        DialogSelectPlaylistViewModelDefinition dialogSelectPlaylistViewModelDefinition = DialogSelectPlaylistViewModelDefinition.INSTANCE;
        Options options13 = module.makeOptions(false, false);
        Qualifier qualifier13 = module.qualifier;
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, Reflections.getKotlinClass(DialogSelectPlaylistViewModel.class), null, dialogSelectPlaylistViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options13, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition13);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition13);
        ThemeRepositoryDefinition themeRepositoryDefinition = ThemeRepositoryDefinition.INSTANCE;
        Options options14 = module.makeOptions(false, false);
        Qualifier qualifier14 = module.qualifier;
        // Registered under AppProviderHolder although the definition is named for a theme
        // repository; lookups go by the class given here.
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, Reflections.getKotlinClass(AppProviderHolder.class), null, themeRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options14, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition14);
        DetailThemeViewModelDefinition detailThemeViewModelDefinition = DetailThemeViewModelDefinition.INSTANCE;
        Options options15 = module.makeOptions(false, false);
        Qualifier qualifier15 = module.qualifier;
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, Reflections.getKotlinClass(DetailThemeViewModel.class), null, detailThemeViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options15, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition15);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition15);
        ThemeSourceDefinition themeSourceDefinition = ThemeSourceDefinition.INSTANCE;
        Options options16 = module.makeOptions(false, false);
        Qualifier qualifier16 = module.qualifier;
        // MediaRepository uses kind, the single kind, unlike its neighbours, so one instance is
        // shared by every device list consumer.
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, Reflections.getKotlinClass(MediaRepository.class), null, themeSourceDefinition, kind, EmptyListHolder.INSTANCE, options16, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition16);
        DeviceViewModelDefinition deviceViewModelDefinition = DeviceViewModelDefinition.INSTANCE;
        Options options17 = module.makeOptions(false, false);
        Qualifier qualifier17 = module.qualifier;
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, Reflections.getKotlinClass(DeviceViewModel.class), null, deviceViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options17, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition17);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition17);
        AppRepositoryDefinition appRepositoryDefinition = AppRepositoryDefinition.INSTANCE;
        Options options18 = module.makeOptions(false, false);
        Qualifier qualifier18 = module.qualifier;
        // AppProviderLoader is a single too; switching it to a factory would give each caller its
        // own instance.
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, Reflections.getKotlinClass(AppProviderLoader.class), null, appRepositoryDefinition, kind, EmptyListHolder.INSTANCE, options18, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition18);
        MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
        Options options19 = module.makeOptions(false, false);
        Qualifier qualifier19 = module.qualifier;
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, Reflections.getKotlinClass(MainViewModel.class), null, mainViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options19, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition19);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition19);
        DownloadedDataSourceDefinition downloadedDataSourceDefinition = DownloadedDataSourceDefinition.INSTANCE;
        Options options20 = module.makeOptions(false, false);
        Qualifier qualifier20 = module.qualifier;
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, Reflections.getKotlinClass(DownloadedRepository.class), null, downloadedDataSourceDefinition, kind2, EmptyListHolder.INSTANCE, options20, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition20);
        DownloadedViewModelDefinition downloadedViewModelDefinition = DownloadedViewModelDefinition.INSTANCE;
        Options options21 = module.makeOptions(false, false);
        Qualifier qualifier21 = module.qualifier;
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, Reflections.getKotlinClass(DownloadedViewModel.class), null, downloadedViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options21, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition21);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition21);
        DownloadRepositoryDefinition downloadRepositoryDefinition = DownloadRepositoryDefinition.INSTANCE;
        Options options22 = module.makeOptions(false, false);
        Qualifier qualifier22 = module.qualifier;
        // The download repository definition is registered under AppProviderViewModel but is not
        // marked as a view model below.
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, Reflections.getKotlinClass(AppProviderViewModel.class), null, downloadRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options22, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition22);
        DownloadActViewModelDefinition downloadActViewModelDefinition = DownloadActViewModelDefinition.INSTANCE;
        Options options23 = module.makeOptions(false, false);
        Qualifier qualifier23 = module.qualifier;
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, Reflections.getKotlinClass(DownloadActViewModel.class), null, downloadActViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options23, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition23);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition23);
        ResourceRepositoryDefinition resourceRepositoryDefinition = ResourceRepositoryDefinition.INSTANCE;
        Options options24 = module.makeOptions(false, false);
        Qualifier qualifier24 = module.qualifier;
        // ResourceRepository must stay registered for DownloadingViewModel to resolve.
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, Reflections.getKotlinClass(ResourceRepository.class), null, resourceRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options24, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition24);
        DownloadingViewModelDefinition downloadingViewModelDefinition = DownloadingViewModelDefinition.INSTANCE;
        Options options25 = module.makeOptions(false, false);
        Qualifier qualifier25 = module.qualifier;
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, Reflections.getKotlinClass(DownloadingViewModel.class), null, downloadingViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options25, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition25);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition25);
        ContentResolverFactory contentResolverFactory = ContentResolverFactory.INSTANCE;
        Options options26 = module.makeOptions(false, false);
        Qualifier qualifier26 = module.qualifier;
        // HistoryRepository needs the AppProvider single registered first in this block.
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, Reflections.getKotlinClass(HistoryRepository.class), null, contentResolverFactory, kind2, EmptyListHolder.INSTANCE, options26, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition26);
        HistoryViewModelDefinition historyViewModelDefinition = HistoryViewModelDefinition.INSTANCE;
        Options options27 = module.makeOptions(false, false);
        Qualifier qualifier27 = module.qualifier;
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, Reflections.getKotlinClass(HistoryViewModel.class), null, historyViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options27, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition27);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition27);
        CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
        Options options28 = module.makeOptions(false, false);
        Qualifier qualifier28 = module.qualifier;
        // OfflineRepository needs both the AppProvider and ContentResolver singles.
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, Reflections.getKotlinClass(OfflineRepository.class), null, cacheDefinition, kind2, EmptyListHolder.INSTANCE, options28, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition28);
        OfflineViewModelDefinition offlineViewModelDefinition = OfflineViewModelDefinition.INSTANCE;
        Options options29 = module.makeOptions(false, false);
        Qualifier qualifier29 = module.qualifier;
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, Reflections.getKotlinClass(OfflineViewModel.class), null, offlineViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options29, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition29);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition29);
        OnlineRepositoryDefinition onlineRepositoryDefinition = OnlineRepositoryDefinition.INSTANCE;
        Options options30 = module.makeOptions(false, false);
        Qualifier qualifier30 = module.qualifier;
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, Reflections.getKotlinClass(OnlineRepository.class), null, onlineRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options30, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition30);
        OnlineViewModelDefinition onlineViewModelDefinition = OnlineViewModelDefinition.INSTANCE;
        Options options31 = module.makeOptions(false, false);
        Qualifier qualifier31 = module.qualifier;
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, Reflections.getKotlinClass(OnlineViewModel.class), null, onlineViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options31, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition31);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition31);
        ThemeRepositoryDefinition2 themeRepositoryDefinition2 = ThemeRepositoryDefinition2.INSTANCE;
        Options options32 = module.makeOptions(false, false);
        Qualifier qualifier32 = module.qualifier;
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, Reflections.getKotlinClass(ThemeDataSource.class), null, themeRepositoryDefinition2, kind2, EmptyListHolder.INSTANCE, options32, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition32);
        ThemeViewModelDefinition themeViewModelDefinition = ThemeViewModelDefinition.INSTANCE;
        Options options33 = module.makeOptions(false, false);
        Qualifier qualifier33 = module.qualifier;
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, Reflections.getKotlinClass(ThemeViewModel.class), null, themeViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options33, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition33);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition33);
        SplashRepositoryDefinition splashRepositoryDefinition = SplashRepositoryDefinition.INSTANCE;
        Options options34 = module.makeOptions(false, false);
        Qualifier qualifier34 = module.qualifier;
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, Reflections.getKotlinClass(SplashRepository.class), null, splashRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options34, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition34);
        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        Options options35 = module.makeOptions(false, false);
        Qualifier qualifier35 = module.qualifier;
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, Reflections.getKotlinClass(SplashViewModel.class), null, splashViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options35, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition35);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition35);
        HistorySourceDefinition historySourceDefinition = HistorySourceDefinition.INSTANCE;
        Options options36 = module.makeOptions(false, false);
        Qualifier qualifier36 = module.qualifier;
        BeanDefinition beanDefinition36 = new BeanDefinition(qualifier36, Reflections.getKotlinClass(HistoryFragRepository.class), null, historySourceDefinition, kind2, EmptyListHolder.INSTANCE, options36, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition36);
        HistoryFragViewModelDefinition historyFragViewModelDefinition = HistoryFragViewModelDefinition.INSTANCE;
        Options options37 = module.makeOptions(false, false);
        Qualifier qualifier37 = module.qualifier;
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, Reflections.getKotlinClass(HistoryFragViewModel.class), null, historyFragViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options37, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition37);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition37);
        PlaylistSourceDefinition playlistSourceDefinition = PlaylistSourceDefinition.INSTANCE;
        Options options38 = module.makeOptions(false, false);
        Qualifier qualifier38 = module.qualifier;
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, Reflections.getKotlinClass(AlbumRepository.class), null, playlistSourceDefinition, kind2, EmptyListHolder.INSTANCE, options38, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition38);
        AlbumViewModelDefinition albumViewModelDefinition = AlbumViewModelDefinition.INSTANCE;
        Options options39 = module.makeOptions(false, false);
        Qualifier qualifier39 = module.qualifier;
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, Reflections.getKotlinClass(AlbumViewModel.class), null, albumViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options39, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition39);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition39);
        SearchRepositoryDefinition searchRepositoryDefinition = SearchRepositoryDefinition.INSTANCE;
        Options options40 = module.makeOptions(false, false);
        Qualifier qualifier40 = module.qualifier;
        // A definition named for search builds DetailAlbumRepository; the registered class decides
        // what it serves.
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, Reflections.getKotlinClass(DetailAlbumRepository.class), null, searchRepositoryDefinition, kind2, EmptyListHolder.INSTANCE, options40, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition40);
        DetailAlbumViewModelDefinition detailAlbumViewModelDefinition = DetailAlbumViewModelDefinition.INSTANCE;
        Options options41 = module.makeOptions(false, false);
        Qualifier qualifier41 = module.qualifier;
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, Reflections.getKotlinClass(DetailAlbumViewModel.class), null, detailAlbumViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options41, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition41);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition41);
        ResultNotificationViewModelDefinition resultNotificationViewModelDefinition = ResultNotificationViewModelDefinition.INSTANCE;
        Options options42 = module.makeOptions(false, false);
        Qualifier qualifier42 = module.qualifier;
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, Reflections.getKotlinClass(ResultNotificationViewModel.class), null, resultNotificationViewModelDefinition, kind2, EmptyListHolder.INSTANCE, options42, null, 128, null);
        CoroutineResultUtils.addDefinition(module.definitions, beanDefinition42);
        CoroutineResultUtils.addViewModelDefinition(beanDefinition42);
        // The module is filled in place, so the return carries no data.
        return Unit.INSTANCE;
    }
}
