/*
 * Fills a Koin module with definitions for the app's services, repositories and view models.
 * AppModules passes this lambda to module(), which runs it once to populate a fresh Module. Each
 * entry pairs a class key with a shared lambda that builds the object, plus a kind and options
 * that turn off both eager creation and override. Five entries are Single and the rest are
 * Factory, and each view model entry is also flagged through setIsViewModel. No instance is
 * created here; lookups run later, when something requests a type.
 */
package app.di;

import android.content.ContentResolver;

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

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import app.album.DetailAlbumRepository;
import app.download.ui.DownloadingRepository;
import app.history.HistoryRepository;
import app.loader.Checks;
import app.online.repository.OnlineRepository;
import app.playlist.offline.OfflineRepository;
import app.playlist3.PlayerInsideMainRepository;
import app.playlist4.DetailPlaylistRepository;
import app.theme.AppProviderHolder;
import app.theme.ui.ThemeDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import alarm.AppProviderLoader;
import album.AlbumRepository;
import app.playback.MusicServiceConnection;
import devicelist.DeviceListInsideMainRepository;
import app.devicelist.MediaRepository;
import downloaded.ui.DownloadedRepository;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.AppProviderViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.Qualifier;
import app.online.trending.LocalSource;
import splash.SplashRepository;
import search.SearchRepository;

// Registers the app's singletons, factories and view models in the module.
public final class ModuleDefinition extends Lambda implements Function1 {

