package fr.velnerel.pellavo.data.db.auth.di

import fr.velnerel.pellavo.data.auth.AuthTokenManager
import fr.velnerel.pellavo.data.auth.OAuthCallbackHandler
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepository
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepositoryImpl
import fr.velnerel.pellavo.data.db.auth.repository.OAuthRemoteDataSource
import fr.velnerel.pellavo.data.db.auth.repository.OAuthRemoteDataSourceImpl
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_QUALIFIER
import fr.velnerel.pellavo.data.remote.oauth.OAuthAPI
import fr.velnerel.pellavo.data.remote.oauth.OAuthApiImpl
import fr.velnerel.pellavo.data.remote.oauth.provider.GiteaOAuthProvider
import fr.velnerel.pellavo.data.remote.oauth.provider.OAuthProvider
import fr.velnerel.pellavo.data.remote.oauth.provider.OAuthProviderRegistry
import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.data.storage.KeyValueStore
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// The provider's base URL, so PELLAVO_GITEA_URL is read in one place for both.
private val OAUTH_URL = GiteaOAuthProvider().baseUrl

val oAuthModule = module {

    single {
        // The client is looked up by the OAUTH_QUALIFIER name, so a loaded module must declare
        // an HttpClient under exactly that qualifier, or resolution fails on first use.
        OAuthApiImpl(get<HttpClient>(named(OAUTH_QUALIFIER)), OAUTH_URL)
    }.bind<OAuthAPI>()

    single {
        OAuthRemoteDataSourceImpl(get<OAuthAPI>())
    }.bind<OAuthRemoteDataSource>()

    single<OAuthProvider> { GiteaOAuthProvider() }

    // A single instance, so AuthTokenManager and AuthRepositoryImpl share one AppStorage.
    single { AppStorage(get<KeyValueStore>()) }

    // The registry holds only the one provider bound as OAuthProvider above.
    single { OAuthProviderRegistry(listOf(get<OAuthProvider>())) }

    single {
        AuthTokenManager(
            get<AppStorage>(),
            get<OAuthRemoteDataSource>(),
            get<OAuthProviderRegistry>()
        )
    }

    single {
        AuthRepositoryImpl(get<OAuthRemoteDataSource>(), get<AppStorage>(), get<OAuthCallbackHandler>(), get<UserRepository>())
    }.bind<AuthRepository>()
}
