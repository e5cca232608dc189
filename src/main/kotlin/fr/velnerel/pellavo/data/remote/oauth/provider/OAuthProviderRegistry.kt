package fr.velnerel.pellavo.data.remote.oauth.provider

/** Simple registry of supported OAuth providers. */
class OAuthProviderRegistry(private val providers: List<OAuthProvider>) {
    /**
     * First match wins, so a duplicate id hides later entries; an unknown id gives null.
     */
    fun getProvider(id: String): OAuthProvider? =
        providers.firstOrNull { it.id == id }
}
