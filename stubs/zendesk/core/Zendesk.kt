// Stand-in for the Zendesk SDK core (zendesk.core): the identity that support requests are sent
// as, kept in memory.
package zendesk.core

enum class Zendesk {
    INSTANCE;

    @Volatile
    internal var currentIdentity: Identity? = null
        private set

    fun setIdentity(identity: Identity) {
        currentIdentity = identity
    }
}

interface Identity

class AnonymousIdentity private constructor(val email: String?, val name: String?) : Identity {

    class Builder {
        private var email: String? = null
        private var name: String? = null

        fun withEmailIdentifier(email: String?) = apply { this.email = email }

        fun withNameIdentifier(name: String?) = apply { this.name = name }

        fun build(): Identity = AnonymousIdentity(email, name)
    }
}