    /**
     * Stateless shared instance; AppModules hands it to module() as the definition block.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        // Arity 1: Koin calls it with the Module being built as its receiver.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the module under construction; every entry below goes into its
        // definition set.
        Module module = (Module) obj;
        Checks.checkNotNullParameter(module, "$this$module");
        AppProviderDefinition appProviderDefinition = AppProviderDefinition.INSTANCE;
        // makeOptions(false, false) gives createdAtStart false and override false, so singletons
        // are built on first request and a repeated type key is refused instead of replacing an
        // earlier entry.
        Options options = module.makeOptions(false, false);
        // Each entry is bound to the module's root scope qualifier, so it resolves from the root
        // scope rather than from a named scope.
        Qualifier qualifier = module.getRootScope();
        // Single means one instance per Koin container, created lazily. This kind is used for
        // AppProvider, MusicServiceConnection, ContentResolver, MediaRepository and
        // AppProviderLoader; all other entries use kind2.
        Kind kind = Kind.Single;
        // No secondary types and empty properties; the null third argument means no scope
        // qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppProvider.class), null, appProviderDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
        // addDefinition puts the entry into the module's set, and entries compare by primary type,
        // qualifier and scope. Registering the same class twice here would therefore throw when
        // this lambda runs, because override is off.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // MusicServiceConnection is a singleton, so DownloadingViewModel, HistoryViewModel and any
        // other requester share one connection.
        MusicConnectionDefinition musicConnectionDefinition = MusicConnectionDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier qualifier2 = module.getRootScope();
        // Koin keys definitions by KClass, so the Java class is converted through Reflection
        // before it is used as the primary type.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, musicConnectionDefinition, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        // ContentResolver singleton; CacheDefinition injects it into every OfflineRepository it
        // builds.
        ContentResolverDefinition contentResolverDefinition = ContentResolverDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier qualifier3 = module.getRootScope();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ContentResolver.class), null, contentResolverDefinition, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        NotificationHelperDefinition notificationHelperDefinition = NotificationHelperDefinition.INSTANCE;
        // Factory means each get builds a new instance and nothing is cached. This kind applies
        // from here on, except for the two later entries that reuse kind.
        Kind kind2 = Kind.Factory;
        Options options4 = module.makeOptions(false, false);
        Qualifier qualifier4 = module.getRootScope();
        // Lookup uses only the primary type, so requests for LocalSource reach this entry whatever
        // its lambda class is called.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(LocalSource.class), null, notificationHelperDefinition, kind2, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        ContentDataSourceDefinition contentDataSourceDefinition = ContentDataSourceDefinition.INSTANCE;
        Options options5 = module.makeOptions(false, false);
        Qualifier qualifier5 = module.getRootScope();
        // SearchRepository factory. Because lookups happen at request time, its place before
        // SearchViewModel in this block does not affect resolution.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(SearchRepository.class), null, contentDataSourceDefinition, kind2, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);
        SearchViewModelDefinition searchViewModelDefinition = SearchViewModelDefinition.INSTANCE;
        Options options6 = module.makeOptions(false, false);
        Qualifier qualifier6 = module.getRootScope();
        // Each entry gets its own Properties object. setIsViewModel writes its flag into this
        // entry's properties, so a single shared instance would mark the repositories as view
        // models too.
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchViewModelDefinition, kind2, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition6);
        // View model entries also go through setIsViewModel; repositories skip this step,
        // so leaving it out would stop a view model being treated as one.
        ModuleExtKt.setIsViewModel(beanDefinition6);
        DeviceListRepositoryDefinition deviceListRepositoryDefinition = DeviceListRepositoryDefinition.INSTANCE;
        Options options7 = module.makeOptions(false, false);
        Qualifier qualifier7 = module.getRootScope();
        // DeviceListInsideMainRepository is a factory, so each view model that requests it
        // receives its own instance rather than a shared one.
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(DeviceListInsideMainRepository.class), null, deviceListRepositoryDefinition, kind2, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition7);
        DeviceListInsideViewModelDefinition deviceListInsideViewModelDefinition = DeviceListInsideViewModelDefinition.INSTANCE;
        Options options8 = module.makeOptions(false, false);
        Qualifier qualifier8 = module.getRootScope();
        // Like the other view models here, this entry uses Factory kind; only the flag on the next
        // line sets it apart from the repositories.
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(DeviceListInsideViewModel.class), null, deviceListInsideViewModelDefinition, kind2, CollectionsKt.emptyList(), options8, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition8);
        ModuleExtKt.setIsViewModel(beanDefinition8);
        DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
        Options options9 = module.makeOptions(false, false);
        Qualifier qualifier9 = module.getRootScope();
        // The pattern repeats for each type: build options, take the root scope, construct the
        // BeanDefinition, then add it. Skipping addDefinition leaves the type unresolvable at
        // runtime.
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(PlayerInsideMainRepository.class), null, dataSourceDefinition, kind2, CollectionsKt.emptyList(), options9, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition9);
        PlayerInsideMainViewModelDefinition playerInsideMainViewModelDefinition = PlayerInsideMainViewModelDefinition.INSTANCE;
        Options options10 = module.makeOptions(false, false);
        Qualifier qualifier10 = module.getRootScope();
        // PlayerInsideMainViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(PlayerInsideMainViewModel.class), null, playerInsideMainViewModelDefinition, kind2, CollectionsKt.emptyList(), options10, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition10);
        ModuleExtKt.setIsViewModel(beanDefinition10);
        SongRepositoryDefinition songRepositoryDefinition = SongRepositoryDefinition.INSTANCE;
        Options options11 = module.makeOptions(false, false);
        Qualifier qualifier11 = module.getRootScope();
        // DetailPlaylistRepository factory; each request builds a new repository.
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(DetailPlaylistRepository.class), null, songRepositoryDefinition, kind2, CollectionsKt.emptyList(), options11, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition11);
        DetailPlaylistViewModelDefinition detailPlaylistViewModelDefinition = DetailPlaylistViewModelDefinition.INSTANCE;
        Options options12 = module.makeOptions(false, false);
        Qualifier qualifier12 = module.getRootScope();
        // DetailPlaylistViewModel entry; like the others, it carries no qualifier, so its class
        // alone identifies it.
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(DetailPlaylistViewModel.class), null, detailPlaylistViewModelDefinition, kind2, CollectionsKt.emptyList(), options12, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition12);
        ModuleExtKt.setIsViewModel(beanDefinition12);
        DialogSelectPlaylistViewModelDefinition dialogSelectPlaylistViewModelDefinition = DialogSelectPlaylistViewModelDefinition.INSTANCE;
        Options options13 = module.makeOptions(false, false);
        Qualifier qualifier13 = module.getRootScope();
        // DialogSelectPlaylistViewModel is registered and flagged just like the screen view models
        // above.
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(DialogSelectPlaylistViewModel.class), null, dialogSelectPlaylistViewModelDefinition, kind2, CollectionsKt.emptyList(), options13, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition13);
        ModuleExtKt.setIsViewModel(beanDefinition13);
        ThemeRepositoryDefinition themeRepositoryDefinition = ThemeRepositoryDefinition.INSTANCE;
        Options options14 = module.makeOptions(false, false);
        Qualifier qualifier14 = module.getRootScope();
        // AppProviderHolder is a factory entry, so holders are not shared between requesters.
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(AppProviderHolder.class), null, themeRepositoryDefinition, kind2, CollectionsKt.emptyList(), options14, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition14);
        DetailThemeViewModelDefinition detailThemeViewModelDefinition = DetailThemeViewModelDefinition.INSTANCE;
        Options options15 = module.makeOptions(false, false);
        Qualifier qualifier15 = module.getRootScope();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(DetailThemeViewModel.class), null, detailThemeViewModelDefinition, kind2, CollectionsKt.emptyList(), options15, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition15);
        ModuleExtKt.setIsViewModel(beanDefinition15);
        ThemeSourceDefinition themeSourceDefinition = ThemeSourceDefinition.INSTANCE;
        Options options16 = module.makeOptions(false, false);
        Qualifier qualifier16 = module.getRootScope();
        // Uses kind, not kind2, so MediaRepository is a Single: everything that resolves it shares
        // one instance, built on first request.
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(MediaRepository.class), null, themeSourceDefinition, kind, CollectionsKt.emptyList(), options16, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition16);
        DeviceViewModelDefinition deviceViewModelDefinition = DeviceViewModelDefinition.INSTANCE;
        Options options17 = module.makeOptions(false, false);
        Qualifier qualifier17 = module.getRootScope();
        // DeviceViewModel entry; any MediaRepository it resolves is the shared singleton
        // registered just above.
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(DeviceViewModel.class), null, deviceViewModelDefinition, kind2, CollectionsKt.emptyList(), options17, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition17);
        ModuleExtKt.setIsViewModel(beanDefinition17);
        AppRepositoryDefinition appRepositoryDefinition = AppRepositoryDefinition.INSTANCE;
        Options options18 = module.makeOptions(false, false);
        Qualifier qualifier18 = module.getRootScope();
        // AppProviderLoader is also a Single; changing it to kind2 would give each requester its
        // own loader.
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(AppProviderLoader.class), null, appRepositoryDefinition, kind, CollectionsKt.emptyList(), options18, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition18);
        MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
        Options options19 = module.makeOptions(false, false);
        Qualifier qualifier19 = module.getRootScope();
        // MainViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelDefinition, kind2, CollectionsKt.emptyList(), options19, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition19);
        ModuleExtKt.setIsViewModel(beanDefinition19);
        DownloadedDataSourceDefinition downloadedDataSourceDefinition = DownloadedDataSourceDefinition.INSTANCE;
        Options options20 = module.makeOptions(false, false);
        Qualifier qualifier20 = module.getRootScope();
        // DownloadedRepository factory, registered before DownloadedViewModel, although order here
        // does not affect lookup.
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(DownloadedRepository.class), null, downloadedDataSourceDefinition, kind2, CollectionsKt.emptyList(), options20, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition20);
        DownloadedViewModelDefinition downloadedViewModelDefinition = DownloadedViewModelDefinition.INSTANCE;
        Options options21 = module.makeOptions(false, false);
        Qualifier qualifier21 = module.getRootScope();
        // DownloadedViewModel entry; Factory kind with the view model flag added next.
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(DownloadedViewModel.class), null, downloadedViewModelDefinition, kind2, CollectionsKt.emptyList(), options21, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition21);
        ModuleExtKt.setIsViewModel(beanDefinition21);
        DownloadRepositoryDefinition downloadRepositoryDefinition = DownloadRepositoryDefinition.INSTANCE;
        Options options22 = module.makeOptions(false, false);
        Qualifier qualifier22 = module.getRootScope();
        // AppProviderViewModel gets no setIsViewModel call, so Koin handles it as an ordinary
        // factory entry.
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(AppProviderViewModel.class), null, downloadRepositoryDefinition, kind2, CollectionsKt.emptyList(), options22, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition22);
        DownloadActViewModelDefinition downloadActViewModelDefinition = DownloadActViewModelDefinition.INSTANCE;
        Options options23 = module.makeOptions(false, false);
        Qualifier qualifier23 = module.getRootScope();
        // DownloadActViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(DownloadActViewModel.class), null, downloadActViewModelDefinition, kind2, CollectionsKt.emptyList(), options23, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition23);
        ModuleExtKt.setIsViewModel(beanDefinition23);
        ResourceRepositoryDefinition resourceRepositoryDefinition = ResourceRepositoryDefinition.INSTANCE;
        Options options24 = module.makeOptions(false, false);
        Qualifier qualifier24 = module.getRootScope();
        // DownloadingRepository must stay registered for DownloadingViewModel to resolve.
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(DownloadingRepository.class), null, resourceRepositoryDefinition, kind2, CollectionsKt.emptyList(), options24, new Properties());
        // Lookup is lazy, so adding this entry before DownloadingViewModel is not what makes that
        // view model resolve; its presence in the loaded module is.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition24);
        DownloadingViewModelDefinition downloadingViewModelDefinition = DownloadingViewModelDefinition.INSTANCE;
        Options options25 = module.makeOptions(false, false);
        Qualifier qualifier25 = module.getRootScope();
        // DownloadingViewModelDefinition resolves DownloadingRepository and MusicServiceConnection
        // each time this entry builds a view model.
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(DownloadingViewModel.class), null, downloadingViewModelDefinition, kind2, CollectionsKt.emptyList(), options25, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition25);
        ModuleExtKt.setIsViewModel(beanDefinition25);
        ContentResolverFactory contentResolverFactory = ContentResolverFactory.INSTANCE;
        Options options26 = module.makeOptions(false, false);
        Qualifier qualifier26 = module.getRootScope();
        // ContentResolverFactory builds HistoryRepository; consumers ask for the type key, not the
        // lambda, so its class name plays no part in resolution.
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, contentResolverFactory, kind2, CollectionsKt.emptyList(), options26, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition26);
        HistoryViewModelDefinition historyViewModelDefinition = HistoryViewModelDefinition.INSTANCE;
        Options options27 = module.makeOptions(false, false);
        Qualifier qualifier27 = module.getRootScope();
        // HistoryViewModel depends on the HistoryRepository factory above and on the
        // MusicServiceConnection singleton.
        BeanDefinition beanDefinition27 = new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, historyViewModelDefinition, kind2, CollectionsKt.emptyList(), options27, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition27);
        ModuleExtKt.setIsViewModel(beanDefinition27);
        CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
        Options options28 = module.makeOptions(false, false);
        Qualifier qualifier28 = module.getRootScope();
        // CacheDefinition supplies OfflineRepository from the AppProvider and ContentResolver
        // singletons, giving a new repository per request.
        BeanDefinition beanDefinition28 = new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(OfflineRepository.class), null, cacheDefinition, kind2, CollectionsKt.emptyList(), options28, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition28);
        OfflineViewModelDefinition offlineViewModelDefinition = OfflineViewModelDefinition.INSTANCE;
        Options options29 = module.makeOptions(false, false);
        Qualifier qualifier29 = module.getRootScope();
        // OfflineViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition29 = new BeanDefinition(qualifier29, Reflection.getOrCreateKotlinClass(OfflineViewModel.class), null, offlineViewModelDefinition, kind2, CollectionsKt.emptyList(), options29, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition29);
        ModuleExtKt.setIsViewModel(beanDefinition29);
        OnlineRepositoryDefinition onlineRepositoryDefinition = OnlineRepositoryDefinition.INSTANCE;
        Options options30 = module.makeOptions(false, false);
        Qualifier qualifier30 = module.getRootScope();
        // OnlineRepository factory; a new repository is built for each requester.
        BeanDefinition beanDefinition30 = new BeanDefinition(qualifier30, Reflection.getOrCreateKotlinClass(OnlineRepository.class), null, onlineRepositoryDefinition, kind2, CollectionsKt.emptyList(), options30, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition30);
        OnlineViewModelDefinition onlineViewModelDefinition = OnlineViewModelDefinition.INSTANCE;
        Options options31 = module.makeOptions(false, false);
        Qualifier qualifier31 = module.getRootScope();
        // OnlineViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition31 = new BeanDefinition(qualifier31, Reflection.getOrCreateKotlinClass(OnlineViewModel.class), null, onlineViewModelDefinition, kind2, CollectionsKt.emptyList(), options31, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition31);
        ModuleExtKt.setIsViewModel(beanDefinition31);
        ThemeRepositoryDefinition2 themeRepositoryDefinition2 = ThemeRepositoryDefinition2.INSTANCE;
        Options options32 = module.makeOptions(false, false);
        Qualifier qualifier32 = module.getRootScope();
        // ThemeDataSource factory, registered under its own key, apart from the AppProviderHolder
        // entry.
        BeanDefinition beanDefinition32 = new BeanDefinition(qualifier32, Reflection.getOrCreateKotlinClass(ThemeDataSource.class), null, themeRepositoryDefinition2, kind2, CollectionsKt.emptyList(), options32, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition32);
        ThemeViewModelDefinition themeViewModelDefinition = ThemeViewModelDefinition.INSTANCE;
        Options options33 = module.makeOptions(false, false);
        Qualifier qualifier33 = module.getRootScope();
        // ThemeViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition33 = new BeanDefinition(qualifier33, Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, themeViewModelDefinition, kind2, CollectionsKt.emptyList(), options33, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition33);
        ModuleExtKt.setIsViewModel(beanDefinition33);
        SplashRepositoryDefinition splashRepositoryDefinition = SplashRepositoryDefinition.INSTANCE;
        Options options34 = module.makeOptions(false, false);
        Qualifier qualifier34 = module.getRootScope();
        // SplashRepository factory; a new repository is built for each request.
        BeanDefinition beanDefinition34 = new BeanDefinition(qualifier34, Reflection.getOrCreateKotlinClass(SplashRepository.class), null, splashRepositoryDefinition, kind2, CollectionsKt.emptyList(), options34, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition34);
        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        Options options35 = module.makeOptions(false, false);
        Qualifier qualifier35 = module.getRootScope();
        // SplashViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition35 = new BeanDefinition(qualifier35, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashViewModelDefinition, kind2, CollectionsKt.emptyList(), options35, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition35);
        ModuleExtKt.setIsViewModel(beanDefinition35);
        // HistoryFragViewModel takes the HistoryRepository registered above; a second definition
        // of it under another name would clash with that one when the module loads.
        HistoryFragViewModelDefinition historyFragViewModelDefinition = HistoryFragViewModelDefinition.INSTANCE;
        Options options37 = module.makeOptions(false, false);
        Qualifier qualifier37 = module.getRootScope();
        // Its null qualifier matches every other entry here, so a second HistoryFragViewModel
        // registration would collide on the class alone.
        BeanDefinition beanDefinition37 = new BeanDefinition(qualifier37, Reflection.getOrCreateKotlinClass(HistoryFragViewModel.class), null, historyFragViewModelDefinition, kind2, CollectionsKt.emptyList(), options37, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition37);
        ModuleExtKt.setIsViewModel(beanDefinition37);
        PlaylistSourceDefinition playlistSourceDefinition = PlaylistSourceDefinition.INSTANCE;
        Options options38 = module.makeOptions(false, false);
        Qualifier qualifier38 = module.getRootScope();
        // AlbumRepository factory; each requester gets its own repository.
        BeanDefinition beanDefinition38 = new BeanDefinition(qualifier38, Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, playlistSourceDefinition, kind2, CollectionsKt.emptyList(), options38, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition38);
        AlbumViewModelDefinition albumViewModelDefinition = AlbumViewModelDefinition.INSTANCE;
        Options options39 = module.makeOptions(false, false);
        Qualifier qualifier39 = module.getRootScope();
        // AlbumViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition39 = new BeanDefinition(qualifier39, Reflection.getOrCreateKotlinClass(AlbumViewModel.class), null, albumViewModelDefinition, kind2, CollectionsKt.emptyList(), options39, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition39);
        ModuleExtKt.setIsViewModel(beanDefinition39);
        SearchRepositoryDefinition searchRepositoryDefinition = SearchRepositoryDefinition.INSTANCE;
        Options options40 = module.makeOptions(false, false);
        Qualifier qualifier40 = module.getRootScope();
        // DetailAlbumRepository factory, kept apart from the AlbumRepository key above because
        // entries compare by type.
        BeanDefinition beanDefinition40 = new BeanDefinition(qualifier40, Reflection.getOrCreateKotlinClass(DetailAlbumRepository.class), null, searchRepositoryDefinition, kind2, CollectionsKt.emptyList(), options40, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition40);
        DetailAlbumViewModelDefinition detailAlbumViewModelDefinition = DetailAlbumViewModelDefinition.INSTANCE;
        Options options41 = module.makeOptions(false, false);
        Qualifier qualifier41 = module.getRootScope();
        // DetailAlbumViewModel entry, flagged as a view model on the next line.
        BeanDefinition beanDefinition41 = new BeanDefinition(qualifier41, Reflection.getOrCreateKotlinClass(DetailAlbumViewModel.class), null, detailAlbumViewModelDefinition, kind2, CollectionsKt.emptyList(), options41, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition41);
        ModuleExtKt.setIsViewModel(beanDefinition41);
        ResultNotificationViewModelDefinition resultNotificationViewModelDefinition = ResultNotificationViewModelDefinition.INSTANCE;
        Options options42 = module.makeOptions(false, false);
        Qualifier qualifier42 = module.getRootScope();
        // Last entry: ResultNotificationViewModel, registered and flagged like the other view
        // models.
        BeanDefinition beanDefinition42 = new BeanDefinition(qualifier42, Reflection.getOrCreateKotlinClass(ResultNotificationViewModel.class), null, resultNotificationViewModelDefinition, kind2, CollectionsKt.emptyList(), options42, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition42);
        ModuleExtKt.setIsViewModel(beanDefinition42);
        // Returns Unit because the Kotlin module block returns nothing; the result is the module,
        // now filled through its definition set.
        return Unit.INSTANCE;
    }
}
