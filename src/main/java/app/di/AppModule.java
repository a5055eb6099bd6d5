/*
 * Builds the Koin dependency module for the app. Calling module runs the Definition lambda once on
 * a new Module. For each component, the lambda builds a BeanDefinition in the root scope, computes
 * its index key and saves either a single-instance or a per-request factory under that key. Ten
 * shared components and six view models are registered. The *Definition objects supply the
 * construction code. Nothing is built during registration: each instance is created when first
 * requested through Koin. That is how the fragments below obtain VoiceSharePrefs,
 * LanguageSettings, DorbeNoViewModel and PremiumViewModel.
 */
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

    public static final AppModule INSTANCE = null;

    /**
     * Runs Definition.INSTANCE against a new Module when AppModule is first initialised, so all
     * registrations happen once per class load. The false argument is Koin's createdAtStart flag,
     * which makes getCreatedAtStart() false inside Definition. The eager-instance branches there
     * are therefore skipped, and every singleton is built on its first request.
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
         * One shared lambda instance is enough because invoke keeps only local state; each call
         * registers everything into whatever Module it is handed.
         */
        public static final Definition INSTANCE = new Definition();

        public Definition() {
            // The arity of 1 matches Function1: Koin passes the target Module as the single
            // argument.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument must be the Module receiving the definitions. The cast fails with
            // ClassCastException for any other object, and a null module is rejected by the check
            // that follows.
            Module module = (Module) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
            RemoteConfigDefinition remoteConfigDefinition = RemoteConfigDefinition.INSTANCE;
            Kind remoteConfigKind = Kind.Singleton;
            ScopeRegistry.Companion registry = ScopeRegistry.Companion;
            // Every bean in this module is declared in the root scope, so each can be resolved
            // from the global Koin container without opening a scope. The same qualifier goes into
            // all sixteen index keys.
            StringQualifier rootQualifier = registry.getRootScopeQualifier();
            // This empty list is the list of extra types for all sixteen definitions. A bean is
            // therefore found only by its exact primary class, so a request for a supertype or
            // interface of, say, Translator would not match it.
            List uniques = CollectionsKt.emptyList();
            // A BeanDefinition ties together the scope, the primary class, no name qualifier
            // (null), the lambda Koin calls to build the instance, and the kind. Constructing it
            // creates no FirebaseRemoteConfig yet.
            BeanDefinition remoteConfigBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.firebase.remoteconfig.FirebaseRemoteConfig.class), null, remoteConfigDefinition, remoteConfigKind, uniques);
            // The key is derived from the primary type, the null qualifier and the root scope. Two
            // beans of the same class without a qualifier would therefore map to the same key.
            String remoteConfigKey = BeanDefinitionKt.indexKey(remoteConfigBean.getPrimaryType(), null, rootQualifier);
            // SingleInstanceFactory builds the FirebaseRemoteConfig on the first get and hands
            // back that same object on every later get.
            SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory(remoteConfigBean);
            // With the last argument false, overriding is not allowed. Saving a second factory
            // under a key this module already holds makes Koin throw instead of replacing the
            // earlier one.
            module.saveMapping(remoteConfigKey, remoteConfigFactory, false);
            // A singleton is added to the module's eager instances only when the module is created at start.
            // The factory beans below are never added to it.
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(remoteConfigFactory);
            // The remaining singletons repeat the same five steps. A new singleton must also go
            // through saveMapping and the createdAtStart check, or it is either unresolvable or
            // never built eagerly.
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            Kind preferencesKind = Kind.Singleton;
            BeanDefinition preferencesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceSharePrefs.class), null, preferencesDefinition, preferencesKind, uniques);
            String preferencesKey = BeanDefinitionKt.indexKey(preferencesBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory preferencesFactory = new SingleInstanceFactory(preferencesBean);
            module.saveMapping(preferencesKey, preferencesFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(preferencesFactory);
            RemoteConfigManagerDefinition remoteConfigManagerDefinition = RemoteConfigManagerDefinition.INSTANCE;
            Kind remoteConfigManagerKind = Kind.Singleton;
            BeanDefinition remoteConfigManagerBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, remoteConfigManagerDefinition, remoteConfigManagerKind, uniques);
            String remoteConfigManagerKey = BeanDefinitionKt.indexKey(remoteConfigManagerBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory remoteConfigManagerFactory = new SingleInstanceFactory(remoteConfigManagerBean);
            module.saveMapping(remoteConfigManagerKey, remoteConfigManagerFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(remoteConfigManagerFactory);
            BillingRepositoryDefinition billingRepositoryDefinition = BillingRepositoryDefinition.INSTANCE;
            Kind billingRepositoryKind = Kind.Singleton;
            BeanDefinition billingRepositoryBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingRepository.class), null, billingRepositoryDefinition, billingRepositoryKind, uniques);
            String billingRepositoryKey = BeanDefinitionKt.indexKey(billingRepositoryBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory billingRepositoryFactory = new SingleInstanceFactory(billingRepositoryBean);
            module.saveMapping(billingRepositoryKey, billingRepositoryFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(billingRepositoryFactory);
            LanguageSettingsDefinition languageSettingsDefinition = LanguageSettingsDefinition.INSTANCE;
            Kind languageSettingsKind = Kind.Singleton;
            BeanDefinition languageSettingsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageSettings.class), null, languageSettingsDefinition, languageSettingsKind, uniques);
            String languageSettingsKey = BeanDefinitionKt.indexKey(languageSettingsBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory languageSettingsFactory = new SingleInstanceFactory(languageSettingsBean);
            module.saveMapping(languageSettingsKey, languageSettingsFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(languageSettingsFactory);
            CoroutineHelperDefinition coroutineHelperDefinition = CoroutineHelperDefinition.INSTANCE;
            Kind coroutineHelperKind = Kind.Singleton;
            BeanDefinition coroutineHelperBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineHelper.class), null, coroutineHelperDefinition, coroutineHelperKind, uniques);
            String coroutineHelperKey = BeanDefinitionKt.indexKey(coroutineHelperBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory coroutineHelperFactory = new SingleInstanceFactory(coroutineHelperBean);
            module.saveMapping(coroutineHelperKey, coroutineHelperFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(coroutineHelperFactory);
            // Registered like the other singletons, so one VoiceNoteDatabase object is shared by
            // every component that asks Koin for it.
            DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
            Kind databaseKind = Kind.Singleton;
            BeanDefinition databaseBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceNoteDatabase.class), null, databaseDefinition, databaseKind, uniques);
            String databaseKey = BeanDefinitionKt.indexKey(databaseBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory databaseFactory = new SingleInstanceFactory(databaseBean);
            module.saveMapping(databaseKey, databaseFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(databaseFactory);
            TranslatorDefinition translatorDefinition = TranslatorDefinition.INSTANCE;
            Kind translatorKind = Kind.Singleton;
            BeanDefinition translatorBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Translator.class), null, translatorDefinition, translatorKind, uniques);
            String translatorKey = BeanDefinitionKt.indexKey(translatorBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory translatorFactory = new SingleInstanceFactory(translatorBean);
            module.saveMapping(translatorKey, translatorFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(translatorFactory);
            VoiceNoteRepositoryDefinition voiceNoteRepositoryDefinition = VoiceNoteRepositoryDefinition.INSTANCE;
            Kind voiceNoteRepositoryKind = Kind.Singleton;
            BeanDefinition voiceNoteRepositoryBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VoiceNoteRepository.class), null, voiceNoteRepositoryDefinition, voiceNoteRepositoryKind, uniques);
            String voiceNoteRepositoryKey = BeanDefinitionKt.indexKey(voiceNoteRepositoryBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory voiceNoteRepositoryFactory = new SingleInstanceFactory(voiceNoteRepositoryBean);
            module.saveMapping(voiceNoteRepositoryKey, voiceNoteRepositoryFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(voiceNoteRepositoryFactory);
            SelectedIndicesDefinition selectedIndicesDefinition = SelectedIndicesDefinition.INSTANCE;
            Kind selectedIndicesKind = Kind.Singleton;
            BeanDefinition selectedIndicesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SelectedIndices.class), null, selectedIndicesDefinition, selectedIndicesKind, uniques);
            String selectedIndicesKey = BeanDefinitionKt.indexKey(selectedIndicesBean.getPrimaryType(), null, rootQualifier);
            SingleInstanceFactory selectedIndicesFactory = new SingleInstanceFactory(selectedIndicesBean);
            module.saveMapping(selectedIndicesKey, selectedIndicesFactory, false);
            if (module.getCreatedAtStart())
                module.getEagerInstances().add(selectedIndicesFactory);
            MainActivityViewModelDefinition mainActivityViewModelDefinition = MainActivityViewModelDefinition.INSTANCE;
            // Factory kind with a FactoryInstanceFactory wrapper means a new view model is built on every
            // request, unlike the single shared instances above.
            Kind mainActivityViewModelKind = Kind.Factory;
            BeanDefinition mainActivityViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), null, mainActivityViewModelDefinition, mainActivityViewModelKind, uniques);
            // For view models, the key and the FactoryInstanceFactory are created inline. The same
            // key rule applies, so each view model class can be registered only once in this
            // module.
            module.
                    saveMapping(BeanDefinitionKt.indexKey(mainActivityViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(mainActivityViewModelBean), false);
            AppViewModelDefinition appViewModelDefinition = AppViewModelDefinition.INSTANCE;
            Kind appViewModelKind = Kind.Factory;
            BeanDefinition appViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, appViewModelDefinition, appViewModelKind, uniques);
            module.
                    saveMapping(BeanDefinitionKt.indexKey(appViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(appViewModelBean), false);
            DorbeNoViewModelDefinition dorbeNoViewModelDefinition = DorbeNoViewModelDefinition.INSTANCE;
            Kind dorbeNoViewModelKind = Kind.Factory;
            BeanDefinition dorbeNoViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DorbeNoViewModel.class), null, dorbeNoViewModelDefinition, dorbeNoViewModelKind, uniques);
            module.
                    saveMapping(BeanDefinitionKt.indexKey(dorbeNoViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(dorbeNoViewModelBean), false);
            BillingViewModelDefinition billingViewModelDefinition = BillingViewModelDefinition.INSTANCE;
            Kind billingViewModelKind = Kind.Factory;
            BeanDefinition billingViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, billingViewModelDefinition, billingViewModelKind, uniques);
            module.
                    saveMapping(BeanDefinitionKt.indexKey(billingViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(billingViewModelBean), false);
            SavedRoomViewModelDefinition savedRoomViewModelDefinition = SavedRoomViewModelDefinition.INSTANCE;
            Kind savedRoomViewModelKind = Kind.Factory;
            BeanDefinition savedRoomViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SavedRoomViewModel.class), null, savedRoomViewModelDefinition, savedRoomViewModelKind, uniques);

            module.
                    saveMapping(BeanDefinitionKt.indexKey(savedRoomViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(savedRoomViewModelBean), false);

            PremiumViewModelDefinition premiumViewModelDefinition = PremiumViewModelDefinition.INSTANCE;
            Kind premiumViewModelKind = Kind.Factory;
            BeanDefinition premiumViewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null, premiumViewModelDefinition, premiumViewModelKind, uniques);

            // PremiumViewModel is registered as a factory too. PhrasesBottomSheetFragment fetches
            // it through getSharedViewModel, so any reuse there comes from the activity's
            // ViewModelStore rather than from this factory.
            module.
                    saveMapping(BeanDefinitionKt.indexKey(premiumViewModelBean.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(premiumViewModelBean), false);
            // Function1 needs an object result, so Unit.INSTANCE stands for no value; module
            // ignores it.
            return Unit.INSTANCE;
        }
    }
}
