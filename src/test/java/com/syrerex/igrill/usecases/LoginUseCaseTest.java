package com.syrerex.igrill.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.apollographql.apollo.ApolloClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.syrerex.igrill.R;
import com.syrerex.igrill.api.ConflictException;
import com.syrerex.igrill.data.remote.ApolloRepository;
import com.syrerex.igrill.data.remote.SupportedCountryChecker;
import com.syrerex.igrill.db.firestore.FirebaseRepository;
import com.syrerex.igrill.db.firestore.FirestoreRepositoryFactory;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.di.providers.NetworkModule;
import com.syrerex.igrill.pages.more.account.login.LoginParams;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.repository.StringFormatterFactory;
import com.syrerex.igrill.repository.StringFormatterMembersInjector;
import com.syrerex.igrill.standin.AccountBackend;
import com.syrerex.igrill.utils.ApiCallContext;
import com.syrerex.igrill.utils.ErrorMessageMapper;
import com.syrerex.igrill.utils.LocaleUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import rx.Completable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The login job through the app's own LoginUseCase, wired as di/ wires it (AppModule's
 * provideFirestore, provideApolloRepository and provideSyncRepository, NetworkModule's
 * authenticated client and Apollo client, LoginUseCaseFactory with its members injector and the
 * main-thread scheduler), against the account backend stand-in: an account is registered through
 * the app, a wrong password is refused with the app's error, the right one signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUseCaseTest {

    private static final String EMAIL = "pat.griller@example.com";
    private static final String PASSWORD = "Ch4rcoal-Grill!";

    private Context context;
    private AccountBackend backend;

    @Before
    public void startBackend() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = AccountBackend.start(context.getString(R.string.url_middleware),
                context.getString(R.string.url_newsletter_signup),
                context.getString(R.string.url_ota_endpoint_prod));
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        // AppModule.provideFirestore + FirestoreRepositoryFactory
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        firestore.setFirestoreSettings(new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true).setTimestampsInSnapshotsEnabled(true).build());
        FirebaseRepository customerStore = new FirestoreRepositoryFactory(() -> firestore).get();
        // NetworkModule: authenticated client -> Apollo client; AppModule.provideApolloRepository
        NetworkModule networkModule = new NetworkModule();
        LocaleUtils localeUtils = new LocaleUtils(context);
        OkHttpClient authenticatedClient = networkModule.createAuthenticatedHttpClient(customerStore, localeUtils);
        ApolloClient apolloClient = networkModule.createApolloClient(context, authenticatedClient);
        ApolloRepository apolloRepository = new ApolloRepository(apolloClient);
        // NetworkModule newsletter service; AppModule.provideSupportedCountryChecker
        StringFormatter strings = StringFormatterFactory.create(
                StringFormatterMembersInjector.create(() -> context)).get();
        Retrofit retrofit = networkModule.createRetrofit(networkModule.createHttpClient(),
                networkModule.createGson(), strings);
        SupportedCountryChecker countryChecker = new SupportedCountryChecker(context,
                networkModule.createNewsletterService(retrofit), localeUtils);
        // AppModule.providePreferenceStore + provideSyncRepository
        PreferenceStore preferences = new PreferenceStore(
                context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
        AccountRepository accountRepository = new AccountRepository(customerStore, preferences,
                apolloRepository, countryChecker);
        // LoginUseCaseFactory + LoginUseCaseMembersInjector with AppModule.scheduler()
        LoginUseCase loginUseCase = LoginUseCaseFactory.create(
                LoginUseCaseMembersInjector.create(AndroidSchedulers::mainThread),
                () -> accountRepository).get();

        // the start signs in anonymously first
        assertNull(await(customerStore.clearSession()));
        FirebaseUser anonymous = FirebaseAuth.getInstance().getCurrentUser();
        assertTrue(anonymous.isAnonymous());

        // an account registered through the app
        assertNull(await(accountRepository.registerUser("Pat", "Griller", PASSWORD, EMAIL, "US", false)));
        assertNotNull(backend.account(EMAIL));

        // a wrong password is refused with the app's error
        Throwable refused = login(loginUseCase, new LoginParams(EMAIL, "not-the-password"));
        assertTrue(String.valueOf(refused), refused instanceof ConflictException);
        ErrorMessageMapper messages = new ErrorMessageMapper(strings);
        messages.setApiCallContext(ApiCallContext.LOGIN);
        assertEquals(context.getString(R.string.graphql_login_error_authentication_failed),
                messages.getErrorMessage((ConflictException) refused));
        assertFalse(accountRepository.isLoggedIn());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());

        // the right password signs in: Firebase user from the backend's custom token, flag set
        assertNull(login(loginUseCase, new LoginParams(EMAIL, PASSWORD)));
        FirebaseUser signedIn = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(signedIn.isAnonymous());
        assertTrue(accountRepository.isLoggedIn());
        assertTrue(accountRepository.getIsLoggedInState().toBlocking().first());
    }

    /** Runs the use case as the login page does; null when it completes, else its error. */
    private Throwable login(LoginUseCase loginUseCase, LoginParams params) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean completed = new AtomicBoolean();
        loginUseCase.execute(params, new Subscriber<Void>() {
            @Override
            public void onNext(Void ignored) {
            }

            @Override
            public void onCompleted() {
                completed.set(true);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        });
        waitFor(() -> completed.get() || error.get() != null);
        return error.get();
    }

    /** Subscribes and waits; null when it completes, else its error. */
    private Throwable await(Completable completable) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean completed = new AtomicBoolean();
        completable.subscribe(() -> completed.set(true), error::set);
        waitFor(() -> completed.get() || error.get() != null);
        return error.get();
    }

    /** Task listeners and the use case's results arrive on the main looper: run it while waiting. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
