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

import l.a.c.h.a;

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
    public static final a module = j.h0.h.f_2.g(false,
            Definition.INSTANCE, 1);

    /**
     * Module body used with Koin for dependency injection. It registers singleton
     * definitions for databases, repositories and helpers, and factory definitions
     * for the view models.
     */
    public static final class Definition extends h.p.b.g_2 implements h.p.a.l_2 {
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
        public Object g(Object obj) {
            a $this$module = (a) obj;
            h.p.b.f_2.d($this$module, "$this$module");
            VoiceNoteDefinition voiceNoteDefinition = VoiceNoteDefinition.INSTANCE;
            l.a.c.d.c kind = l.a.c.d.c.Singleton;
            l.a.c.k.b_2 registry = l.a.c.k.b_2.a;
            l.a.c.j.b_2 rootQualifier = l.a.c.k.b_2.b;
            h.m.d uniques = h.m.d.n;
            // Bean layout: root qualifier, bound class, no named qualifier, definition object,
            // kind, then secondary types.
            l.a.c.d.a voiceNoteBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(b.e.d.y.j_2.class), null, voiceNoteDefinition, kind, uniques);
            // The key comes from the bound class, a null qualifier and the root qualifier.
            // Registering the same class twice here would produce the same key.
            String voiceNoteKey = j.h0.h.f_2.e(voiceNoteBean.b, null, rootQualifier);
            l.a.c.f.d voiceNoteDefinition1 = new l.a.c.f.d(voiceNoteBean);
            // The last argument is false for every registration in this module.
            $this$module.a(voiceNoteKey, voiceNoteDefinition1, false);
            // A singleton is added to the module's b list only when the module's a flag is set.
            // The factory beans below are never added to it.
            if ($this$module.a)
                $this$module.b.add(voiceNoteDefinition1);
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            l.a.c.d.c kind1 = l.a.c.d.c.Singleton;
            l.a.c.d.a preferencesBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(VoiceSharePrefs.class), null, preferencesDefinition, kind1, uniques);
            String preferencesKey = j.h0.h.f_2.e(preferencesBean.b, null, rootQualifier);
            l.a.c.f.d preferencesDefinition2 = new l.a.c.f.d(preferencesBean);
            $this$module.a(preferencesKey, preferencesDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(preferencesDefinition2);
            AudioFileDefinition audioFileDefinition = AudioFileDefinition.INSTANCE;
            l.a.c.d.c kind2 = l.a.c.d.c.Singleton;
            l.a.c.d.a audioFileBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(RemoteConfigManager.class), null, audioFileDefinition, kind2, uniques);
            String audioFileKey = j.h0.h.f_2.e(audioFileBean.b, null, rootQualifier);
            l.a.c.f.d audioFileDefinition2 = new l.a.c.f.d(audioFileBean);
            $this$module.a(audioFileKey, audioFileDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(audioFileDefinition2);
            LanguagesDefinition languagesDefinition = LanguagesDefinition.INSTANCE;
            l.a.c.d.c kind3 = l.a.c.d.c.Singleton;
            l.a.c.d.a languagesBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(BillingRepository.class), null, languagesDefinition, kind3, uniques);
            String languagesKey = j.h0.h.f_2.e(languagesBean.b, null, rootQualifier);
            l.a.c.f.d languagesDefinition2 = new l.a.c.f.d(languagesBean);
            $this$module.a(languagesKey, languagesDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(languagesDefinition2);
            PhrasesDefinition phrasesDefinition = PhrasesDefinition.INSTANCE;
            l.a.c.d.c kind4 = l.a.c.d.c.Singleton;
            l.a.c.d.a phrasesBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(LanguageSettings.class), null, phrasesDefinition, kind4, uniques);
            String phrasesKey = j.h0.h.f_2.e(phrasesBean.b, null, rootQualifier);
            l.a.c.f.d phrasesDefinition2 = new l.a.c.f.d(phrasesBean);
            $this$module.a(phrasesKey, phrasesDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(phrasesDefinition2);
            SpeechDefinition speechDefinition = SpeechDefinition.INSTANCE;
            l.a.c.d.c kind5 = l.a.c.d.c.Singleton;
            l.a.c.d.a speechBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(CoroutineHelper.class), null, speechDefinition, kind5, uniques);
            String speechKey = j.h0.h.f_2.e(speechBean.b, null, rootQualifier);
            l.a.c.f.d speechDefinition2 = new l.a.c.f.d(speechBean);
            $this$module.a(speechKey, speechDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(speechDefinition2);
            DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
            l.a.c.d.c kind6 = l.a.c.d.c.Singleton;
            // VoiceNoteDatabase is registered as a Singleton, so every consumer shares one
            // instance.
            l.a.c.d.a databaseBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(VoiceNoteDatabase.class), null, databaseDefinition, kind6, uniques);
            String databaseKey = j.h0.h.f_2.e(databaseBean.b, null, rootQualifier);
            l.a.c.f.d databaseDefinition2 = new l.a.c.f.d(databaseBean);
            $this$module.a(databaseKey, databaseDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(databaseDefinition2);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            l.a.c.d.c kind7 = l.a.c.d.c.Singleton;
            // RepositoryDefinition supplies Translator here, not a repository type.
            l.a.c.d.a repositoryBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(Translator.class), null, repositoryDefinition, kind7, uniques);
            String repositoryKey = j.h0.h.f_2.e(repositoryBean.b, null, rootQualifier);
            l.a.c.f.d repositoryDefinition2 = new l.a.c.f.d(repositoryBean);
            $this$module.a(repositoryKey, repositoryDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(repositoryDefinition2);
            ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
            l.a.c.d.c kind8 = l.a.c.d.c.Singleton;
            l.a.c.d.a viewModelBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(VoiceNoteRepository.class), null, viewModelDefinition, kind8, uniques);
            String viewModelKey = j.h0.h.f_2.e(viewModelBean.b, null, rootQualifier);
            l.a.c.f.d viewModelDefinition2 = new l.a.c.f.d(viewModelBean);
            $this$module.a(viewModelKey, viewModelDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(viewModelDefinition2);
            ShareDefinition shareDefinition = ShareDefinition.INSTANCE;
            l.a.c.d.c kind9 = l.a.c.d.c.Singleton;
            l.a.c.d.a shareBean = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(SelectedIndices.class), null, shareDefinition, kind9, uniques);
            String shareKey = j.h0.h.f_2.e(shareBean.b, null, rootQualifier);
            l.a.c.f.d shareDefinition2 = new l.a.c.f.d(shareBean);
            $this$module.a(shareKey, shareDefinition2, false);
            if ($this$module.a)
                $this$module.b.add(shareDefinition2);
            FactoryDefinition factoryDefinition = FactoryDefinition.INSTANCE;
            // Factory kind with an l.a.c.f.a wrapper means a new view model is built on every
            // request, unlike the single shared instances above.
            l.a.c.d.c kind10 = l.a.c.d.c.Factory;
            l.a.c.d.a factoryDefinition2 = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(MainActivityViewModel.class), null, factoryDefinition, kind10, uniques);
            $this$module.
                    a(j.h0.h.f_2.e(factoryDefinition2.b, null, rootQualifier), new l.a.c.f.a(factoryDefinition2), false);
            PhrasesFactoryDefinition phrasesFactoryDefinition = PhrasesFactoryDefinition.INSTANCE;
            l.a.c.d.c kind11 = l.a.c.d.c.Factory;
            l.a.c.d.a phrasesFactoryDefinition2 = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(AppViewModel.class), null, phrasesFactoryDefinition, kind11, uniques);
            $this$module.
                    a(j.h0.h.f_2.e(phrasesFactoryDefinition2.b, null, rootQualifier), new l.a.c.f.a(phrasesFactoryDefinition2), false);
            LanguagesFactoryDefinition languagesFactoryDefinition = LanguagesFactoryDefinition.INSTANCE;
            l.a.c.d.c kind12 = l.a.c.d.c.Factory;
            l.a.c.d.a languagesFactoryDefinition2 = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(DorbeNoViewModel.class), null, languagesFactoryDefinition, kind12, uniques);
            $this$module.
                    a(j.h0.h.f_2.e(languagesFactoryDefinition2.b, null, rootQualifier), new l.a.c.f.a(languagesFactoryDefinition2), false);
            ProcessorDefinition processorDefinition = ProcessorDefinition.INSTANCE;
            l.a.c.d.c kind13 = l.a.c.d.c.Factory;
            // The variable name says languages, but this bean binds BillingViewModel through
            // ProcessorDefinition.
            l.a.c.d.a languagesFactoryDefinition3 = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(BillingViewModel.class), null, processorDefinition, kind13, uniques);
            $this$module.
                    a(j.h0.h.f_2.e(languagesFactoryDefinition3.b, null, rootQualifier), new l.a.c.f.a(languagesFactoryDefinition3), false);
            AdapterDefinition adapterDefinition = AdapterDefinition.INSTANCE;
            l.a.c.d.c kind14 = l.a.c.d.c.Factory;
            l.a.c.d.a adapterDefinition2 = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(SavedRoomViewModel.class), null, adapterDefinition, kind14, uniques);

            $this$module.
                    a(j.h0.h.f_2.e(adapterDefinition2.b, null, rootQualifier), new l.a.c.f.a(adapterDefinition2), false);

            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            l.a.c.d.c kind15 = l.a.c.d.c.Factory;
            // ServiceDefinition supplies PremiumViewModel.
            l.a.c.d.a premiumViewModel = new l.a.c.d.a(rootQualifier, h.p.b.i_2.a(PremiumViewModel.class), null, serviceDefinition, kind15, uniques);

            $this$module.
                    a(j.h0.h.f_2.e(premiumViewModel.b, null, rootQualifier), new l.a.c.f.a(premiumViewModel), false);
            return h.k_2.a;
        }
    }
}
