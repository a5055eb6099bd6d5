package app.di;

import app.billing.BillingRepository;
import app.billing.BillingViewModel;
import app.coroutines.CoroutineHelper;
import app.prefs.VoiceSharePrefs;
import app.remoteconfig.RemoteConfigManager;
import app.translate.SelectedIndices;
import app.translate.Translator;
import app.translate.VoiceNoteRepository;
import app.translate.viewmodel.AppViewModel;
import app.translate.viewmodel.MainActivityViewModel;
import app.translate.viewmodel.DorbeNoViewModel;
import app.translate.viewmodel.PremiumViewModel;
import app.translate.viewmodel.SavedRoomViewModel;
import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;

import java.util.List;

/**
 * Koin module of the app: singleton definitions for the shared components
 * (config, preferences, repositories, database, helpers) and factory
 * definitions for the view models.
 */
public final class AppModule {

    /**
     * This static field is always null; use AppModule.module to get the definitions.
     */
    public static final AppModule INSTANCE = null;

    /**
     * Built once when the class loads, with Definition.INSTANCE as the module body.
     */
    public static final Module module = ModuleKt.module(false,
            Definition.INSTANCE);

    /**
     * Module body used with Koin for dependency injection. It registers singleton
     * definitions for databases, repositories and helpers, and factory definitions
     * for the view models.
     */
    public static final class Definition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * A single shared instance that holds no state, so the same body is reused for every call.
         */
        public static final Definition INSTANCE = new Definition();

        public Definition() {
            super(1);
        }

