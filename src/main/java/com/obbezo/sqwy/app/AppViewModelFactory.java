/*
 * Builds the app's screen view models, giving all of them the same Application and AppRepository.
 * getInstance creates one factory for the whole process on first use, with a repository from
 * Injection.provideDemoRepository. destroyInstance drops it, so the next getInstance builds a new
 * one. create walks a fixed chain of class checks, builds a new view model for the first match,
 * and throws for any class the chain does not list. ViewModelProvider calls create and keeps the
 * results per owner.
 */
package com.obbezo.sqwy.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.ui.login.LoginViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.FindMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAccountMangerViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.LaunchAdViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.ListDialogViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.LoginRegisterViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainHelperViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineAccountSafetySettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineFeedBackViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMinePrivacySettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineSettingViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatInfoViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatRoleSearchViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetNicknameViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PermissionWindowViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalInformationViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.PortraitPendantInfoViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendForumViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.RouterViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.TopicInfoListViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.WelcomeViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so threads that read it outside the lock see a fully built factory. The lint
     * suppression covers holding the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Passed to every view model built below. It is the Application given to the getInstance call
     * that created this factory.
     */
    private final Application mApplication;
    /**
     * One repository shared by every view model this factory creates, so all screens go through
     * the same data-layer object.
     */
    private final AppRepository mRepository;

    /**
     * The application argument is used only while INSTANCE is null; later calls return the
     * existing factory and ignore it.
     */
    public static AppViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a new factory and asks Injection for a
     * repository again. View models already created keep their old references.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, AppRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a supertype of it. An
        // exact request hits its own branch, but a request for a shared supertype such as
        // ViewModel itself gets the first listed class, a LoginViewModel. The order of branches
        // therefore matters if one listed class extends another.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Every branch calls a constructor taking (Application, AppRepository). A new view
            // model needs such a constructor and its own branch above the final throw.
            return (T) new LoginViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(FindMainViewModel.class)) {
            // Each call builds a new object; keeping one instance across configuration changes is
            // left to the ViewModelStore that asks this factory.
            return (T) new FindMainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            return (T) new RecommendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GameDetailViewModel.class)) {
            return (T) new GameDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FollowBbsListViewModel.class)) {
            return (T) new FollowBbsListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendForumViewModel.class)) {
            return (T) new RecommendForumViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            // A request for MainViewModel reaches this test only after the six checks above have
            // failed, so the work done by create grows with a class's position in the chain.
            return (T) new MainViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(LoginRegisterViewModel.class)) {
            return (T) new LoginRegisterViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMineFeedBackViewModel.class)) {
            return (T) new MainMineFeedBackViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(BBSMainViewModel.class)) {
            // The three forum-related branches from here build separate objects; they share data
            // only through the common repository passed in.
            return (T) new BBSMainViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(BBSForumViewModel.class)) {
            return (T) new BBSForumViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(BBSInfoListViewModel.class)) {
            return (T) new BBSInfoListViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(TopicMainViewModel.class)) {
            return (T) new TopicMainViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(TopicInfoListViewModel.class)) {
            return (T) new TopicInfoListViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(ImagePreviewWindowViewModel.class)) {
            return (T) new ImagePreviewWindowViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(LevelUpgradeWindowViewModel.class)) {
            return (T) new LevelUpgradeWindowViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(PermissionWindowViewModel.class)) {
            return (T) new PermissionWindowViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(ListDialogViewModel.class)) {
            return (T) new ListDialogViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMineViewModel.class)) {
            // The cast to T holds because the new object's class is modelClass or a subclass of
            // it, as the isAssignableFrom test just confirmed; @SuppressWarnings only silences the
            // unchecked warning.
            return (T) new MainMineViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainCommonWebViewViewModel.class)) {
            return (T) new MainCommonWebViewViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(PersonalPageViewModel.class)) {
            return (T) new PersonalPageViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(PersonalInformationViewModel.class)) {
            return (T) new PersonalInformationViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(PersonalSetSignViewModel.class)) {
            return (T) new PersonalSetSignViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMineSettingViewModel.class)) {
            // The settings screens in this and the next four branches get the same Application and
            // repository as the rest. A settings view model keeps nothing of its own here between
            // calls.
            return (T) new MainMineSettingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMineMessageSettingViewModel.class)) {
            return (T) new MainMineMessageSettingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMinePrivacySettingViewModel.class)) {
            return (T) new MainMinePrivacySettingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMinePushSettingViewModel.class)) {
            return (T) new MainMinePushSettingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MainMineAccountSafetySettingViewModel.class)) {
            return (T) new MainMineAccountSafetySettingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MineSetNicknameViewModel.class)) {
            // A request for a class that is neither listed nor a supertype of a listed class
            // passes every test, including these profile branches, and ends at the throw.
            return (T) new MineSetNicknameViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MineSetPortraitViewModel.class)) {
            return (T) new MineSetPortraitViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(MineSetPortraitPendantViewModel.class)) {
            return (T) new MineSetPortraitPendantViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(PortraitPendantInfoViewModel.class)) {
            return (T) new PortraitPendantInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineListViewModel.class)) {
            return (T) new MineListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageGameChatRoleListViewModel.class)) {
            // From here the branches differ only in spacing; the matching and construction work
            // the same as above.
            return (T) new MessageGameChatRoleListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageMainViewModel.class)) {
            return (T) new MessageMainViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageGameMainViewModel.class)) {
            return (T) new MessageGameMainViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageGameChatInfoViewModel.class)) {
            return (T) new MessageGameChatInfoViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageGameChatRoleSearchViewModel.class)) {
            return (T) new MessageGameChatRoleSearchViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageTypeViewModel.class)) {
            return (T) new MessageTypeViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MessageDetailListViewModel.class)) {
            return (T) new MessageDetailListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(HelperAccountMangerViewModel.class)) {
            // A superclass shared by several helper view models, if requested, would get whichever
            // of them appears first in the chain.
            return (T) new HelperAccountMangerViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MainHelperViewModel.class)) {
            return (T) new MainHelperViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(HelperAddAccountViewModel.class)) {
            return (T) new HelperAddAccountViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(HelperDetailViewModel.class)) {
            return (T) new HelperDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BBSSettingViewModel.class)) {
            // One of the last entries; moving a branch earlier only matters when its class is
            // related by inheritance to one listed before it.
            return (T) new BBSSettingViewModel(mApplication, mRepository);

        }else if (modelClass.isAssignableFrom(LaunchAdViewModel.class)) {
            return (T) new LaunchAdViewModel(mApplication, mRepository);

        }else if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            return (T) new WelcomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RouterViewModel.class)) {
            // The last listed class; a request that matches nothing above falls through to the
            // exception.
            return (T) new RouterViewModel(mApplication, mRepository);
        }
        // The message names the unmatched class by its fully qualified name. The exception
        // propagates out of the ViewModelProvider get call that asked for it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


}
