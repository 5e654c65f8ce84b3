package br.gov.obletor.habitacao.domain.auth.sso.model

import jwt.TokenClaims
import java.util.Date

/**
 * Fields mirror the JWT claims read in fromToken; every field is nullable.
 */
class AuthUserModel {
    var sessionState: String? = null
    var sub: String? = null
    var jti: String? = null
    var nonce: String? = null
    var preferredUsername: String? = null
    var preferredCpf: String? = null
    var fullName: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var email: String? = null
    var clientAddress: String? = null
    var expirationTime: Date? = null
    var authTime: Date? = null
    var iat: Date? = null
    var birthDate: String? = null

    companion object {
        /**
         * Several claim names differ from the field names: preferred_username_cpf becomes
         * preferredCpf, name becomes fullName, dataNascimento becomes birthDate.
         */
        fun fromToken(token: String): AuthUserModel {
            val tokenClaims = TokenClaims(token)
            val authUserModel = AuthUserModel()

            authUserModel.run {
                this.sessionState = tokenClaims.claim("session_state").asString()
                this.sub = tokenClaims.claim("sub").asString()
                this.jti = tokenClaims.claim("jti").asString()
                this.nonce = tokenClaims.claim("nonce").asString()
                this.preferredUsername = tokenClaims.claim("preferred_username").asString()
                this.preferredCpf = tokenClaims.claim("preferred_username_cpf").asString()
                this.fullName = tokenClaims.claim("name").asString()
                this.givenName = tokenClaims.claim("given_name").asString()
                this.familyName = tokenClaims.claim("family_name").asString()
                this.email = tokenClaims.claim("email").asString()
                this.clientAddress = tokenClaims.claim("clientAddress").asString()
                // exp, auth_time and iat are time claims, so they are read as dates rather than
                // strings.
                this.expirationTime = tokenClaims.claim("exp").asDate()
                this.authTime = tokenClaims.claim("auth_time").asDate()
                this.iat = tokenClaims.claim("iat").asDate()
                this.birthDate = tokenClaims.claim("dataNascimento").asString()
            }

            return authUserModel
        }
    }
}