        /**
         * Order inside this method: ten Singleton beans first, then six Factory beans for the view
         * models. All beans share the root qualifier and the same empty secondary-type set.
         */
        @Override
        public Object invoke(Object obj) {
            Module $this$module = (Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
            VoiceNoteDefinition voiceNoteDefinition = VoiceNoteDefinition.INSTANCE;
            Kind kind = Kind.Singleton;
            ScopeRegistry.Companion registry = ScopeRegistry.Companion;
            StringQualifier rootQualifier = registry.getRootScopeQualifier();
            List uniques = CollectionsKt.emptyList();
            // Bean layout: root qualifier, bound class, no named qualifier, definition object,
            // kind, then secondary types.
            BeanDefinition voiceNoteBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.firebase.remoteconfig.FirebaseRemoteConfig.class), null, voiceNoteDefinition, kind, uniques);
            // The key comes from the bound class, a null qualifier and the root qualifier.
            // Registering the same class twice here would produce the same key.
            String voiceNoteKey = BeanDefinitionKt.indexKey(voiceNoteBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory voiceNoteDefinition1 = new SingleInstanceFactory(voiceNoteBean);
            // The last argument is false for every registration in this module.
            $this$module.saveMapping(voiceNoteKey, voiceNoteDefinition1, false);
            // A singleton is added to the module's eager instances only when the module is created at start.
            // The factory beans below are never added to it.
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(voiceNoteDefinition1);
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            Kind kind1 = Kind.Singleton;
            BeanDefinition preferencesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceSharePrefs.class), null, preferencesDefinition, kind1, uniques);
            String preferencesKey = BeanDefinitionKt.indexKey(preferencesBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory preferencesDefinition2 = new SingleInstanceFactory(preferencesBean);
            $this$module.saveMapping(preferencesKey, preferencesDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(preferencesDefinition2);
            AudioFileDefinition audioFileDefinition = AudioFileDefinition.INSTANCE;
            Kind kind2 = Kind.Singleton;
            BeanDefinition audioFileBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, audioFileDefinition, kind2, uniques);
            String audioFileKey = BeanDefinitionKt.indexKey(audioFileBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory audioFileDefinition2 = new SingleInstanceFactory(audioFileBean);
            $this$module.saveMapping(audioFileKey, audioFileDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(audioFileDefinition2);
            LanguagesDefinition languagesDefinition = LanguagesDefinition.INSTANCE;
            Kind kind3 = Kind.Singleton;
            BeanDefinition languagesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingRepository.class), null, languagesDefinition, kind3, uniques);
            String languagesKey = BeanDefinitionKt.indexKey(languagesBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory languagesDefinition2 = new SingleInstanceFactory(languagesBean);
            $this$module.saveMapping(languagesKey, languagesDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(languagesDefinition2);
            PhrasesDefinition phrasesDefinition = PhrasesDefinition.INSTANCE;
            Kind kind4 = Kind.Singleton;
            BeanDefinition phrasesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageSettings.class), null, phrasesDefinition, kind4, uniques);
            String phrasesKey = BeanDefinitionKt.indexKey(phrasesBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory phrasesDefinition2 = new SingleInstanceFactory(phrasesBean);
            $this$module.saveMapping(phrasesKey, phrasesDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(phrasesDefinition2);
            SpeechDefinition speechDefinition = SpeechDefinition.INSTANCE;
            Kind kind5 = Kind.Singleton;
            BeanDefinition speechBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineHelper.class), null, speechDefinition, kind5, uniques);
            String speechKey = BeanDefinitionKt.indexKey(speechBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory speechDefinition2 = new SingleInstanceFactory(speechBean);
            $this$module.saveMapping(speechKey, speechDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(speechDefinition2);
            DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
            Kind kind6 = Kind.Singleton;
            // VoiceNoteDatabase is registered as a Singleton, so every consumer shares one
            // instance.
            BeanDefinition databaseBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceNoteDatabase.class), null, databaseDefinition, kind6, uniques);
            String databaseKey = BeanDefinitionKt.indexKey(databaseBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory databaseDefinition2 = new SingleInstanceFactory(databaseBean);
            $this$module.saveMapping(databaseKey, databaseDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(databaseDefinition2);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            Kind kind7 = Kind.Singleton;
            // RepositoryDefinition supplies Translator here, not a repository type.
            BeanDefinition repositoryBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Translator.class), null, repositoryDefinition, kind7, uniques);
            String repositoryKey = BeanDefinitionKt.indexKey(repositoryBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory repositoryDefinition2 = new SingleInstanceFactory(repositoryBean);
            $this$module.saveMapping(repositoryKey, repositoryDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(repositoryDefinition2);
            ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
            Kind kind8 = Kind.Singleton;
            BeanDefinition viewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceNoteRepository.class), null, viewModelDefinition, kind8, uniques);
            String viewModelKey = BeanDefinitionKt.indexKey(viewModelBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory viewModelDefinition2 = new SingleInstanceFactory(viewModelBean);
            $this$module.saveMapping(viewModelKey, viewModelDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(viewModelDefinition2);
            ShareDefinition shareDefinition = ShareDefinition.INSTANCE;
            Kind kind9 = Kind.Singleton;
            BeanDefinition shareBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SelectedIndices.class), null, shareDefinition, kind9, uniques);
            String shareKey = BeanDefinitionKt.indexKey(shareBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory shareDefinition2 = new SingleInstanceFactory(shareBean);
            $this$module.saveMapping(shareKey, shareDefinition2, false);
            if ($this$module.getCreatedAtStart())
                $this$module.getEagerInstances().add(shareDefinition2);
            FactoryDefinition factoryDefinition = FactoryDefinition.INSTANCE;
            // Factory kind with a FactoryInstanceFactory wrapper means a new view model is built on every
            // request, unlike the single shared instances above.
            Kind kind10 = Kind.Factory;
            BeanDefinition factoryDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), null, factoryDefinition, kind10, uniques);
            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(factoryDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(factoryDefinition2), false);
            PhrasesFactoryDefinition phrasesFactoryDefinition = PhrasesFactoryDefinition.INSTANCE;
            Kind kind11 = Kind.Factory;
            BeanDefinition phrasesFactoryDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, phrasesFactoryDefinition, kind11, uniques);
            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(phrasesFactoryDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(phrasesFactoryDefinition2), false);
            LanguagesFactoryDefinition languagesFactoryDefinition = LanguagesFactoryDefinition.INSTANCE;
            Kind kind12 = Kind.Factory;
            BeanDefinition languagesFactoryDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DorbeNoViewModel.class), null, languagesFactoryDefinition, kind12, uniques);
            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(languagesFactoryDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(languagesFactoryDefinition2), false);
            ProcessorDefinition processorDefinition = ProcessorDefinition.INSTANCE;
            Kind kind13 = Kind.Factory;
            // The variable name says languages, but this bean binds BillingViewModel through
            // ProcessorDefinition.
            BeanDefinition languagesFactoryDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, processorDefinition, kind13, uniques);
            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(languagesFactoryDefinition3.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(languagesFactoryDefinition3), false);
            AdapterDefinition adapterDefinition = AdapterDefinition.INSTANCE;
            Kind kind14 = Kind.Factory;
            BeanDefinition adapterDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SavedRoomViewModel.class), null, adapterDefinition, kind14, uniques);

            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(adapterDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(adapterDefinition2), false);

            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            Kind kind15 = Kind.Factory;
            // ServiceDefinition supplies PremiumViewModel.
            BeanDefinition premiumViewModel = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null, serviceDefinition, kind15, uniques);

            $this$module.
                    saveMapping(BeanDefinitionKt.indexKey(premiumViewModel.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(premiumViewModel), false);
            return Unit.INSTANCE;
        }
    }
}
