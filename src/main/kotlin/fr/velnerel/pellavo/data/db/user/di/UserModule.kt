/*
 * Koin wiring that builds a Ktorfit instance over the OAuth-authenticated HttpClient and creates
 * the user API from it. A remote data source and a repository are layered on top, and the
 * repository also takes the UserDao.
 */
package fr.velnerel.pellavo.data.db.user.di

import de.jensklingenberg.ktorfit.Ktorfit
import fr.velnerel.pellavo.data.db.dao.UserDao
import fr.velnerel.pellavo.data.db.user.repository.UserRemoteDataSource
import fr.velnerel.pellavo.data.db.user.repository.UserRemoteDataSourceImpl
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.data.db.user.repository.UserRepositoryImpl
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_AUTHENTICATED_QUALIFIER
import fr.velnerel.pellavo.data.remote.user.UserAPI
import fr.velnerel.pellavo.data.remote.user.createUserAPI
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Trims trailing slashes and adds exactly one, so a value ending in "//" ends in a single "/"; the
 * default is used when the variable is unset.
 */
private val GITEA_URL = System.getenv("PELLAVO_GITEA_URL")?.let { "${it.trimEnd('/')}/" } ?: "https://git.example/"

val userModule = module {
    // Needs an HttpClient registered under OAUTH_AUTHENTICATED_QUALIFIER, or resolution fails when
    // this single is first created.
    single {
        Ktorfit.Builder()
            .baseUrl(url = GITEA_URL)
            .httpClient(client = get<HttpClient>(qualifier = named(OAUTH_AUTHENTICATED_QUALIFIER)))
            .build()
    }
    single {
        get<Ktorfit>().createUserAPI()
    }
    single {
        UserRemoteDataSourceImpl(
            get<UserAPI>()
        )
    } bind UserRemoteDataSource::class
    single {
        UserRepositoryImpl(get<UserRemoteDataSource>(), get<UserDao>())
    } bind UserRepository::class
}
